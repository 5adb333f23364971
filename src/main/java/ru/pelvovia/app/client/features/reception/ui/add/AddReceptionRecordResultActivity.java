/*
 * Shows the add-reception result layout. Its only behaviour is a close button that finishes the
 * activity and returns to the previous screen in the back stack.
 */
package ru.pelvovia.app.client.features.reception.ui.add;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelvovia.app.client.R;

public class AddReceptionRecordResultActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reception_record_result);
        findViewById(R.id.activity_add_reception_record_result__btn_close).setOnClickListener(view -> finish());
    }
}
