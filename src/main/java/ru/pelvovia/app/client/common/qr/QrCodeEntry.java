/*
 * Splits one "key=value" piece into its key and value and converts the value to common types on
 * request. The numeric getters throw NumberFormatException on non-numeric text.
 */
package ru.pelvovia.app.client.common.qr;

import java.net.URI;

public class QrCodeEntry {

    private final String key;
    private final String value;

    public QrCodeEntry(String tmp) {
        String[] values = tmp.split("=");
        // Extra parts are dropped, and split removes trailing empty strings: "a=b=c" gives key a
        // and value b, while "x=" gives no key and value x.
        if (values.length > 1) {
            key = values[0];
            value = values[1];
        }
        else {
            value  = values[0];
            key = null;
        }
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public URI getURI() {
        return URI.create(value);
    }

    public Long getLongValue() {
        return Long.valueOf(value);
    }

    public Boolean getBooleanValue() {
        return Boolean.valueOf(value);
    }

    public Integer getIntegerValue() {
        return Integer.valueOf(value);
    }

    public Double getDoubleValue() {
        return Double.valueOf(value);
    }

    public Byte getByteValue() {
        return Byte.valueOf(value);
    }

    @Override
    public String toString() {
        return key != null ? key + "=" + value : value;
    }
}
