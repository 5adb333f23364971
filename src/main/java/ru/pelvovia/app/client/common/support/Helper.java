/*
 * UI and parsing helpers. They cover drawable placeholders built from the application context,
 * checks and parsing for decimal input typed with a dot or a comma, and a dp-to-pixel conversion.
 * The meter check combines the numeric pattern with the length limits in
 * checkIfNotMoreThan7CharsBeforeDot.
 */
package ru.pelvovia.app.client.common.support;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;

public class Helper {

    public static CircularProgressDrawable getPlaceholder() {
        // An anonymous subclass whose initializer sets stroke 5 and radius 30 and starts spinning.
        // Each call yields a new, already running drawable, so views do not share one animation.
        return new CircularProgressDrawable(App.getContext()) {{
            setStrokeWidth(5f);
            setCenterRadius(30f);
            start();
        }};
    }

    public static Drawable getNoSignal() {
        // AnimatedImageDrawable exists from Android 9 (P); earlier versions, or a null resource,
        // fall back to the spinner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var noSignal = (AnimatedImageDrawable) AppCompatResources.getDrawable(App.getContext(), R.drawable.no_signal);
            if (noSignal != null) {
                return noSignal;
            }
        }
        return getPlaceholder();
    }

    public static boolean isNumeric(String value){
        // matches requires the whole string: an optional minus, digits, then optionally one
        // separator character and more digits. The unescaped dot matches any single character,
        // which lets 12,5 pass as well as 12.5.
        return value.matches("-?\\d+(.\\d+)?");
    }

    public static boolean isNumericMeters(String value){
        return value.matches("-?\\d+(.\\d+)?") && checkIfNotMoreThan7CharsBeforeDot(value);
    }

    /**
     * A comma wins over a dot when both appear. The integer part, counting a leading minus, may
     * have at most 7 characters and the fraction at most 3. So 1234567.123 is true, 1.2345 is
     * false (4-digit fraction), and -1234567 is false (8 characters).
     */
    public static boolean checkIfNotMoreThan7CharsBeforeDot(String value) {
        String delimiter = ",";
        if (value.contains(",")) {
            delimiter = ",";
        } else if (value.contains(".")) {
            delimiter = "\\.";
        } else {
            delimiter = "";
        }
        Integer afterDot = null;
        Integer beforeDot = 0;
        if (delimiter.isEmpty()) {
            beforeDot = value.length();
        } else {
            String[] words = value.split(delimiter);
            beforeDot = words[0].length();
            afterDot = words[1].length();
        }

        if (afterDot != null && (afterDot > 3 || beforeDot > 7)) {
            return false;
        }

        if (afterDot == null && beforeDot > 7) {
            return false;
        }

        return true;
    }

    public static int dpToPx(int dp) {
        // Scales by the screen's horizontal dpi over the 160 dpi baseline and rounds, so 10 dp at
        // 320 xdpi gives 20 px.
        return Math.round(dp * (App.getContext().getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static Double parseDoubleSafety(String s) {
        // Null passes through as null. A comma is turned into a dot, so 3,5 parses to 3.5. Any
        // parse failure becomes a CustomException carrying a user-facing message and the original
        // cause.
        if (s == null) return null;
        try {
            return Double.parseDouble(s.replace(',', '.'));
        } catch (Exception e) {
            throw new CustomException("Неправильный формат числа.", e);
        }
    }

}
