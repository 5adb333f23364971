/*
 * Holds the state behind the device screen: the device loaded from the repository, the fullscreen
 * flag, and the drawer that plays the device's stream. init subscribes to the repository. For each
 * emitted device, the drawer is first replaced with one picked by the device's provider, and only
 * then is the device published, so observers that start drawing get the new drawer. Toggling
 * fullscreen also rebuilds the drawer before drawing restarts. onCleared disposes both the
 * subscription and the current drawer.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.view;

import android.widget.VideoView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.squareup.picasso.Picasso;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.rtmp.RtmpCommonService;
import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceProvider;
import ru.pelvovia.app.client.features.safety.repositories.DeviceRepository;
import ru.pelvovia.app.client.features.safety.ui.devices.view.drawers.HlsDrawer;
import ru.pelvovia.app.client.features.safety.ui.devices.view.drawers.ImageQueueDrawer;
import ru.pelvovia.app.client.features.safety.ui.devices.view.support.Drawer;
import ru.pelvovia.app.client.features.safety.ui.devices.view.support.DrawerController;

public class ViewDeviceViewModel extends ViewModel {
    @Inject
    protected DeviceRepository deviceRepository;
    @Inject
    @Named("provideStoragePicasso")
    protected Picasso picasso;
    @Inject
    protected RtmpCommonService rtmpCommonService;
    @Inject
    protected SafetyCommonService safetyCommonService;

    protected final CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<Device> device = new MutableLiveData<>();
    protected MutableLiveData<Boolean> fullScreen = new MutableLiveData<>(false);
    protected Drawer drawer;

    /**
     * Dependencies are injected here, so each injected field is set before any other method runs,
     * and the default ViewModelProvider factory can build this class through the no-arg
     * constructor.
     */
    public ViewDeviceViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Device> getDevice() {
        return device;
    }

    public MutableLiveData<Boolean> getFullScreen() {
        return fullScreen;
    }

    public Drawer getDrawer() {
        return drawer;
    }

    public DeviceRepository getDeviceRepository() {
        return deviceRepository;
    }

    public Picasso getPicasso() {
        return picasso;
    }

    public RtmpCommonService getRtmpCommonService() {
        return rtmpCommonService;
    }

    public SafetyCommonService getSafetyCommonService() {
        return safetyCommonService;
    }

    /**
     * -1 means the intent carried no id. The subscription is kept in disposable so that onCleared
     * ends it. updateDevice calls setValue, which requires the main thread, so the repository
     * stream must emit there.
     */
    public void init(Long deviceId) {
        if (deviceId == -1) {
            return;
        }

        disposable.add(this.deviceRepository.getDevice(deviceId).subscribe(this::updateDevice));
    }

    /**
     * Disposes the old drawer before building one for the device's provider. A null provider
     * throws from the switch, and a provider with no case gets no new drawer.
     */
    private void updateDrawer(Device device) {
        DeviceProvider provider = device.getProvider();

        if (drawer != null) {
            drawer.dispose();
        }

        switch (provider) {
            case hikvision:
                this.drawer = new ImageQueueDrawer(device, picasso);
                break;
            case forpost:
                this.drawer = new HlsDrawer(device, safetyCommonService, rtmpCommonService);
                break;
        }
    }

    private void updateDevice(Device device) {
        updateDrawer(device);
        this.device.setValue(device);
    }

    public void startDraw(VideoView videoView, DrawerController controller) {
        if (drawer == null) {
            return;
        }

        drawer.start(videoView, controller);
    }

    public void switchFullscreen(VideoView videoView, DrawerController controller) {
        Device device = this.device.getValue();

        if (device != null) {
            updateDrawer(device);
        }

        // Inverts the flag: false becomes true, while true or no value becomes false. setValue
        // notifies the activity's active observer at once, so the stream is reparented before
        // drawing restarts.
        fullScreen.setValue(Boolean.FALSE.equals(fullScreen.getValue()));
        startDraw(videoView, controller);
    }

    @Override
    protected void onCleared() {
        // The finally block ensures the subscription and the drawer are disposed even if the
        // superclass call throws.
        try {
            super.onCleared();
        } finally {
            disposable.dispose();
            if (drawer != null) {
                drawer.dispose();
            }
        }
    }
}
