/*
 * Indeterminate, non-cancelable progress dialog that shows the processing text. Its show and
 * dismiss overrides keep two volatile fields current, so another thread can read when the dialog
 * was last shown and whether it has been dismissed since.
 */
package ru.lorvimex.tds.sdk.view;

import android.app.Activity;
import android.app.ProgressDialog;

import ru.lorvimex.tds.sdk.R;

/**
 * The spinner shown while the SDK talks to the ACS; remembers when it was shown and whether it was
 * dismissed.
 */
public class ChallengeProgressDialog extends ProgressDialog {
    public volatile boolean dismissed;
    public volatile long showTime;

    public ChallengeProgressDialog(Activity activity, int theme) {
        super(activity, theme);
        setIndeterminate(true);
        setCancelable(false);
        setMessage(activity.getString(R.string.tds_processing));
    }

    @Override
    public void show() {
        // Both fields are set before super.show(), so a reused dialog starts each showing with a
        // fresh time and with dismissed back at false.
        showTime = System.currentTimeMillis();
        dismissed = false;
        super.show();
    }

    @Override
    public void dismiss() {
        dismissed = true;
        super.dismiss();
    }
}
