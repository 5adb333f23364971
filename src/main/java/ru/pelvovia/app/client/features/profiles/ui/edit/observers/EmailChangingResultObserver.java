/*
 * Shows the status of a void-result request on the profile screen by switching the preloader and
 * the error container for each Resource status, and shows a short toast on success. It touches
 * views only through the binding it is given, so it should be observed only while that binding's
 * views exist.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.observers;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.ActivityProfileBinding;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileActivity;

public class EmailChangingResultObserver implements Observer<Resource<Void>> {

    protected final ProfileActivity profileActivity;
    protected final ActivityProfileBinding binding;

    public EmailChangingResultObserver(ProfileActivity profileActivity, ActivityProfileBinding binding) {
        this.profileActivity = profileActivity;
        this.binding = binding;
    }

    @Override
    public void onChanged(Resource<Void> resource) {
        // Every branch sets both the preloader and the error container, so a status that follows
        // another never leaves a stale indicator from the earlier one.
        switch (resource.getStatus()) {
            case LOADING:
                binding.preloader.setVisibility(View.VISIBLE);
                binding.errorContainer.setVisibility(View.GONE);
                break;

            case SUCCESS:
                binding.preloader.setVisibility(View.GONE);
                binding.errorContainer.setVisibility(View.GONE);

                Toast.makeText(profileActivity, "Сохранено", Toast.LENGTH_SHORT).show();
                break;

            case ERROR:
                ((TextView) binding.errorContainer.findViewById(R.id.form_error_text)).setText(resource.getMessage());
                binding.errorContainer.setVisibility(View.VISIBLE);
                binding.preloader.setVisibility(View.GONE);
                break;
        }
    }
}
