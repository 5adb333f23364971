/*
 * Encodes a payment string into a 300×300 QR image with ZXing, saves it as a PNG and points
 * CameraSource.IMAGE_PROPERTY at that file, then runs a QrCodeScanner on a SurfaceView and waits
 * for its listener. PlayServicesPresent makes GoogleApiAvailability report SUCCESS;
 * instrumentedPackages lets Robolectric apply a shadow to that library class, and native graphics
 * mode gives bitmaps real pixels. A Robolectric SurfaceView never creates a surface, so after
 * detect registers its callbacks the test calls surfaceCreated on them itself. The listener stores
 * the code and counts down a latch, which the test thread awaits for up to 10 seconds.
 */
package ru.pelvovia.app.client.common.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import ru.pelvovia.app.client.common.qr.interfaces.iQrCodeListener;

/** The camera films a payment QR code (Windows-1251 "ST00011" form); the scanner reads its fields. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = QrCodeScannerTest.PlayServicesPresent.class,
        instrumentedPackages = "com.google.android.gms.common")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScannerTest {

    /** A device with Google Play services (this host has none). */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Every availability check reports SUCCESS, whatever context is passed.
            return ConnectionResult.SUCCESS;
        }
    }

    /** Writes the payload's QR code to the image file that the camera stand-in films. */
    public static void putBeforeTheCamera(String payload, Map<EncodeHintType, ?> hints) throws Exception {
        // The hints go to ZXing's encoder, so the character set the caller picks decides how the
        // payload's bytes are encoded.
        BitMatrix matrix = new QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 300, 300, hints);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // A set matrix cell is a dark module and is painted black, every other cell white;
                // the image has the same 300×300 size as the matrix.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // A new temporary file per call, so repeated calls never overwrite an image already in
        // use.
        File file = File.createTempFile("camera", ".png");
        ImageIO.write(image, "png", file);
        // A JVM-wide system property, so it stays set for any later test in the same JVM.
        System.setProperty(CameraSource.IMAGE_PROPERTY, file.getPath());
    }

    @Test
    public void decodesPaymentCodeFromCameraImage() throws Exception {
        String payload = "ST00011|Name=ТСЖ Рассвет|PersonalAcc=40702810900000012345|Sum=150000";
        // The Cyrillic Name value only survives if the scanner decodes the bytes with the same
        // windows-1251 charset used here.
        putBeforeTheCamera(payload, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "windows-1251"));

        AtomicReference<QrCodeEncoded> found = new AtomicReference<>();
        CountDownLatch detected = new CountDownLatch(1);
        Application context = RuntimeEnvironment.getApplication();
        QrCodeScanner scanner = new QrCodeScanner(context, new iQrCodeListener() {
            @Override
            public void onQrCodeScanError(Exception error) { }

            @Override
            public boolean onQrCodeDetect(QrCodeEncoded qrCode) {
                found.set(qrCode);
                detected.countDown();
                return true;
            }

            @Override
            public void onQrCodeScanStop() { }
        });
        SurfaceView surface = new SurfaceView(context);
        scanner.detect(surface.getHolder());
        // The fake holder keeps the callbacks that detect registered; calling surfaceCreated on
        // each starts the camera path.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }

        // Fails if no code was detected within 10 seconds.
        assertTrue(detected.await(10, TimeUnit.SECONDS));
        // Both field checks read values parsed from the pipe-separated payload: Name from its
        // Cyrillic text and PersonalAcc from its digits.
        assertEquals("ТСЖ Рассвет", found.get().getValue("Name").getValue());
        assertEquals("40702810900000012345", found.get().getValue("PersonalAcc").getValue());
        scanner.stop();
    }
}
