/*
 * Serves a company's office list. Each call starts a background network fetch whose result
 * replaces the offices stored for that company id. It returns the database stream for the same id,
 * subscribed on the IO scheduler and observed on the main thread.
 */
package ru.pelvovia.app.client.features.company.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.company.dao.OfficeDao;
import ru.pelvovia.app.client.features.company.entities.Office;

public class OfficeRepository {

    protected OfficeDao officeDao;

    protected CrmCompanyService crmCompanyService;

    @Inject
    public OfficeRepository(
        OfficeDao officeDao,
        CrmCompanyService crmCompanyService
    ) {
        this.officeDao = officeDao;
        this.crmCompanyService = crmCompanyService;
    }

    public Flowable<List<Office>> getOffices() {
       // Uses the stored company id and delegates to the overload below.
       return getOffices(Preferences.getCompanyId());
    }

    public Flowable<List<Office>> getOffices(Long companyId) {
        // Subscribed on its own, so disposing the returned stream does not stop this fetch, and
        // the schedulers set below do not apply to it.
        this.crmCompanyService.getOffices()
            .flatMapCompletable(it -> this.officeDao.replace(it, companyId))
            .subscribe();

        return this.officeDao.findByCompanyId(companyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

}
