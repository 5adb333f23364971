/*
 * Shows the greeting layout and routes its two buttons to the login and registration screens; each
 * tap starts that activity on top of this one without finishing it.
 */
package ru.pelvovia.app.client.features.profiles.ui.greeting;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.auth.LoginActivity;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationActivity;

/**
 * Greeting for a user who is not logged in: log in or register.
 */
public class GreetingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they return null
        // and setting the listeners fails.
        setContentView(R.layout.activity_greeting);

        findViewById(R.id.activity_greeting__btn_login).setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        findViewById(R.id.activity_greeting__btn_reg).setOnClickListener(v -> startActivity(new Intent(this, RegistrationActivity.class)));
    }
}
