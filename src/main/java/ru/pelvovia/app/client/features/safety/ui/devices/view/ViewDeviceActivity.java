/*
 * Shows one device's details and stream, and moves the stream between an inline spot in a
 * scrolling page and a full-window layout. onCreate passes the device id from the intent to the
 * view model. It then observes two values. When the device arrives, the text views are filled and
 * drawing starts. When the fullscreen flag changes, the stream is reparented and the system bars
 * are hidden or shown. As the DrawerController, the activity takes the active drawer's calls for
 * the timestamp, the preloader image and the stream's ratio.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityViewDeviceBinding;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.ui.devices.view.support.DrawerController;

public class ViewDeviceActivity extends DefaultActivity implements DrawerController {
    /**
     * Long extra carrying the device id; when it is absent, getLongExtra yields -1 and the view
     * model loads nothing.
     */
    public static final String EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID";

    protected ViewDeviceViewModel viewModel;
    protected ActivityViewDeviceBinding binding;
    protected WindowInsetsControllerCompat controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(ViewDeviceViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_device);
        binding.setLifecycleOwner(this);

        viewModel.init(getIntent().getLongExtra(EXTRA_DEVICE_ID, -1));

        // LiveData hands the latest value to these observers once the activity starts, so a device
        // set before observe is still shown.
        viewModel.getDevice().observe(this, this::handleDeviceUpdated);
        viewModel.getFullScreen().observe(this, this::updateFullscreen);

        // The view model rebuilds the drawer and flips the flag; the flag's observer then moves
        // the stream.
        binding.streamFullscreen.setOnClickListener(v -> viewModel.switchFullscreen(binding.deviceStream, this));
        binding.deviceLocation.setOnClickListener(this::openLocation);

        controller = new WindowInsetsControllerCompat(getWindow(), binding.getRoot());
        // With this behaviour, bars hidden in fullscreen come back briefly when the user swipes
        // from the screen edge.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

        updateOrientation();
        setupAppBar();
    }

    /**
     * Forces fullscreen in landscape. It only ever sets the flag to true, so turning back to
     * portrait leaves the flag as it was. The null check only guards, since the view model starts
     * the flag at false.
     */
    private void updateOrientation() {
        final MutableLiveData<Boolean> liveFullscreen = viewModel.getFullScreen();
        final Boolean isFullscreen = liveFullscreen.getValue();
        final int orientation = getResources().getConfiguration().orientation;

        if (isFullscreen == null) {
            return;
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isFullscreen) {
                liveFullscreen.setValue(true);
            }
        }
    }

    /**
     * Hands the coordinates to another app through an ACTION_VIEW geo URI, and does nothing
     * without a device or either coordinate. Locale.ENGLISH keeps a dot as the decimal separator,
     * and %f prints six decimals: lat 55.75 and lng 37.62 give geo:55.750000,37.620000.
     */
    private void openLocation(View v) {
        final Device device = viewModel.getDevice().getValue();

        if (device == null || device.getLng() == null || device.getLat() == null) {
            return;
        }

        String latlng = String.format(Locale.ENGLISH, "geo:%f,%f", device.getLat(), device.getLng());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(latlng));
        startActivity(intent);
    }

    /**
     * Moves the stream container between rootScrollView and fullScreenLayout to match the flag.
     * The parent check turns a repeated value into a no-op, which matters because adding a view
     * that already has a parent throws. The constraint set is cloned first and applied only after
     * the move.
     */
    private void updateFullscreen(Boolean isFullscreen) {
        final Window window = getWindow();
        final ConstraintSet set = new ConstraintSet();
        set.clone(binding.deviceStreamContainer);

        if (isFullscreen) {
            if (binding.fullScreenLayout == binding.deviceStreamContainer.getParent()) {
                return;
            }

            actionBar.setVisibility(View.GONE);

            binding.rootScrollView.setVisibility(View.GONE);
            binding.fullScreenLayout.setVisibility(View.VISIBLE);

            binding.rootScrollView.removeView(binding.deviceStreamContainer);
            binding.fullScreenLayout.addView(binding.deviceStreamContainer, 0);

            // Lets content draw under the system bars and then hides them, so the stream can use
            // the whole window.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            controller.hide(WindowInsetsCompat.Type.systemBars());

            set.connect(binding.deviceStream.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            set.connect(binding.deviceStream.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            set.connect(binding.deviceStream.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            set.connect(binding.deviceStream.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);

            binding.streamFullscreen.setImageResource(R.drawable.ic_fullscreen_exit);
        } else {
            if (binding.rootScrollView == binding.deviceStreamContainer.getParent()) {
                return;
            }

            actionBar.setVisibility(View.VISIBLE);
            WindowCompat.setDecorFitsSystemWindows(window, true);
            controller.show(WindowInsetsCompat.Type.systemBars());

            binding.fullScreenLayout.setVisibility(View.GONE);
            binding.rootScrollView.setVisibility(View.VISIBLE);

            binding.fullScreenLayout.removeView(binding.deviceStreamContainer);
            binding.rootScrollView.addView(binding.deviceStreamContainer, 0);

            set.connect(binding.deviceStream.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            set.connect(binding.deviceStream.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            set.connect(binding.deviceStream.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            // Unlike fullscreen, the bottom is left free, so the stream is not stretched to the
            // container's bottom.
            set.clear(binding.deviceStream.getId(), ConstraintSet.BOTTOM);

            binding.streamFullscreen.setImageResource(R.drawable.ic_full_screen_enter);
        }

        set.applyTo(binding.deviceStreamContainer);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Runs on each device emission. The view model builds the drawer before publishing the device,
     * so startDraw below starts the drawer for this device. Coordinates are printed with %s, so
     * 55.75 and 37.62 show as 55.75, 37.62.
     */
    private void handleDeviceUpdated(Device device) {
        title.setText(device.getName());
        binding.deviceTitle.setText(device.getName());
        binding.devicePlace.setText(device.getPlace());

        if (device.getLat() != null && device.getLng() != null) {
            binding.deviceLocation.setVisibility(View.VISIBLE);
            binding.deviceLocation.setText(String.format(Locale.US, "%s, %s", device.getLat(), device.getLng()));
        } else {
            binding.deviceLocation.setVisibility(View.GONE);
        }

        viewModel.startDraw(binding.deviceStream, this);
    }

    @Override
    public void setTimeData(String time) {
        binding.deviceStreamTime.setText(time);
    }

    /**
     * Swaps in the no-signal image and fades the preloader in over 250 ms; showPreloader does the
     * same with the placeholder image.
     */
    @Override
    public void showNoSignal() {
        binding.devicePreloader.setImageDrawable(Helper.getNoSignal());
        binding.devicePreloader.animate()
                .alpha(1f)
                .setDuration(250)
                .start();
    }

    @Override
    public void showPreloader() {
        binding.devicePreloader.setImageDrawable(Helper.getPlaceholder());
        binding.devicePreloader.animate()
                .alpha(1f)
                .setDuration(250)
                .start();
    }

    /**
     * Clears the preloader background and fades the preloader out over 250 ms.
     */
    @Override
    public void hideSplashes() {
        binding.devicePreloader.setBackground(null);
        binding.devicePreloader.animate()
                .alpha(0f)
                .setDuration(250)
                .start();
    }

    /**
     * Gives the stream and the preloader the same ratio so the overlay keeps the stream's shape;
     * width 1920 and height 1080 yield the string 1920:1080.
     */
    @Override
    public void resize(int width, int height) {
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.deviceStreamContainer);
        set.setDimensionRatio(binding.deviceStream.getId(), String.format("%s:%s", width, height));
        set.setDimensionRatio(binding.devicePreloader.getId(), String.format("%s:%s", width, height));
        set.applyTo(binding.deviceStreamContainer);
    }
}
