package ru.pelvovia.app.client.features.settings.repository;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Flowable;
import ru.pelvovia.app.client.api.services.marketplace.settings.MarketplaceSettingsService;
import ru.pelvovia.app.client.features.settings.dao.SettingDao;

/**
 * Public marketplace settings as a key to value map.
 */
public class SettingsRepository {
    @Inject
    protected MarketplaceSettingsService marketplaceSettingsService;

    @Inject
    protected SettingDao settingDao;

    @Inject
    public SettingsRepository() {
    }

    /**
     * Emits the server's settings once, on the main thread.
     */
    public Flowable<Map<String, String>> getAllMarketplaceSettings() {
        return marketplaceSettingsService.allSettings().toFlowable();
    }
}
