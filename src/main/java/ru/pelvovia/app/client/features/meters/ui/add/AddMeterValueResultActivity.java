/*
 * Confirmation screen shown after a reading is sent. Both its button and the up arrow close it,
 * returning to whatever lies beneath, since the form closed itself before starting this.
 */
package ru.pelvovia.app.client.features.meters.ui.add;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelvovia.app.client.R;

public class AddMeterValueResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_meter_value_result);

        this.findViewById(R.id.activity_add_meter_value_result__btn_to_meters)
                .setOnClickListener(view -> finish());
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }
}
