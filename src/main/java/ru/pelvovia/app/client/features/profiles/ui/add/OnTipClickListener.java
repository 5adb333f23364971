/*
 * Click listener that opens a new TipSheet built from a header and a text string resource each
 * time it is clicked, shown through the given activity's fragment manager. The activity creates
 * one listener per tip icon, and every sheet uses the same fragment tag.
 */
package ru.pelvovia.app.client.features.profiles.ui.add;

import android.view.View;

import ru.pelvovia.app.client.common.ui.TipSheet;

class OnTipClickListener implements View.OnClickListener {
    private final AddProfileActivity addProfileActivity;
    private final int headerResource;
    private final int textResource;

    public OnTipClickListener(
            final AddProfileActivity addProfileActivity,
            final int headerResource,
            final int textResource) {
        this.addProfileActivity = addProfileActivity;
        this.headerResource = headerResource;
        this.textResource = textResource;
    }

    @Override
    public void onClick(View view) {
        new TipSheet(this.headerResource, this.textResource)
                .show(
                        this.addProfileActivity.getSupportFragmentManager(),
                        "activity_registration_step1_tip"
                );
    }
}
