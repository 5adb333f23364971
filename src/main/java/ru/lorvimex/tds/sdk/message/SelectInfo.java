/*
 * One option of challengeSelectInfo. Jackson builds it from a JSON object with one entry, where
 * the key becomes key and the label becomes value. It is Parcelable so a list of options can
 * travel in a fragment Bundle.
 */
package ru.lorvimex.tds.sdk.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.Map;

/**
 * One option of challengeSelectInfo; on the wire a one-entry object {"key": "label"}.
 */
public class SelectInfo implements Parcelable {
    public final String key;
    public final String value;

    public SelectInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * In DELEGATING mode Jackson first reads the whole JSON object into a Map and then hands that
     * Map to this method.
     */
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static SelectInfo fromJson(Map<String, String> entry) {
        // Only the first entry is used. An empty object has no first entry, so next() throws a
        // NoSuchElementException.
        Map.Entry<String, String> e = entry.entrySet().iterator().next();
        return new SelectInfo(e.getKey(), e.getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // key is written before value, and createFromParcel must read them back in that same
        // order.
        dest.writeString(key);
        dest.writeString(value);
    }

    public static final Creator<SelectInfo> CREATOR = new Creator<SelectInfo>() {
        @Override
        public SelectInfo createFromParcel(Parcel in) {
            return new SelectInfo(in.readString(), in.readString());
        }

        @Override
        public SelectInfo[] newArray(int size) {
            return new SelectInfo[size];
        }
    };
}
