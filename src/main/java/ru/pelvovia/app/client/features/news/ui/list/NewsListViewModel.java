/*
 * Loads the site settings once, when the ViewModel is built, and publishes them as a LiveData
 * Resource for the news screen. The app component fills the fields before they are used. The
 * subscription is held in a CompositeDisposable that is cleared together with the ViewModel.
 */
package ru.pelvovia.app.client.features.news.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import lombok.Getter;
import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.site.CrmSiteService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.site.entities.SiteSettings;
import ru.pelvovia.app.client.features.site.repositories.SiteSettingsRepository;

@Getter
public class NewsListViewModel extends ViewModel {
    protected CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    protected CrmSiteService crmSiteService;
    public CrmSiteService getCrmSiteService() {
        return crmSiteService;
    }

    @Inject
    protected SiteSettingsRepository siteSettingsRepository;
    public SiteSettingsRepository getSiteSettingsRepository() {
        return siteSettingsRepository;
    }

    protected MutableLiveData<Resource<SiteSettings>> siteSettings = new MutableLiveData<>();

    public NewsListViewModel() {
        // Injection has to come first, because the repository and service fields are null until
        // this call.
        App.getInstance().getAppComponent().inject(this);

        // Observers see LOADING until the repository emits or fails, and CrmSiteService turns any
        // error into a Resource.
        siteSettings.setValue(Resource.loading());

        disposable.add(
                siteSettingsRepository.getSettings()
                        .subscribe(
                                data -> siteSettings.setValue(Resource.success(data)),
                                error -> siteSettings.setValue(crmSiteService.parseError(error).toResource())
                        )
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }
}
