// Stand-in for play-services-vision's CameraSource (not served here). The camera is a device: this
// one films the picture in the image file named by the system property "vision.camera.image" and
// hands it to the detector at the requested frame rate until stopped.
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CameraSource {
    public static final String IMAGE_PROPERTY = "vision.camera.image";
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    private final Detector<?> detector;
    private float fps = 30f;
    private volatile Thread worker;

    private CameraSource(Detector<?> detector) {
        this.detector = detector;
    }

    public CameraSource start(SurfaceHolder holder) throws IOException {
        String path = System.getProperty(IMAGE_PROPERTY);
        byte[] data = path == null || !new File(path).isFile() ? new byte[0] : Files.readAllBytes(new File(path).toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (picture == null) {
            throw new IOException("Camera unavailable: no image in " + IMAGE_PROPERTY + "=" + path);
        }
        // The one picture becomes a single Frame that the loop hands to the detector on every
        // tick, while the real CameraSource delivers a new camera picture each time.
        Frame frame = new Frame.Builder().setBitmap(picture).build();
        long pause = (long) (1000 / fps);
        Thread thread = new Thread(() -> {
            while (worker == Thread.currentThread()) {
                detector.receiveFrame(frame);
                try {
                    Thread.sleep(pause);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "CameraSource");
        worker = thread;
        thread.start();
        return this;
    }

    public void stop() {
        Thread thread = worker;
        worker = null;
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
        }
    }

    public void release() {
        stop();
        detector.release();
    }

    public static class Builder {
        private final CameraSource source;

        public Builder(Context context, Detector<?> detector) {
            source = new CameraSource(detector);
        }

        /**
         * Ignored here, as are the preview size and autofocus below, while the real builder sets
         * up the device camera with them.
         */
        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setRequestedFps(float fps) {
            source.fps = fps;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            return this;
        }

        public CameraSource build() {
            return source;
        }
    }
}
