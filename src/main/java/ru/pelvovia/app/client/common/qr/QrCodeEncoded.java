/*
 * Parses a scanned QR text into key=value entries separated by "|", or keeps it whole as a raw
 * string when it lacks either "=" or "|". Only one of the two forms is set, so the typed getters
 * return null for parsed text and getValue returns null for raw text.
 */
package ru.pelvovia.app.client.common.qr;

import java.net.URI;
import java.util.HashMap;

public class QrCodeEncoded {

    private final HashMap<String, QrCodeEntry> entries;
    private final String raw;

    public QrCodeEncoded(String code) {
        // Both characters are needed, so "a=1" alone stays raw, while "a=1|b=2" yields entries a
        // and b.
        if (code.contains("=") && code.contains("|")) {
            entries = new HashMap<>();
            for (String tmp : code.split("\\|")) {
                QrCodeEntry entry = new QrCodeEntry(tmp);
                // A later piece with the same key replaces the earlier one.
                entries.put(entry.getKey(), entry);
            }
            raw = null;
        }
        else {
            raw = code;
            entries = null;
        }
    }

    public QrCodeEntry getValue(String key) {
        if (entries != null) {
            return entries.get(key);
        }
        return null;
    }
    public String getRaw() {
        return raw;
    }

    public Long getLong() {
        if (raw != null) {
            return Long.valueOf(raw);
        }
        return null;
    }

    public Boolean getBoolean() {
        if (raw != null) {
            return Boolean.valueOf(raw);
        }
        return null;
    }

    public Integer getInteger() {
        if (raw != null) {
            return Integer.valueOf(raw);
        }
        return null;
    }

    public URI getURI() {
        if (raw != null) {
            return URI.create(raw);
        }
        return null;
    }

    public Double getDouble() {
        if (raw != null) {
            return Double.valueOf(raw);
        }
        return null;
    }

    @Override
    public String toString() {
        if (entries == null) {
            return raw;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (QrCodeEntry entry : entries.values()) {
            stringBuilder.append(", ").append(entry.toString());
        }
        // Entries come out in HashMap order, not input order, and delete drops the leading ", "
        // added before the first entry.
        return stringBuilder.delete(0,2).toString();
    }
}
