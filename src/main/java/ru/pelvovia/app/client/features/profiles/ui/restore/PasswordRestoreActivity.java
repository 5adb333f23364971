/*
 * Runs the password-restore form: it gets the view model, binds the layout to it, and then reacts
 * to two of its LiveData streams. Each change to the e-mail text turns the send button on or off.
 * Each request result switches between the preloader, an inline error message, and moving on to
 * the result screen. The observers are tied to this activity, so they stop when it is destroyed.
 */
package ru.pelvovia.app.client.features.profiles.ui.restore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityPasswordRestoreBinding;

public class PasswordRestoreActivity extends DefaultActivity {
    protected PasswordRestoreViewModel viewModel;
    protected ActivityPasswordRestoreBinding binding;
    protected Button btnSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(PasswordRestoreViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_restore);
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);

        btnSend = binding.activityPasswordRestoreBtnSend;

        // The send button is only enabled for a syntactically valid e-mail address
        viewModel.getEmail().observe(this, e -> {
            final String pattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
            btnSend.setEnabled(e.matches(pattern));
        });

        viewModel.getResult().observe(this, r -> {
            switch (r.getStatus()) {
                case LOADING:
                    // A new attempt hides the error left over from the last failure before the
                    // preloader shows.
                    binding.errorContainer.setVisibility(View.GONE);
                    binding.preloader.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    startActivity(new Intent(this, PasswordRestoreResultActivity.class));
                    // Finishing here takes the form off the back stack, so Back from the result
                    // screen does not reopen it.
                    finish();
                    break;
                case ERROR:
                    // The message text sits inside the included error container, so it is looked
                    // up there and not on the binding.
                    final TextView text = binding.errorContainer.findViewById(R.id.form_error_text);
                    text.setText(r.getMessage());
                    binding.errorContainer.setVisibility(View.VISIBLE);
                    binding.preloader.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });

        setupAppBar();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The app-bar Up arrow acts exactly like the system Back button.
        onBackPressed();
        return true;
    }
}
