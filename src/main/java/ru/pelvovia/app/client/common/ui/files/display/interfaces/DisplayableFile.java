/*
 * Describes an entry the file lists can show: id, name, extension and URL, with defaults for a
 * ready, non-deletable, unfailed, zero-size item previewed by its own URL.
 */
package ru.pelvovia.app.client.common.ui.files.display.interfaces;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Objects;

public interface DisplayableFile {
    String getDisplayableId();

    String getDisplayableName();

    String getExtension();

    String getUrl();

    default Boolean isReadyToDisplay() {
        return true;
    }

    default Boolean isImage() {
        // A null extension throws here. The match ignores case, so "jpg" and "Png" count, and only
        // JPEG, JPG and PNG are images.
        switch (Objects.requireNonNull(getExtension()).toUpperCase()) {
            case "JPEG":
            case "JPG":
            case "PNG":
                return true;
            default:
                return false;
        }
    }

    default Boolean isFile() {
        return !isImage();
    }

    default Boolean isDeletable() {
        return false;
    }

    default Boolean isFailed() {
        return false;
    }

    default void setFailed(Boolean failed) {
    }

    default Double getSize() {
        return 0D;
    }

    default String getPreviewUrl() {
        return getUrl();
    }

    default String getDisplayableSize() {
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        df.setDecimalFormatSymbols(symbols);
        // Converts bytes to mebibytes and formats them in the default locale with a unit suffix;
        // for example 1572864 gives 1.5, with the locale's decimal separator.
        double mb = getSize()/1024D/1024D;
        return df.format(mb) + " мб";
    }
}
