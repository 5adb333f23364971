/*
 * RecyclerView adapter for the profile list. It holds the current list, the id of the active
 * profile and the two row click callbacks. setItems replaces and reorders the list. When a row
 * button is tapped, ProfileViewHolder reads the callbacks and the items back through the getters,
 * and it styles row 0 as the active profile.
 */
package ru.pelvovia.app.client.features.profiles.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.databinding.ListProfileItemBinding;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

public class ProfileListAdapter extends RecyclerView.Adapter<ProfileViewHolder> {
    protected List<Profile> items = new ArrayList<>();

    /**
     * Set once at construction, so a profile switch made elsewhere is not seen until a new adapter
     * is built.
     */
    protected final Long currentProfileId;
    protected final RecyclerViewClickListener<Profile> onEditProfile;
    protected final RecyclerViewClickListener<Profile> onSwitchProfile;

    public Long getCurrentProfileId() {
        return currentProfileId;
    }

    public List<Profile> getItems() {
        return items;
    }

    public RecyclerViewClickListener<Profile> getOnSwitchProfile() {
        return onSwitchProfile;
    }

    public RecyclerViewClickListener<Profile> getOnEditProfile() {
        return onEditProfile;
    }

    public ProfileListAdapter(Long currentProfileId, RecyclerViewClickListener<Profile> onEditProfile, RecyclerViewClickListener<Profile> onSwitchProfile) {
        this.currentProfileId = currentProfileId;
        this.onEditProfile = onEditProfile;
        this.onSwitchProfile = onSwitchProfile;
    }

    void setItems(List<Profile> items) {
        // The caller's list is kept and sorted in place, not copied. The comparator returns 0 for
        // equal ids; otherwise it returns -1 only when the left profile is the current one, so the
        // current profile moves to the front. With current id 7 and ids [3, 7, 5], id 7 ends up
        // first.
        this.items = items;

        Collections.sort(items, (profile, profile1) ->
                profile.getId().equals(profile1.getId())
                        ? 0
                        : profile.getId().equals(this.currentProfileId) ? -1 : 1);

        // Refreshes the whole list, because the sort can move any row.
        notifyDataSetChanged();
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ListProfileItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.list_profile_item,
                viewGroup,
                false
        );

        // The holder gets the adapter itself, so its click listeners can look up the item at the
        // tapped position at the moment of the click.
        return new ProfileViewHolder(this, binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
