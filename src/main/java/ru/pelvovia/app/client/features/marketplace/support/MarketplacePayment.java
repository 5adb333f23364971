/*
 * ViewModel that starts payment of a marketplace order and later reads the payment result.
 * openPaymentScreen asks the payment service to start a payment for the order id, and picks a
 * processor for the returned payment. It then combines the first profile and the first login into
 * payment data through that processor and has the processor launch payment from the given
 * fragment. The order, the chosen processor and the alwaysRequesting guard are shared between
 * calls, so cancel() must run before another payment can start. isPaymentSuccess later checks the
 * result Intent with the same processor.
 */
package ru.pelvovia.app.client.features.marketplace.support;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.marketplace.payments.MarketplacePaymentService;
import ru.pelvovia.app.client.common.base.interfaces.IUsageTrigger;
import ru.pelvovia.app.client.di.providers.PaymentProcessorProvider;
import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;
import ru.pelvovia.app.client.exception.GlobalExceptionHandler;
import ru.pelvovia.app.client.features.common.errors.ErrorActivity;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderInfoContains;
import ru.pelvovia.app.client.features.payments.ui.add.support.DefaultPaymentDescriptor;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;

public class MarketplacePayment extends ViewModel {

    /**
     * Request code handed to the processor when it launches payment, so the host can match the
     * returned result to this flow.
     */
    public static final int REQUEST_CODE_PAYMENT = 1;

    @Inject
    protected ProfileRepository profileRepository;

    @Inject
    protected MarketplacePaymentService marketplacePaymentService;

    @Inject
    protected LoginRepository loginRepository;

    @Inject
    protected PaymentProcessorProvider paymentProcessorProvider;

    protected iFullOrderInfoContains order;

    /**
     * Set to true in openPaymentScreen's finally block, even if building the chain throws; only
     * cancel() sets it back, and while it is true openPaymentScreen returns at once.
     */
    protected Boolean alwaysRequesting = false;

    /**
     * Chosen from the initPayment result and stays null until a first initPayment succeeds;
     * isPaymentSuccess depends on it.
     */
    protected IPaymentProcessor<IBasicPaymentData> processor;

    protected CompositeDisposable disposable = new CompositeDisposable();

    public Boolean getAlwaysRequesting() {
        return alwaysRequesting;
    }

    public MarketplacePayment() {
        // Injection runs in the constructor, so every @Inject field is set before any method of
        // this ViewModel runs.
        App.getInstance().getAppComponent().inject(this);
    }

    public IPaymentProcessor<IBasicPaymentData> getProcessor() {
        return processor;
    }

    public iFullOrderInfoContains getOrder() {
        return order;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    @Override
    protected void onCleared() {
        // Disposing stops any payment chain still running when the ViewModel is cleared, so its
        // callbacks no longer fire.
        disposable.dispose();
        super.onCleared();
    }

    /**
     * Resets the guard and drops the order so a new payment can start; the chain also calls it on
     * any upstream error.
     */
    public void cancel() {
        alwaysRequesting = false;
        order = null;
    }

    public void openPaymentScreen(final iFullOrderInfoContains order, final IUsageTrigger onSafeFail, final Fragment fragment) {
        if (this.alwaysRequesting) {
            return;
        }

        try {
            this.order = order;

            // doOnSuccess comes before flatMapMaybe so the processor is set before makeData uses
            // it. If the profile or login source completes without an item, zip completes empty
            // and neither pay nor the error handler runs.
            disposable.add(
                    marketplacePaymentService.initPayment(order.getId())
                                             .doOnSuccess(pay -> this.processor = this.paymentProcessorProvider.getProviderForType(pay))
                                             .flatMapMaybe(pay -> Maybe.zip(profileRepository.getProfile()
                                                                                             .firstElement(),
                                                                            loginRepository.getLogin()
                                                                                           .firstElement(),
                                                                            (p1, login) -> this.processor.makeData(p1, login, pay, order)))
                                             .doOnError(e -> cancel())
                                             .subscribe(paymentData -> {
                                                 // Payment data supplies both the payload and the
                                                 // description of the descriptor passed to the
                                                 // processor.
                                                 this.processor.pay(fragment, new DefaultPaymentDescriptor(paymentData, paymentData.getDescription()), REQUEST_CODE_PAYMENT);
                                             }, e -> {
                                                 try {
                                                     // When the parsed error code is 2, a fixed error
                                                     // screen is shown first; onSafeFail runs afterwards
                                                     // if it was given.
                                                     if (marketplacePaymentService.parseError(e)
                                                                                  .getCode().intValue() == 2) {
                                                         ErrorActivity.showErrorActivity("Оплата невозможна", "У управляющей компании не настроен терминал для онлайн оплат, его необходимо настроить для корректного проведения платежей.");
                                                     }

                                                     if (onSafeFail != null) {
                                                         onSafeFail.apply();
                                                     }
                                                 } finally {
                                                     // In a finally block, so every failure reaches the
                                                     // global handler even if the error screen or
                                                     // onSafeFail throws.
                                                     GlobalExceptionHandler.uncaughtException(Thread.currentThread(), e);
                                                 }
                                             }));
        } finally {
            this.alwaysRequesting = true;
        }
    }

    /**
     * Returns false when no processor was chosen yet or the result Intent is null; otherwise the
     * processor decides.
     */
    public boolean isPaymentSuccess(Intent data) {
        if (processor != null && data != null) {
            return processor.isPaymentSuccess(data);
        }
        return false;
    }
}
