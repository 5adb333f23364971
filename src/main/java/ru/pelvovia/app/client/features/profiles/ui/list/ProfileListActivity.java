/*
 * Shows the saved profiles as a list and lets the user edit the current one, switch to another,
 * add one, or log out. The view model supplies the profiles as LiveData, and ProfileListObserver
 * hands each emission to the adapter, which puts the current profile first. Switching and logging
 * out both follow the same order: update Preferences, call the view model's device register or
 * unregister, then restart at a new task with the back stack cleared.
 */
package ru.pelvovia.app.client.features.profiles.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.databinding.ActivityProfileListBinding;
import ru.pelvovia.app.client.features.profiles.ui.add.AddProfileActivity;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileActivity;
import ru.pelvovia.app.client.features.profiles.ui.greeting.GreetingActivity;
import ru.pelvovia.app.client.features.splash.SplashActivity;

public class ProfileListActivity extends DefaultActivity {
    protected ProfileListViewModel viewModel;
    protected ProfileListAdapter adapter;
    protected ActivityProfileListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ProfileListViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_list);
        binding.setLifecycleOwner(this);

        // The adapter gets the stored profile id so it can sort that profile to the top. The first
        // callback serves the edit button and the second serves the switch button.
        adapter = new ProfileListAdapter(
                Preferences.getProfileId(),
                (view, profile, position) -> {
                    // ProfileActivity is opened with no extras. The edit button is visible only on
                    // the first row, which holds the current profile.
                    startActivity(new Intent(this, ProfileActivity.class));
                },
                (view, profile, position) -> {
                    if (profile != null) {
                        // Preferences is updated first, and only then are registerDevice and the
                        // App options call made, in that order.
                        Preferences.setCurrentProfile(profile);

                        viewModel.registerDevice();
                        App.getInstance().setSentryOptions();

                        Intent i = new Intent(this, SplashActivity.class);
                        // These three flags clear the whole back stack and start SplashActivity as
                        // a new task, so back cannot return to a list built for the previous
                        // profile. finish() also ends this activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                    }
                });

        binding.profileList.setAdapter(adapter);

        binding.fab.setOnClickListener(view -> startActivity(new Intent(this, AddProfileActivity.class)));

        // The observer writes into this activity's adapter field, so the adapter must be created
        // before this line.
        viewModel.getProfiles().observe(this, new ProfileListObserver(this));

        setupAppBar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logout clears Preferences, then asks the view model to unregister the device, then
        // restarts at GreetingActivity with the stack cleared.
        if (item.getItemId() == R.id.activity_profile_list__btn_logout) {
            Preferences.logout();

            viewModel.unregisterDevice();

            Intent i = new Intent(this, GreetingActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }

        // Other items, and the logout item as well, still fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The app bar's Up arrow behaves like the system back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
