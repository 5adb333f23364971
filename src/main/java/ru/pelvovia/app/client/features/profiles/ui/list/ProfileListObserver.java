/*
 * Passes each profile list that the view model's LiveData emits to the activity's adapter.
 */
package ru.pelvovia.app.client.features.profiles.ui.list;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.features.profiles.entities.Profile;

class ProfileListObserver implements Observer<List<Profile>> {

    private final ProfileListActivity profileListActivity;

    public ProfileListObserver(ProfileListActivity profileListActivity) {
        this.profileListActivity = profileListActivity;
    }

    @Override
    public void onChanged(List<Profile> profiles) {
        // An empty emission is swapped for a new ArrayList, so the adapter never sorts or keeps
        // the emitted empty list. A null emission would fail at size().
        if (profiles.size() > 0) {
            profileListActivity.adapter.setItems(profiles);
        } else {
            profileListActivity.adapter.setItems(new ArrayList<>());
        }
    }
}
