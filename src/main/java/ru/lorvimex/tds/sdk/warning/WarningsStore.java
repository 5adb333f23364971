/*
 * Gathers the device's security warnings into one public list. load empties the list, then runs
 * four checks in a fixed order (root, emulator, attached debugger, OS older than LOLLIPOP) and
 * appends a Warning for each check that fires. The list is rebuilt on every load. Readers see
 * whatever the latest call left, which is an empty list when no check fires.
 */
package ru.lorvimex.tds.sdk.warning;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

import com.emvco3ds.sdk.spec.Warning;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The EMVCo security warnings of this device, found once at initialize.
 */
public class WarningsStore {
    public final List<Warning> warnings = new ArrayList<>();

    public void load(Context context) {
        // Clearing first keeps a repeated load from adding the same warning twice.
        warnings.clear();
        if (isRooted()) {
            warnings.add(new Warning("SW01", "The device is jailbroken.", Warning.Severity.HIGH));
        }
        if (isEmulator()) {
            warnings.add(new Warning("SW03", "An emulator is being used to run the App.", Warning.Severity.HIGH));
        }
        if (Debug.isDebuggerConnected()) {
            warnings.add(new Warning("SW04", "A debugger is attached to the App.", Warning.Severity.MEDIUM));
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            warnings.add(new Warning("SW05", "The OS or the OS version is not supported.", Warning.Severity.HIGH));
        }
    }

    private static boolean isRooted() {
        // Stops at the first hit: a build tagged test-keys, or an su file in any of the four
        // directories below. Build.TAGS can be null, hence the guard before contains.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEmulator() {
        // One matching property is enough: a HARDWARE of ranchu alone, or a FINGERPRINT starting
        // with generic, marks the device as an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }
}
