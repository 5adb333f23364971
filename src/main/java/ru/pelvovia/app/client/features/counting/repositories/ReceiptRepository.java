/*
 * Serves receipt lists from the local DAO and refreshes that DAO from the CRM service. Each read
 * returns a DAO Flowable that subscribes on the io scheduler and delivers on the Android main
 * thread. The overloads without an account id take it from Preferences.
 */
package ru.pelvovia.app.client.features.counting.repositories;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.counting.CrmReceiptService;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.counting.dao.ReceiptDao;
import ru.pelvovia.app.client.features.counting.entities.Receipt;

public class ReceiptRepository {

    protected ReceiptDao receiptDao;
    protected CrmReceiptService crmReceiptService;

    @Inject
    public ReceiptRepository(
        final ReceiptDao receiptDao,
        final CrmReceiptService crmReceiptService
    ) {
        this.receiptDao = receiptDao;
        this.crmReceiptService = crmReceiptService;
    }

    public Flowable<List<Receipt>> getReceipts() {
        return getReceipts(Preferences.getAccountId());
    }

    /**
     * The remote fetch starts as soon as this is called, apart from the returned Flowable: the
     * fetched list replaces the account's stored receipts through receiptDao.replace, while the
     * caller gets the stored rows.
     */
    public Flowable<List<Receipt>> getReceipts(final Long accountId) {
        this.crmReceiptService
                .getReceipts()
                .flatMapCompletable(
                    (receipts) -> receiptDao.replace(receipts, accountId)
                )
                .subscribe();
        return this.receiptDao
                .findByAccountId(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<Receipt>> getReceiptByPeriod(final Integer year, final Integer month) {
        return this.getReceiptByPeriod(year, month, Preferences.getAccountId());
    }

    /**
     * Reads the DAO only; no remote refresh is started here.
     */
    public Flowable<List<Receipt>> getReceiptByPeriod(final Integer year, final Integer month, final Long accountId) {
        return this.receiptDao
            .findByPeriod(year, month, accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
