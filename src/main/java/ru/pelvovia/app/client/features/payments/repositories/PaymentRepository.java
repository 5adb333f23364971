/*
 * Supplies the current account's payments by pairing a remote payment service with a local DAO.
 * Remote results are written into the DAO for the account, and callers observe the DAO stream
 * rather than the network reply.
 */
package ru.pelvovia.app.client.features.payments.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.payments.dao.PaymentDao;
import ru.pelvovia.app.client.features.payments.entities.Payment;

public class PaymentRepository
{
    protected PaymentDao paymentDao;

    protected CrmPaymentService crmPaymentService;

    @Inject
    public PaymentRepository(PaymentDao paymentDao, CrmPaymentService crmPaymentService)
    {
        this.paymentDao = paymentDao;
        this.crmPaymentService = crmPaymentService;
    }

    /**
     * Completes once the fetched list has been handed to the DAO under the account id from
     * Preferences; an error from either step reaches the subscriber.
     */
    public Completable updatePayments()
    {
        return crmPaymentService.getPayments().flatMapCompletable(payments -> this.paymentDao.replace(payments, Preferences.getAccountId()));
    }

    public Flowable<List<Payment>> getPayments()
    {
        return this.getPayments(Preferences.getAccountId());
    }

    /**
     * Starts a background refresh without keeping its subscription, then returns the DAO stream at
     * once. Callers may see stored rows first and the replaced rows later; queries run on io and
     * results arrive on the main thread.
     */
    private Flowable<List<Payment>> getPayments(Long accountId) {
        this.crmPaymentService.getPayments()
            .flatMapCompletable(payments -> this.paymentDao.replace(payments, accountId))
            .subscribe();

        return this.paymentDao
            .findPaidByAccountId(accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}
