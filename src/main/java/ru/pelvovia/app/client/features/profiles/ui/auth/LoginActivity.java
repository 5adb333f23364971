/*
 * Shows the login form and reacts to LoginViewModel state. The credentials stream turns the login
 * button on or off, and the result stream switches between a preloader, an inline error and a jump
 * to SplashActivity. The view model is handed to the layout binding, so input and actions reach it
 * through the layout rather than through this class. Observers registered with this activity as
 * owner stop when the activity is destroyed.
 */
package ru.pelvovia.app.client.features.profiles.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityLoginBinding;
import ru.pelvovia.app.client.features.profiles.ui.restore.PasswordRestoreActivity;
import ru.pelvovia.app.client.features.splash.SplashActivity;

public class LoginActivity extends DefaultActivity {

    protected LoginViewModel loginViewModel;

    protected ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProvider keyed on this activity returns the same LoginViewModel after a
        // configuration change, so typed input and a pending result survive rotation.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Without a lifecycle owner the binding would not observe the LiveData expressions used in
        // the layout.
        binding.setLifecycleOwner(this);
        binding.setLoginViewModel(loginViewModel);

        // The button is enabled only when both fields are non-empty, e.g. a typed login with an
        // empty password keeps it disabled.
        loginViewModel.credentials.observe(this, credentials ->
           binding.activityLoginBtnLogin.setEnabled(
                   credentials.getPassword().length() > 0 && credentials.getLogin().length() > 0
           )
        );

        loginViewModel.result.observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    binding.errorContainer.setVisibility(View.GONE);
                    binding.preloader.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    Intent intent = new Intent(this, SplashActivity.class);
                    // CLEAR_TASK together with NEW_TASK drops the whole current task, so Back from
                    // the splash screen cannot return to this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                    break;
                // The preloader is hidden here but not on SUCCESS, because that branch finishes
                // the activity.
                case ERROR:
                    ((TextView) binding.errorContainer.findViewById(R.id.form_error_text))
                            .setText(resource.getMessage());
                    binding.errorContainer.setVisibility(View.VISIBLE);
                    binding.preloader.setVisibility(View.GONE);
                    break;
            }
        });

        findViewById(R.id.activity_login__btn_forget).setOnClickListener((view) -> {
            startActivity(new Intent(this, PasswordRestoreActivity.class));
        });

        setupAppBar();
    }

    /**
     * The app bar's up arrow behaves like Back, and returning true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
