/*
 * Base activity whose setupAppBar turns the layout's toolbar into the AppCompat action bar. It
 * hides the built-in title, shows a white left-arrow Up indicator, and puts the activity title
 * into a separate TextView.
 */
package ru.pelvovia.app.client.common.ui;

import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ru.pelvovia.app.client.R;

/**
 * Base of the app's screens with the "toolbar" include: it becomes the action bar, with Up
 * navigation and the screen's title in its own text view.
 */
public class DefaultActivity extends AppCompatActivity {

    protected Toolbar actionBar;

    protected TextView title;

    /**
     * Call after the content view is set.
     */
    protected void setupAppBar() {
        // Both views must already be in the content view. Without them findViewById returns null,
        // and title.setText below throws.
        actionBar = findViewById(R.id.appbar);
        title = findViewById(R.id.appbar__title);
        setSupportActionBar(actionBar);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setHomeAsUpIndicator(R.drawable.ic_arrow_left_white);
        }
        // The title is copied once; nothing in this class updates the TextView if the title
        // changes later.
        title.setText(getTitle());
    }
}
