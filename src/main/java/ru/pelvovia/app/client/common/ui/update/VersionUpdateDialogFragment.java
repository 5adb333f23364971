/*
 * Shows a dialog saying the app must be updated to receivedVersion, with one button opening the
 * app's store page and one ending the process. receivedVersion comes from the constructor on first
 * creation. When the system recreates the fragment through the no-argument constructor, it comes
 * from the saved Bundle instead. onSaveInstanceState writes it under the same key that
 * onCreateDialog reads.
 */
package ru.pelvovia.app.client.common.ui.update;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.Locale;

public class VersionUpdateDialogFragment extends DialogFragment {
    private Long receivedVersion;
    /**
     * Used on recreation; receivedVersion then stays null until onCreateDialog reads it from
     * savedInstanceState.
     */
    public VersionUpdateDialogFragment() {
    }

    public VersionUpdateDialogFragment(final Long receivedVersion) {
        this.receivedVersion = receivedVersion;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Context context = getContext();
        if (context == null) throw new RuntimeException("Context cannot be null");
        if (receivedVersion == null && savedInstanceState != null) {
            receivedVersion = (Long) savedInstanceState.getSerializable("receivedVersion");
        }
        return configure(
                new AlertDialog.Builder(context)
                        .setMessage(String.format(Locale.US, "Чтобы продолжить пользоваться приложением, нужно его обновить до версии %d (текущая %d)",
                                receivedVersion, 204))
                        .setCancelable(false)
                        .setPositiveButton("Обновить", (di, i) -> {
                            // Picks the store link by the package that installed the app. The
                            // named installer gets its web link; any other installer tries the
                            // market: scheme and falls back to the https page when no activity
                            // handles that scheme.
                            if (verifyInstallerId(context, "com.huawei.appmarket")) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C103511465")));
                            } else {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.pelvovia.app.client.c_3085")));
                                } catch (ActivityNotFoundException ignored) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.pelvovia.app.client.c_3085")));
                                }
                            }
                        })
                        .setNegativeButton("Выйти", (di, i) -> {
                            // Ends the whole process, not just the dialog.
                            System.exit(0);
                        })
                        .create()
        );
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("receivedVersion", receivedVersion);
    }

    protected Dialog configure(Dialog dialog) {
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * getInstallerPackageName can return null, for example for a sideloaded install; calling
     * equals on packageName turns that into false instead of a NullPointerException.
     */
    protected boolean verifyInstallerId(Context context, String packageName) {
        return packageName.equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }
}
