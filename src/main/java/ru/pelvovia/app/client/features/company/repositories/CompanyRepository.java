/*
 * Serves the current company's profile. A network fetch replaces the stored company row in the
 * background, while the caller gets the database stream for that row. Each row gets its first logo
 * file and is delivered on the main thread. New server data reaches the caller only after the
 * replace has written it.
 */
package ru.pelvovia.app.client.features.company.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.company.dao.CompanyDao;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.files.repositories.CrmFileRepository;

public class CompanyRepository {

    protected final CompanyDao companyDao;

    protected final CrmCompanyService crmCompanyService;

    protected final CrmFileRepository crmFileRepository;

    @Inject
    public CompanyRepository(
        CompanyDao companyDao,
        CrmCompanyService crmCompanyService,
        CrmFileRepository crmFileRepository
    ) {
        this.companyDao = companyDao;
        this.crmCompanyService = crmCompanyService;
        this.crmFileRepository = crmFileRepository;
    }


    public Flowable<Company> getProfile() {
        Long companyId = Preferences.getCompanyId();
        // Subscribed on its own, so disposing the returned stream does not stop this fetch, and
        // the schedulers set below do not apply to it.
        this.crmCompanyService.getProfile()
            .flatMapCompletable(this.companyDao::replace)
            .subscribe();


        return this.companyDao.findById(companyId)
            .flatMap(item -> this.crmFileRepository.getFiles(Company.FILE_ENTITY_TYPE, companyId, Company.LOGO)
                .flatMap(res -> {
                    // The row is changed in place: two logo files give the first one, and an empty
                    // list gives a null logo.
                    item.setLogo(res.size() > 0 ? res.get(0) : null);
                    return Flowable.just(item);
                }))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
