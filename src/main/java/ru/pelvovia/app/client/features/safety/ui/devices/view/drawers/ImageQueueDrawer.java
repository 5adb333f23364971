/*
 * Shows a device as a stream of still preview images drawn as the VideoView's background, in place
 * of video. start() triggers the first load. Each result, success or failure, schedules the next
 * load one second later on a main-thread Handler, so frames arrive about once per second plus load
 * time. A failed load shows the no-signal drawable. Clearing view in dispose() makes the next
 * scheduled load return at once, which ends the loop.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.view.drawers;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.ui.devices.view.support.Drawer;
import ru.pelvovia.app.client.features.safety.ui.devices.view.support.DrawerController;

public class ImageQueueDrawer implements Drawer, Target {

    /**
     * Supplies the preview URL fetched on every frame.
     */
    private final Device device;

    /**
     * Handler для затримки draw викликів
     */
    private final Handler handler;
    /**
     * Інструмент для завантаження
     * bitmap з preview-url
     */
    private final Picasso picasso;

    /**
     * Контролер що керує видимістю
     * лоадерів, заглушок, та повідомлень
     */
    private DrawerController controller;
    /**
     * View що відображає bitmap (задній фон)
     */
    private VideoView view;
    /**
     * Остання відкладена команда оновлення кадру
     */
    private Runnable lastPost;

    public ImageQueueDrawer(Device device, Picasso picasso) {
        this.device = device;
        this.picasso = picasso;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Records the runnable and posts a wrapper that runs it after 1000 ms. The wrapper clears
     * lastPost even if the runnable throws.
     */
    public void post(Runnable runnable) {
        this.lastPost = runnable;
        handler.postDelayed(() -> {
            try {
                runnable.run();
            } finally {
                lastPost = null;
            }
        }, 1000);
    }

    /**
     * Passes the recorded runnable to removeCallbacks. lastPost is cleared even if removal throws.
     */
    public void revokeLast() {
        var runnable = lastPost;
        if (runnable == null) {
            return;
        }
        try {
            handler.removeCallbacks(runnable);
        } finally {
            lastPost = null;
        }
    }

    /**
     * Once dispose() has nulled view, this returns without loading, so no further frame gets
     * scheduled.
     */
    private void handleFrameChange() {
        if (view == null) {
            return;
        }
        // The URL is the same on every call, so both memory cache read and store are turned off.
        // Otherwise each load would return the previously cached bitmap instead of a fresh frame.
        picasso.load(device.getHikvisionPreviewUrl(1, 1)).noPlaceholder().memoryPolicy(
            MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(this);
    }

    @Override
    public void start(VideoView view, DrawerController controller) {
        this.view = view;
        this.controller = controller;
        // Only the first load is started directly; every later one comes from post().
        handleFrameChange();
    }

    @Override
    public void dispose() {
        revokeLast();
        view = null;
        controller = null;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        if (view == null) {
            return;
        }
        // The frame is drawn as the view's background, not played as video.
        view.setBackground(
            new BitmapDrawable(
                view.getResources(),
                bitmap
            )
        );
        // Schedules the next frame only after this one has arrived, so loads never overlap.
        post(this::handleFrameChange);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        if (view == null) {
            return;
        }
        // After a failure the no-signal image stays up and loading keeps retrying every second.
        view.setBackground(Helper.getNoSignal());
        post(this::handleFrameChange);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
