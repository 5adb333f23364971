/*
 * Builds the dialog saying the app is no longer served, whose only button ends the whole process
 * with System.exit(0). configure is a hook applied to the built dialog, and by default it stops
 * touches outside the dialog from cancelling it.
 */
package ru.pelvovia.app.client.common.ui.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class ServiceDisabledDialogFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Context context = getContext();
        // Without an attached context no builder can be made, so the call fails rather than
        // returning null.
        if (context == null) throw new RuntimeException("Context cannot be null");
        return configure(
                new AlertDialog.Builder(context)
                        .setMessage("Данное мобильное приложение больше не обслуживается. " +
                                "Обратитесь в вашу УО/ТСЖ.")
                        .setCancelable(false)
                        .setPositiveButton("Выйти", (di, i) -> {
                            System.exit(0);
                        })
                        .create()
        );
    }

    protected Dialog configure(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
