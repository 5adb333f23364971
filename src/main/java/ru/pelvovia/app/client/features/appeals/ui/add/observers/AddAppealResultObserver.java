/*
 * Reacts to each submission state published by the model. LOADING shows the preloader and hides
 * any earlier error. SUCCESS opens the confirmation activity and finishes the form. ERROR shows
 * the message in the form's error area and hides the preloader.
 */
package ru.pelvovia.app.client.features.appeals.ui.add.observers;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.databinding.ActivityAddAppealBinding;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealResultActivity;

public class AddAppealResultObserver implements Observer<Resource<Void>> {
    protected final ActivityAddAppealBinding binding;
    protected final AddAppealActivity addAppealActivity;

    public AddAppealResultObserver(final ActivityAddAppealBinding binding, final AddAppealActivity addAppealActivity) {
        this.binding = binding;
        this.addAppealActivity = addAppealActivity;
    }

    @Override
    public void onChanged(Resource<Void> result) {
        switch (result.getStatus()) {
            // Hiding the error container here clears the message left by a previous failed attempt
            // when the user retries.
            case LOADING:
                binding.preloader.setVisibility(View.VISIBLE);
                binding.errorContainer.setVisibility(View.GONE);
                break;
            case SUCCESS:
                // Finishing after the start means back from the confirmation does not return to
                // the filled-in form.
                addAppealActivity.startActivity(new Intent(addAppealActivity, AddAppealResultActivity.class));
                addAppealActivity.finish();
                break;
            case ERROR:
                ((TextView) binding.errorContainer.findViewById(R.id.form_error_text))
                        .setText(result.getMessage());
                binding.errorContainer.setVisibility(View.VISIBLE);
                binding.preloader.setVisibility(View.GONE);
                break;
        }
    }
}
