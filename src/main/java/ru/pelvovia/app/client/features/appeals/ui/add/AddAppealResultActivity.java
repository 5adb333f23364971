/*
 * Shows the confirmation screen after an appeal is accepted; its close button only finishes this
 * activity, since the form already finished itself.
 */
package ru.pelvovia.app.client.features.appeals.ui.add;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelvovia.app.client.R;

public class AddAppealResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_appeal_result);

        findViewById(R.id.activity_add_appeal_result__btn_close).setOnClickListener(v -> {
            this.finish();
        });
    }
}
