/*
 * Implements the vision Detector contract with ZXing. detect copies the frame's bitmap pixels into
 * an RGB luminance source, binarizes it with HybridBinarizer and runs QRCodeReader. It returns a
 * SparseArray holding at most one QR Barcode under key 0, or an empty array. The Builder only
 * carries a format mask into the constructor.
 */
package ru.pelvovia.app.client.common.qr.detector;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Finds QR codes in camera frames; the decoding itself is done by ZXing. rawBytes are the code's
 * payload bytes as written (byte segments), so the caller chooses the charset.
 */
public class BarcodeDetector extends Detector<Barcode> {
    private final int formats;

    private BarcodeDetector(int formats) {
        this.formats = formats;
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        // Returns an empty result without decoding when the frame has no bitmap. It does the same
        // when the mask is not ALL_FORMATS and lacks the QR_CODE bit, so such a detector returns
        // nothing for every frame.
        if (bitmap == null || (formats != Barcode.ALL_FORMATS && (formats & Barcode.QR_CODE) == 0)) {
            return found;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel in ARGB form, with row stride width. A 1280 by 720 frame needs 921600
        // ints, about 3.7 MB, allocated again on every call.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // TRY_HARDER makes ZXing search more thoroughly at some cost in time. A new reader per
            // frame means nothing carries over between frames.
            Result result = new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            // Key 0 because one frame yields at most one code. The text is ZXing's decoded string,
            // and the raw bytes come from payload.
            found.put(0, new Barcode(Barcode.QR_CODE, result.getText(), payload(result)));
        } catch (ReaderException e) {
            // No readable code in this frame.
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static byte[] payload(Result result) {
        // Metadata may be absent or may lack BYTE_SEGMENTS, for example for a code made only of
        // numeric or alphanumeric segments. In that case the decoded text is encoded as UTF-8
        // instead.
        Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
        Object segments = metadata == null ? null : metadata.get(ResultMetadataType.BYTE_SEGMENTS);
        if (segments == null) {
            return result.getText().getBytes(StandardCharsets.UTF_8);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Segments are joined in order: segments of 3 and 5 bytes give one 8-byte array.
        for (byte[] segment : (List<byte[]>) segments) {
            bytes.write(segment, 0, segment.length);
        }
        return bytes.toByteArray();
    }

    public static class Builder {
        /**
         * ALL_FORMATS by default, so build() without setBarcodeFormats still decodes QR codes.
         */
        private int formats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
