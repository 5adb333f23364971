/*
 * Bottom sheet fragment that applies the app's sheet style through getTheme. Each time its dialog
 * is shown, the sheet is forced fully expanded with the collapsed state skipped.
 */
package ru.pelvovia.app.client.common.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.pelvovia.app.client.R;

/**
 * Bottom sheet in the app's sheet theme that opens fully expanded.
 */
public class ExpandedBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @Override
    public int getTheme() {
        return R.style.AppTheme_BottomSheetTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Set in the show listener so it applies every time the dialog appears. skipCollapsed
        // makes a downward drag hide the sheet instead of stopping at the peek height. A show
        // listener set later by other code replaces this one.
        dialog.setOnShowListener(shown -> {
            dialog.getBehavior().setSkipCollapsed(true);
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        });
        return dialog;
    }
}
