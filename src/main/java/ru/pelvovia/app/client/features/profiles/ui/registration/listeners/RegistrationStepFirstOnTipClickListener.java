/*
 * Opens a tip sheet when a view on the first registration step is clicked, using the header and
 * text resource IDs fixed at construction.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.listeners;

import android.view.View;

import ru.pelvovia.app.client.common.ui.TipSheet;
import ru.pelvovia.app.client.features.profiles.ui.registration.RegistrationStepFirstFragment;

public class RegistrationStepFirstOnTipClickListener implements View.OnClickListener {
    private final RegistrationStepFirstFragment registrationStepFirstFragment;
    private final int headerResource;
    private final int textResource;

    public RegistrationStepFirstOnTipClickListener(
            final RegistrationStepFirstFragment registrationStepFirstFragment,
            final int headerResource,
            final int textResource
    ) {
        this.registrationStepFirstFragment = registrationStepFirstFragment;
        this.headerResource = headerResource;
        this.textResource = textResource;
    }

    /**
     * Each click builds a new TipSheet and shows it through the fragment's parent manager under
     * one fixed tag.
     */
    @Override
    public void onClick(View v) {
       (new TipSheet(headerResource, textResource))
               .show(
                       registrationStepFirstFragment.getParentFragmentManager(),
                       "activity_registration_step1_tip"
               );
    }
}
