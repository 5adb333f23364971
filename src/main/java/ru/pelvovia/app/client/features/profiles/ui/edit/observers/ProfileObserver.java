/*
 * Pushes each emitted Profile into the profile screen binding and loads its avatar with Picasso,
 * falling back to the default profile drawable. The Picasso instance comes from the caller, so its
 * cache and configuration are shared with the caller's other image loads.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.observers;

import androidx.lifecycle.Observer;

import com.squareup.picasso.Picasso;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ActivityProfileBinding;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileActivity;

public class ProfileObserver implements Observer<Profile> {

    protected final ProfileActivity profileActivity;
    protected final ActivityProfileBinding binding;
    protected final Picasso picasso;

    public ProfileObserver(ProfileActivity profileActivity, ActivityProfileBinding binding, Picasso picasso) {
        this.profileActivity = profileActivity;
        this.binding = binding;
        this.picasso = picasso;
    }

    @Override
    public void onChanged(Profile profile) {
        // The data-bound fields update from the profile, and the avatar image is handled
        // separately below.
        binding.setProfile(profile);

        if (profile.getAvatar() != null) {
            // fit() sizes the request to the ImageView, the placeholder shows while the image
            // loads, and the error icon replaces it if the load fails.
            picasso.load(profile.getAvatar().getUrl())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.ic_profile_photo)
                    .error(R.drawable.ic_form_error_icon)
                    .into(binding.avatar);
        } else {
            // With no avatar the view is set back to the placeholder explicitly, which also clears
            // an image left over from an earlier profile.
            binding.avatar.setImageResource(R.drawable.ic_profile_photo);
        }
    }
}
