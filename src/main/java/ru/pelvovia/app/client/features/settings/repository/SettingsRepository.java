/*
 * Exposes the marketplace group of stored settings as a key-to-value map while refreshing that
 * group from the server. The fetched map becomes Setting rows that replace the group, and the
 * table observer then emits the new map.
 */
package ru.pelvovia.app.client.features.settings.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ru.pelvovia.app.client.api.services.marketplace.settings.MarketplaceSettingsService;
import ru.pelvovia.app.client.features.settings.dao.SettingDao;
import ru.pelvovia.app.client.features.settings.entities.Setting;

/**
 * Public marketplace settings as a key to value map, kept in the settings table.
 */
public class SettingsRepository {
    /**
     * Tags every row this class writes, and it is the only group this class reads.
     */
    private static final String GROUP = "marketplace";

    @Inject
    protected MarketplaceSettingsService marketplaceSettingsService;

    @Inject
    protected SettingDao settingDao;

    @Inject
    public SettingsRepository() {
    }

    /**
     * Each call starts a server fetch that replaces the stored settings. The returned Flowable
     * emits the stored settings first, then again after that replace, on the main thread.
     */
    public Flowable<Map<String, String>> getAllMarketplaceSettings() {
        // The refresh runs on its own subscription, independent of the returned Flowable, so
        // unsubscribing from the result does not stop it.
        marketplaceSettingsService.allSettings()
                .flatMapCompletable(settings -> {
                    // Each server entry becomes one Setting tagged with GROUP. An empty server map
                    // still runs replace, which deletes the whole stored group.
                    List<Setting> list = new ArrayList<>();
                    for (Map.Entry<String, String> entry : settings.entrySet()) {
                        list.add(new Setting(entry.getKey(), entry.getValue(), GROUP));
                    }
                    return settingDao.replace(list, GROUP);
                }).subscribe();

        // The map step runs on each emission. A duplicate key would overwrite an earlier entry,
        // though the key primary key keeps rows unique.
        return settingDao.findByGroup(GROUP)
                .map(list -> {
                    Map<String, String> map = new HashMap<>();
                    for (Setting setting : list) {
                        map.put(setting.getKey(), setting.getValue());
                    }
                    return map;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
