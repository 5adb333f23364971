/*
 * Hosts the app's main navigation. It inflates the layout, connects the bottom bar to the nav
 * host's controller, and may start the in-app rating flow when created.
 */
package ru.pelvovia.app.client.features.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.data.Preferences;

/**
 * Main screen: the mobile_navigation graph (home, meters, tickets, reception, appeals) under the bottom
 * navigation, whose item ids are the destination ids.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Both views come from activity_main, so they can only be looked up after setContentView.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main__nav_host_fragment);
        BottomNavigationView navView = findViewById(R.id.activity_main__nav_view);
        // Taps on the bar navigate, and the bar's selection follows later destination changes,
        // including ones caused by going back.
        NavigationUI.setupWithNavController(navView, host.getNavController());

        // Asks for a rating from the tenth launch on, until the review flow has run once.
        if (Preferences.canShowRateWindow()) {
            App.getInstance().review(this);
        }
    }
}
