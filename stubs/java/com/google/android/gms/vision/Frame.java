// Stand-in for play-services-vision's Frame (not served here): one camera picture.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        /**
         * With no image this gives a frame with a null bitmap, while the real builder throws
         * IllegalStateException.
         */
        public Frame build() {
            return frame;
        }
    }
}
