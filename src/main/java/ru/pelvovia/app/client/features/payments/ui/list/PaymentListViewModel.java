/*
 * Loads the payment list once, at construction, and publishes it through LiveData as a Resource:
 * success carries the payments, and failure carries whatever the CRM payment service parses from
 * the error. Dependencies come from the application component before the subscription starts, and
 * the subscription is disposed when the ViewModel is cleared.
 */
package ru.pelvovia.app.client.features.payments.ui.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.payments.entities.Payment;
import ru.pelvovia.app.client.features.payments.repositories.PaymentRepository;

public class PaymentListViewModel extends ViewModel {

    @Inject
    protected PaymentRepository paymentRepository;

    @Inject
    protected CrmPaymentService crmPaymentService;

    /**
     * Starts as loading so an observer attached before the first emission shows progress; each
     * later emission replaces it.
     */
    protected MutableLiveData<Resource<List<Payment>>> result = new MutableLiveData<>(Resource.loading());

    protected final CompositeDisposable disposable = new CompositeDisposable();

    public PaymentRepository getPaymentRepository() {
        return paymentRepository;
    }

    public CrmPaymentService getCrmPaymentService() {
        return crmPaymentService;
    }

    public PaymentListViewModel() {

        // Must come before the subscription below, because paymentRepository and crmPaymentService
        // are null until injected.
        App.getInstance().getAppComponent().inject(this);

        // Every emission from getPayments replaces the result with a success; an error ends the
        // stream and becomes a Resource through parseError.
        this
            .disposable
            .add(
                this
                    .paymentRepository
                    .getPayments()
                    .subscribe(
                        payments -> this.result.setValue(Resource.success(payments)),
                        e -> this.result.setValue(this.crmPaymentService.parseError(e).toResource())
                    )
            );
    }

    public MutableLiveData<Resource<List<Payment>>> getResult() {
        return result;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    @Override
    protected void onCleared() {

        // Disposing stops the repository subscription, so no value reaches result after the screen
        // is gone.
        this.disposable.dispose();
    }
}
