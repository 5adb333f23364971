/*
 * Serves device lists and single devices from DevicesDao while refreshing that DAO from the remote
 * service. Each read first starts a network request whose result list is written into the DAO
 * through replace, then returns a Flowable built on the DAO query rather than on the network
 * response. What callers receive therefore depends on what the DAO holds and emits, and the
 * refresh runs on its own, independent of the returned stream.
 */
package ru.pelvovia.app.client.features.safety.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;
import ru.pelvovia.app.client.common.support.noodle.NoodleRestFilter;
import ru.pelvovia.app.client.features.safety.dao.DevicesDao;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceProvider;
import ru.pelvovia.app.client.features.safety.entities.support.DeviceType;

public class DeviceRepository {
    protected DevicesDao devicesDao;
    protected SafetyCommonService safetyCommonService;
    @Inject
    public DeviceRepository(DevicesDao devicesDao, SafetyCommonService crmPaymentService) {
        this.devicesDao = devicesDao;
        this.safetyCommonService = crmPaymentService;
    }

    public Flowable<Device> getDevice(Long id) {
        // The refresh's subscription is not kept or returned, so disposing the returned Flowable
        // does not stop the request or the replace.
        safetyCommonService
                .devicesList(NoodleRestFilter.and(builder -> builder.and("id", id)))
                .flatMapCompletable(list -> devicesDao.replace(list))
                .subscribe();

        return devicesDao
                .findById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<Device>> getAllCameras() {
        // Asks for cameras from every DeviceProvider constant by building a Set from values();
        // adding a provider constant widens this query with no other change.
        return getDevices(DeviceType.camera, Set.of(DeviceProvider.values()));
    }

    private Flowable<List<Device>> getDevices(DeviceType type, Set<DeviceProvider> providers) {
        // The server filter requires this type and a provider in the given set, and replace gets
        // the same type and providers as the filter.
        safetyCommonService
                .devicesList(NoodleRestFilter.and(builder -> builder
                        .and("type", type)
                        .and("provider", "in", providers)))
                .flatMapCompletable(list -> devicesDao.replace(list, type, providers))
                .subscribe();

        return devicesDao
                .findByTypeAndProvider(type, providers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
