/*
 * Confirmation screen shown after a ticket is created. Its close button just finishes the
 * activity, returning to whatever was under the add form, which AddTicketObserver has already
 * finished.
 */
package ru.pelvovia.app.client.features.tickets.ui.add;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelvovia.app.client.R;

public class AddTicketResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ticket_result);
        findViewById(R.id.activity_add_ticket_result__btn_close).setOnClickListener((view) -> {
            finish();
        });
    
    }
    
}
