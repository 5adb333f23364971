/*
 * Shows a bottom-sheet form for rating an order and sending a text review. The fragment gets an
 * OrderRateViewModel scoped to itself and hands it the order id. It binds the loaded order into
 * the layout, and the send button passes the star count, the review text and the optional callback
 * to rate. It then follows the view model's result: loading shows the preloader, an error hides it
 * and shows a toast, and success swaps the sheet's frame for the result screen.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.common.ui.rate.RateResultFragment;
import ru.pelvovia.app.client.databinding.FragmentOrderRateFormBinding;
import ru.pelvovia.app.client.features.marketplace.entities.Review;

/**
 * Фрагмент для оставления отзыва о заказе
 */
public class OrderRateFragment extends BottomSheetDialogFragment {
    protected OrderRateViewModel viewModel;
    protected FragmentOrderRateFormBinding binding;
    /**
     * Holds the order id passed to the constructors and is the only field written to the saved
     * state, so handler is null after the system recreates the fragment through the no-arg
     * constructor.
     */
    protected Long appealId;

    // callback, который получит как результат объект отзыва на серверной стороне
    protected IUsageCallback<Review> handler;

    public OrderRateFragment() {
    }

    public OrderRateFragment(Long orderId) {
        this.appealId = orderId;
    }

    public OrderRateFragment(Long orderId, IUsageCallback<Review> handler) {
        this(orderId);
        this.handler = handler;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this)
            .get(OrderRateViewModel.class);

        // Falls back to the saved id only when no constructor supplied one, which is the case
        // after recreation.
        if (appealId == null && savedInstanceState != null) {
            appealId = (Long) savedInstanceState.getSerializable("appealId");
        }

        // The view model ignores this call once it has an id, so a retained view model does not
        // refetch when the view is rebuilt.
        viewModel.init(appealId);

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_rate_form,
            container,
            false
        );

        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.getOrder().observe(getViewLifecycleOwner(), order -> binding.setOrder(order));

        // getRating is truncated to an int: 4.5 stars becomes 4 and 0.5 becomes 0, which rate
        // rejects as no rating.
        binding.btnSend.setOnClickListener(view -> viewModel.rate(
           ((Float) binding.ratingStarView.getRating()).intValue(),
           binding.reviewContent.getText().toString(),
           handler
        ));
        viewModel.getResult().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    binding.preloader.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    // успешное оставление отзыва, отображаем информацию об этом в данном фрагменте
                    getParentFragmentManager().beginTransaction()
                        .replace(
                            R.id.sheet_default__frame,
                            new RateResultFragment()
                        )
                        .commit();
                    break;
                case ERROR:
                    binding.preloader.setVisibility(View.GONE);
                    Toast.makeText(
                        getContext(),
                        resource.getMessage(),
                        Toast.LENGTH_SHORT
                    ).show();
                    break;
                default:
                    break;
            }
        });

        binding.reviewContent.addTextChangedListener(new OrderRateTextWatcher(this));

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("appealId", appealId);
    }
}
