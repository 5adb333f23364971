/*
 * Confirms that a restore request went through. Its one button opens the login screen and finishes
 * this one, so Back from login does not return here.
 */
package ru.pelvovia.app.client.features.profiles.ui.restore;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.profiles.ui.auth.LoginActivity;

public class PasswordRestoreResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_password_restore_result);

        findViewById(R.id.activity_password_restore__btn_try_login).setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
    }
}
