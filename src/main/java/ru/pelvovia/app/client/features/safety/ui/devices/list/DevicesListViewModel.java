/*
 * Loads all cameras for the device list screen and exposes them as LiveData of Resource. The
 * constructor injects the repository and subscribes at once, so loading starts when the view model
 * is first created, not when it is first observed. The subscription lives in a CompositeDisposable
 * and is disposed when the view model is cleared.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.repositories.DeviceRepository;

public class DevicesListViewModel extends ViewModel {
    @Inject protected DeviceRepository deviceRepository;
    public DeviceRepository getDeviceRepository() {
        return deviceRepository;
    }

    /**
     * Starts as loading, so an observer that attaches before the first emission sees the
     * preloader.
     */
    protected MutableLiveData<Resource<List<Device>>> result = new MutableLiveData<>(Resource.loading());
    protected final CompositeDisposable disposable = new CompositeDisposable();

    public DevicesListViewModel() {
        // Injection must come before the subscription below, which reads deviceRepository.
        App.getInstance().getAppComponent().inject(this);

        // Each DAO emission replaces the value with a success; setValue is valid here because the
        // repository delivers on the main thread.
        disposable.addAll(
                deviceRepository
                        .getAllCameras()
                        .subscribe(list -> result.setValue(Resource.success(list)))
        );
    }

    public MutableLiveData<Resource<List<Device>>> getResult() {
        return result;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    /**
     * Disposing stops the DAO subscription; the detached network refresh started inside the
     * repository is not part of this container.
     */
    @Override
    protected void onCleared() {
        disposable.dispose();
    }
}
