// Stand-in for play-services-vision's Barcode (not served here): one decoded code.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;
    public static final int QR_CODE = 256;

    public int format;
    public String rawValue;
    public byte[] rawBytes;

    public Barcode(int format, String rawValue, byte[] rawBytes) {
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
    }
}
