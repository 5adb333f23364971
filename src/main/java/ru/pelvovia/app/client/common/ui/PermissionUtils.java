/*
 * Checks runtime permissions: denied reports whether any given permission is not granted, and
 * exists is its negation, meaning all are granted.
 */
package ru.pelvovia.app.client.common.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionUtils {

    /**
     * With no permissions passed, denied returns false, so this returns true.
     */
    public static boolean exists(Context context, String... permissions) {
        return !denied(context, permissions);
    }

    public static boolean denied(Context context, String... permissions) {
        for (String s : permissions) {
            // This flag is true when the permission is granted, so the check below returns true at
            // the first permission that is not.
            boolean denied
                    = ActivityCompat.checkSelfPermission(
                    context,
                    s
            ) == PackageManager.PERMISSION_GRANTED;

            if (!denied) {
                return true;
            }
        }

        return false;
    }

}
