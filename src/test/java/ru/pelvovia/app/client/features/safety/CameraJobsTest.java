/*
 * Covers the camera screens with native graphics, so loaded pictures become real BitmapDrawable
 * objects that can be told apart from a placeholder. The list test opens a snapshot camera from
 * DevicesListActivity and watches its picture being replaced. It also checks the coordinates link.
 * The stream test opens camera 2 directly and checks both the player's address and the moving of
 * the stream container between the normal and full-screen layouts.
 */
package ru.pelvovia.app.client.features.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.pelvovia.app.client.features.JobUi.follow;
import static ru.pelvovia.app.client.features.JobUi.launch;
import static ru.pelvovia.app.client.features.JobUi.logInAfresh;
import static ru.pelvovia.app.client.features.JobUi.shows;
import static ru.pelvovia.app.client.features.JobUi.tap;
import static ru.pelvovia.app.client.features.JobUi.until;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListActivity;
import ru.pelvovia.app.client.features.safety.ui.devices.view.ViewDeviceActivity;

/** Cameras: the list with previews, a snapshot camera, a stream camera, full screen and the map. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraJobsTest {

    @Before
    public void loggedIn() {
        logInAfresh();
    }

    @Test
    public void listShowsCamerasWithPreviewsAndASnapshotCameraRefreshes() {
        DevicesListActivity list = launch(DevicesListActivity.class);
        until(() -> shows(list, "Въезд во двор") && shows(list, "Детская площадка"));
        RecyclerView rows = list.findViewById(R.id.device_list);
        // Each row's preview comes from the camera's picture, not the no-signal placeholder.
        until(() -> preview(rows, 0) instanceof BitmapDrawable && preview(rows, 1) instanceof BitmapDrawable);

        tap(list, "Въезд во двор");
        ViewDeviceActivity camera = follow(list, ViewDeviceActivity.class);
        until(() -> shows(camera, "Ворота со стороны ул. Садовой"));
        VideoView stream = camera.findViewById(R.id.device_stream);
        // A snapshot camera shows its pictures as the stream view's background and does not play a
        // video.
        until(() -> stream.getBackground() instanceof BitmapDrawable);
        // Keeps this exact drawable so an identity comparison can detect that a newer picture
        // replaced it.
        Drawable first = stream.getBackground();
        // The next picture is fetched a second after the last one.
        until(() -> stream.getBackground() != first && stream.getBackground() instanceof BitmapDrawable);

        // Tapping the coordinates text opens a view intent with a geo Uri, with each coordinate
        // written to six decimal places.
        tap(camera, "55.7601, 37.6102");
        Intent map = shadowOf(camera).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:55.760100,37.610200", map.getDataString());
    }

    @Test
    public void streamCameraPlaysItsStreamAndGoesFullScreen() {
        // Opens camera 2 straight from an intent extra, without going through the list.
        Intent intent = new Intent().putExtra(ViewDeviceActivity.EXTRA_DEVICE_ID, 2L);
        ViewDeviceActivity camera = launch(ViewDeviceActivity.class, intent);
        until(() -> shows(camera, "Детская площадка"));
        VideoView stream = camera.findViewById(R.id.device_stream);
        // The safety service starts the stream; once the rtmp host has it, the player gets it.
        until(() -> shadowOf(stream).getVideoURIString() != null);
        assertEquals("https://rtmp.app-backend.example/live/2/index.m3u8", shadowOf(stream).getVideoURIString());

        // The full-screen toggle moves the stream container itself into full_screen_layout and
        // shows it; a second tap puts the container back into the scroll view.
        tap(camera.findViewById(R.id.stream_fullscreen));
        assertTrue(camera.findViewById(R.id.full_screen_layout).isShown());
        assertEquals(camera.findViewById(R.id.full_screen_layout), camera.findViewById(R.id.device_stream_container).getParent());
        tap(camera.findViewById(R.id.stream_fullscreen));
        assertTrue(camera.findViewById(R.id.root_scroll_view).isShown());
        assertEquals(camera.findViewById(R.id.root_scroll_view), camera.findViewById(R.id.device_stream_container).getParent());
    }

    /**
     * Returns null when the row at that adapter position has no holder yet.
     */
    private static Drawable preview(RecyclerView rows, int position) {
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((ImageView) row.itemView.findViewById(R.id.list_device_preview)).getDrawable();
    }
}
