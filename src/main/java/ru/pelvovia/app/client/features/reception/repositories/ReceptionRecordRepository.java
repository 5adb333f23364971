/*
 * Keeps reception records in step between the CRM service and the local DAO, with every returned
 * stream reading from the local store. getRecords starts a server fetch that replaces the
 * account's rows and returns the DAO stream at once. cancelRecord and addRecord change the DAO
 * only after their server call succeeds, and DAO work is subscribed on the io scheduler and
 * observed on the main thread.
 */
package ru.pelvovia.app.client.features.reception.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.reception.CrmReceptionService;
import ru.pelvovia.app.client.api.services.crm.reception.payloads.AddReceptionRecordRequest;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.reception.dao.ReceptionRecordDao;
import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;
import ru.pelvovia.app.client.features.reception.enums.ReceptionRecordStatus;

public class ReceptionRecordRepository
{
    protected ReceptionRecordDao receptionRecordDao;

    protected CrmReceptionService crmReceptionService;




    @Inject
    public ReceptionRecordRepository(ReceptionRecordDao receptionRecordDao, CrmReceptionService crmReceptionService)
    {
        this.receptionRecordDao=receptionRecordDao;
        this.crmReceptionService=crmReceptionService;
    }

    public Flowable<List<ReceptionRecord>> getRecords()
    {
        return getRecords(Preferences.getAccountId());
    }

    public Flowable<List<ReceptionRecord>> getRecords(Long accountId)
    {
        // The fetch is subscribed here and not returned. The caller gets the stored rows
        // immediately and sees server data only through what the DAO stream emits after replace
        // runs.
        crmReceptionService.getRecords()
            .flatMapCompletable(records-> receptionRecordDao.replace(records,accountId))
            .subscribe();
        return receptionRecordDao.findByAccountId(accountId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Completable cancelRecord(Long id)
    {
        // andThen defers the local status change until the server cancel completes. If the server
        // call errors, the stored record keeps its old status.
        return crmReceptionService.cancelRecord(id)
                .andThen(receptionRecordDao.changeStatus(id,ReceptionRecordStatus.canceled).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }

    public Completable addRecord(AddReceptionRecordRequest payload)
    {
        // The record returned by the server, not the request payload, is what gets inserted
        // locally.
        return crmReceptionService.addRecord(payload)
                .flatMapCompletable(record-> receptionRecordDao.insert(record).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }
}
