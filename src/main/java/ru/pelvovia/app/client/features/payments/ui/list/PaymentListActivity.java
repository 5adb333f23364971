/*
 * Shows the user's payments by pairing a data-bound layout with the list ViewModel. Each Resource
 * the ViewModel emits either fills the adapter and switches between the list and the empty-state
 * view, shows an error toast, or shows the preloader. A floating button opens the payment start
 * screen, and up navigation acts as back.
 */
package ru.pelvovia.app.client.features.payments.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.Objects;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityPaymentListBinding;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;

public class PaymentListActivity extends DefaultActivity {

    protected PaymentListViewModel viewModel;

    protected PaymentListAdapter adapter;

    protected ActivityPaymentListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider keeps the same ViewModel across configuration changes, so the load
        // started in its constructor runs once for the screen, not once per rotation.
        this.viewModel = new ViewModelProvider(this).get(PaymentListViewModel.class);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_list);
        // Gives the binding this activity's lifecycle so LiveData used in the layout updates it.
        this.binding.setLifecycleOwner(this);

        this.adapter = new PaymentListAdapter();

        // LiveData hands a new observer its latest value, and the ViewModel starts as loading, so
        // the preloader appears at once.
        this.viewModel.getResult().observe(this, result -> {

            switch (result.getStatus()) {

                case SUCCESS:

                    // The adapter is filled before visibility changes, so the list already holds
                    // its rows when it becomes visible.
                    this.adapter.setPayments(result.getData());

                    // A null or empty list shows the empty-state container in place of the list;
                    // with zero payments, paymentListContainer is hidden.
                    if (result.getData() != null && result.getData().size() > 0) {
                        this.binding.paymentListContainer.setVisibility(View.VISIBLE);
                        this.binding.noItemsContainer.setVisibility(View.GONE);
                    } else {
                        this.binding.paymentListContainer.setVisibility(View.GONE);
                        this.binding.noItemsContainer.setVisibility(View.VISIBLE);
                    }

                    this.binding.preloader.setVisibility(View.GONE);
                    break;
                case ERROR:
                    // On error the list and empty views keep their previous visibility; only the
                    // message toast appears and the preloader hides.
                    Toast.makeText(this, result.getMessage(), Toast.LENGTH_LONG).show();
                    this.binding.preloader.setVisibility(View.GONE);
                    break;
                case LOADING:
                    this.binding.preloader.setVisibility(View.VISIBLE);
                    break;
            }

        });

        this.binding.paymentList.setAdapter(this.adapter);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull makes a missing divider drawable throw here instead of silently drawing
        // no divider.
        divider.setDrawable(Objects.requireNonNull(getDrawable(R.drawable.divider)));

        this.binding.paymentList.addItemDecoration(divider);

        this.binding.fab.setOnClickListener(v -> {
            this.startActivity(new Intent(this, InitPaymentActivity.class));
        });

        this.setupAppBar();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the app bar acts like the back button; returning true marks the navigation as
        // handled.
        onBackPressed();
        return true;
    }
}
