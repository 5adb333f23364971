/*
 * Reads QR codes from the back camera into a SurfaceHolder through Google Play Services vision and
 * reports them to an iQrCodeListener. The constructor checks that the services are available and
 * builds a QR-only detector with BarcodeProcessor attached. detect() builds the camera source,
 * which starts once the surface exists. Each decoded code is wrapped in QrCodeEncoded and passed
 * to the listener, and a true answer ends scanning through stop(). stop() needs detect() to have
 * run first, since it uses the camera source built there.
 */
package ru.pelvovia.app.client.common.qr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import ru.pelvovia.app.client.common.qr.detector.BarcodeDetector;
import ru.pelvovia.app.client.common.qr.exceptions.DetectorDependenciesNotAvailableException;
import ru.pelvovia.app.client.common.qr.exceptions.GoogleServicesIsNotAvailableException;
import ru.pelvovia.app.client.common.qr.interfaces.iQrCodeListener;

public class QrCodeScanner {

    private CameraSource source;
    /**
     * Set by stop() and checked by the processor, so no detections reach the listener once
     * stopping has begun.
     */
    private boolean isClosed = false;
    private final Context context;

    private final iQrCodeListener handler;
    private final BarcodeDetector detector;

    public QrCodeScanner(Context context, iQrCodeListener handler) throws GoogleServicesIsNotAvailableException, DetectorDependenciesNotAvailableException {
        this.context = context;
        this.handler = handler;
        // Play Services must be available and the built detector must report itself operational,
        // and each failure throws its own exception.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context.getApplicationContext()) == ConnectionResult.SUCCESS) {
            detector = createBarcodeDetector();
            if (!detector.isOperational()) {
                throw new DetectorDependenciesNotAvailableException();
            }
        }
        else {
            throw new GoogleServicesIsNotAvailableException();
        }
    }

    public void detect(SurfaceHolder holder) {
        // The camera is only configured here and is started by SurfaceCallback.surfaceCreated. If
        // the holder's surface already exists, that callback will not fire.
        source = new CameraSource.Builder(context.getApplicationContext(), detector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1920, 1080)
                .setRequestedFps(5.0f)
                .setAutoFocusEnabled(true)
                .build();

        holder.addCallback(new SurfaceCallback());
    }

    public void stop() {
        isClosed = true;
        // Stopping and releasing the camera are posted to the main thread, so stop can be called
        // from the detection callback as well.
        new Handler(Looper.getMainLooper()).post(()->{
            source.stop();
            source.release();
        });
    }

    private BarcodeDetector createBarcodeDetector() {
        BarcodeDetector detector = new BarcodeDetector.Builder(context)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();
        detector.setProcessor(new BarcodeProcessor());
        return detector;
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                source.start(holder);
            } catch (IOException e) {
                if (handler != null) {
                    handler.onQrCodeScanError(e);
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Losing the surface ends scanning the same way as an explicit stop.
            stop();
        }
    }

    private class BarcodeProcessor implements Detector.Processor<Barcode> {
        @Override
        public void release() {
            // Runs when the detector is released, so the listener learns of the stop here rather
            // than from stop() itself.
            if (handler != null) {
                handler.onQrCodeScanStop();
            }
        }

        @Override
        public void receiveDetections(Detector.Detections<Barcode> detections) {
            SparseArray<Barcode> barcodes = detections.getDetectedItems();
            if (barcodes.size() != 0) {
                if (!isClosed) {
                    try {
                        // Only the first detected code is used, and its raw bytes are decoded
                        // instead of the detector's own text.
                        byte[] data = barcodes.valueAt(0).rawBytes;
                        // "ST00011" prefix marks payment codes encoded in Windows-1251
                        byte[] signature = new byte[]{0x53, 0x54, 0x30, 0x30, 0x30, 0x31, 0x31};
                        // The first seven bytes choose the charset: a matching prefix decodes as
                        // Windows-1251 and anything else as UTF-8.
                        if (Arrays.equals(Arrays.copyOfRange(data, 0, 7), signature)) {
                            if (handler != null && handler.onQrCodeDetect(new QrCodeEncoded(new String(data, "Windows-1251")))) {
                                stop();
                            }
                        }
                        else if (handler != null && handler.onQrCodeDetect(new QrCodeEncoded(new String(data, StandardCharsets.UTF_8)))) {
                            stop();
                        }
                    } catch (UnsupportedEncodingException e) {
                        handler.onQrCodeScanError(e);
                    }
                }
            }
        }
    }
}
