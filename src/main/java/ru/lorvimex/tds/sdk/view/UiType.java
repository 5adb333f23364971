/*
 * Maps the EMVCo two-digit acsUiType strings to constants. fromValue scans them in declaration
 * order and throws IllegalArgumentException for any unlisted code, null included, because equals
 * never matches null.
 */
package ru.lorvimex.tds.sdk.view;

/**
 * EMVCo acsUiType codes.
 */
public enum UiType {
    TEXT("01"), SINGLE_SELECT("02"), MULTI_SELECT("03"), OOB("04"), HTML("05");

    public final String value;

    UiType(String value) {
        this.value = value;
    }

    public static UiType fromValue(String value) {
        for (UiType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown acsUiType " + value);
    }

    /**
     * The UI type must stay the same for the whole challenge.
     */
    public boolean isCompatibleWith(UiType other) {
        // This is an identity check only: TEXT against SINGLE_SELECT gives false, so any change of
        // UI type counts as incompatible.
        return this == other;
    }
}
