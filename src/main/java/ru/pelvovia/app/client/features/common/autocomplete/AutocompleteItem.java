/*
 * Holds an autocomplete choice and carries it between Android components as a Parcelable. Label,
 * text and value are written and read in one fixed order.
 */
package ru.pelvovia.app.client.features.common.autocomplete;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chosen autocomplete entry: what is shown (label, optional text) and the id it stands for.
 */
public class AutocompleteItem implements Parcelable {
    private final String label;
    private final String text;
    private final Long value;

    /**
     * Leaves text null, and it still goes through the parcel as a null string.
     */
    public AutocompleteItem(String label, Long value) {
        this(label, null, value);
    }

    public AutocompleteItem(String label, String text, Long value) {
        this.label = label;
        this.text = text;
        this.value = value;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Changing the order on either side
     * would put values into the wrong fields.
     */
    protected AutocompleteItem(Parcel in) {
        label = in.readString();
        text = in.readString();
        // readValue gives back null when null was written, so an item without an id survives the
        // round trip.
        value = (Long) in.readValue(Long.class.getClassLoader());
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }

    public Long getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(text);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AutocompleteItem> CREATOR = new Creator<AutocompleteItem>() {
        @Override
        public AutocompleteItem createFromParcel(Parcel in) {
            return new AutocompleteItem(in);
        }

        @Override
        public AutocompleteItem[] newArray(int size) {
            return new AutocompleteItem[size];
        }
    };
}
