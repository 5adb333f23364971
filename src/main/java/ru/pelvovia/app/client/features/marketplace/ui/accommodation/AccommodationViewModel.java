/*
 * Holds the marketplace settings map for the accommodation screen as LiveData. The value starts as
 * a loading Resource and becomes a success Resource for each map the settings repository emits.
 * The subscription lasts until onCleared disposes it.
 */
package ru.pelvovia.app.client.features.marketplace.ui.accommodation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.settings.repository.SettingsRepository;

public class AccommodationViewModel extends ViewModel {
    @Inject protected SettingsRepository settingsRepository;

    public SettingsRepository getSettingsRepository() { return settingsRepository; }

    protected final MutableLiveData<Resource<Map<String, String>>> settingsData = new MutableLiveData<>(Resource.loading());
    protected final CompositeDisposable disposable = new CompositeDisposable();

    public AccommodationViewModel() {
        // Injection must come first, because settingsRepository is null until it runs and the next
        // statement uses it.
        App.getInstance().getAppComponent().inject(this);
        // Подписка на фоновые данные
        disposable.addAll(
            settingsRepository.getAllMarketplaceSettings()
                .subscribe(map -> settingsData.setValue(Resource.success(map)))
        );
    }

    public MutableLiveData<Resource<Map<String, String>>> getSettingsData() { return settingsData; }
    public CompositeDisposable getDisposable() { return disposable; }

    @Override
    protected void onCleared() {
        // Stops the repository subscription, so it no longer writes to settingsData once the view
        // model is gone.
        disposable.dispose();
    }
}
