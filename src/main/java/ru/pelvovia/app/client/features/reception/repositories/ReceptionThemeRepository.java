/*
 * Caches the company's reception themes. getThemes triggers a server fetch that rewrites the local
 * rows for the company, then returns the DAO query for that company observed on the main thread.
 * The no-argument overload takes the company id from Preferences.
 */
package ru.pelvovia.app.client.features.reception.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionService;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.reception.dao.ReceptionThemeDao;
import ru.pelvovia.app.client.features.reception.entities.ReceptionTheme;

public class ReceptionThemeRepository
{
    protected ReceptionThemeDao receptionThemeDao;

    protected CrmReceptionService crmReceptionService;




    @Inject
    public ReceptionThemeRepository(ReceptionThemeDao receptionThemeDao, CrmReceptionService crmReceptionService)
    {
        this.receptionThemeDao=receptionThemeDao;
        this.crmReceptionService=crmReceptionService;
    }

    public Flowable<List<ReceptionTheme>> getThemes()
    {
        return getThemes(Preferences.getCompanyId());
    }

    public Flowable<List<ReceptionTheme>> getThemes(Long companyId)
    {
        // Deletion runs before insertion so that themes dropped on the server disappear locally.
        // Reversing the andThen order could wipe the list just inserted for the same company. The
        // chain is subscribed here and not returned, so its outcome is not reported to the caller.
        crmReceptionService.getThemes()
        .flatMapCompletable(themes->
                receptionThemeDao.deleteAllByCompanyId(companyId)
                .andThen(receptionThemeDao.insert(themes)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        ).subscribe();

        return receptionThemeDao.findByCompanyId(companyId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
