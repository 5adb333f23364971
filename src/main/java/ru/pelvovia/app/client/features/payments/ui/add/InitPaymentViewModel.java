/*
 * Holds the state of the start-payment screen. init fetches the company profile and, if payments
 * are enabled, asks the payment service to start a payment, picks a processor for that reply and
 * builds payment data from the user's profile and login. Sum edits flow through a
 * MediatorLiveData: each new sum text is parsed, optionally sent for a commission quote, and
 * written back into the current payment data, which in turn recomputes canProcess. doPayment
 * passes that data to the processor, and the activity later asks the processor whether the
 * returned intent means success.
 */
package ru.pelvovia.app.client.features.payments.ui.add;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.api.services.crm.payments.CrmPaymentService;
import ru.pelvovia.app.client.common.base.interfaces.IUsageTrigger;
import ru.pelvovia.app.client.di.providers.PaymentProcessorProvider;
import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;
import ru.pelvovia.app.client.di.support.interfaces.IPaymentProcessor;
import ru.pelvovia.app.client.features.payments.repositories.PaymentRepository;
import ru.pelvovia.app.client.features.payments.ui.add.interfaces.IPaymentDataReceiver;
import ru.pelvovia.app.client.features.payments.ui.add.support.DefaultPaymentDescriptor;
import ru.pelvovia.app.client.features.profiles.entities.support.AccountRsBalance;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;
import ru.pelvovia.app.client.features.profiles.repositories.ProfileRepository;

public class InitPaymentViewModel extends ViewModel implements IPaymentDataReceiver
{
    @Inject
    protected PaymentRepository paymentRepository;
    @Inject
    protected ProfileRepository profileRepository;
    @Inject
    protected CrmCompanyService crmCompanyService;
    @Inject
    protected LoginRepository loginRepository;
    @Inject
    protected CrmPaymentService crmPaymentService;
    @Inject
    protected PaymentProcessorProvider paymentProcessorProvider;
    /**
     * Stays null until a payment has been started. init uses it to tell whether it already
     * succeeded, and the sum observer and isPaymentSuccess skip their work while it is null.
     */
    protected IPaymentProcessor<IBasicPaymentData> processor;

    /**
     * True from doPayment until the activity reports the result or pay throws.
     */
    protected MutableLiveData<Boolean> busy = new MutableLiveData<>(false);

    protected CompositeDisposable disposable = new CompositeDisposable();

    protected Double accountBalance;

    protected MutableLiveData<List<AccountRsBalance>> accountBalances = new MutableLiveData<>(Collections.emptyList());

    protected MutableLiveData<Boolean> paymentsEnabled = new MutableLiveData<>();

    /**
     * Fed by the sum source added in init; its value is the single payment data object that sum
     * edits change in place.
     */
    protected MediatorLiveData<IBasicPaymentData> paymentData = new MediatorLiveData<>();
    protected MediatorLiveData<Double> displayCommission = new MediatorLiveData<>();

    /**
     * Starts true; only setLoading, reached through the receiver interface, changes it.
     */
    protected MutableLiveData<Boolean> isLoading = new MutableLiveData<>(true);

    protected MediatorLiveData<Boolean> canProcess = new MediatorLiveData<>();
    protected MutableLiveData<String> sum = new MutableLiveData<>();
    protected MutableLiveData<String> base = new MutableLiveData<>("");
    protected MutableLiveData<Boolean> canEdit = new MutableLiveData<>(true);
    /**
     * The sum to pay passed in by the receipts screens (extra "initial"), or null.
     */
    protected String initial;

    public PaymentRepository getPaymentRepository() {
        return paymentRepository;
    }

    public ProfileRepository getProfileRepository() {
        return profileRepository;
    }

    public CrmCompanyService getCrmCompanyService() {
        return crmCompanyService;
    }

    public LoginRepository getLoginRepository() {
        return loginRepository;
    }

    public CrmPaymentService getCrmPaymentService() {
        return crmPaymentService;
    }

    public PaymentProcessorProvider getPaymentProcessorProvider() {
        return paymentProcessorProvider;
    }

    public IPaymentProcessor<IBasicPaymentData> getProcessor() {
        return processor;
    }

    public InitPaymentViewModel()
    {
        // Fields are filled from the application component here, so they are set before init or
        // any getter runs.
        App.getInstance().getAppComponent().inject(this);
    }

    public MutableLiveData<Boolean> getBusy()
    {
        return busy;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public Double getAccountBalance() {
        return accountBalance;
    }

    public MutableLiveData<List<AccountRsBalance>> getAccountBalances() {
        return accountBalances;
    }

    public MutableLiveData<Boolean> getPaymentsEnabled() {
        return paymentsEnabled;
    }

    public MediatorLiveData<IBasicPaymentData> getPaymentData() {
        return paymentData;
    }

    public MediatorLiveData<Double> getDisplayCommission() {
        return displayCommission;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MediatorLiveData<Boolean> getCanProcess() {
        return canProcess;
    }

    public MutableLiveData<String> getSum() {
        return sum;
    }

    public MutableLiveData<String> getBase() {
        return base;
    }

    public MutableLiveData<Boolean> getCanEdit() {
        return canEdit;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public InitPaymentViewModel init()
    {
        if (this.processor != null)
        {
            // already initialized
            return this;
        }

        // Only the first profile emission is used. When payments are off, the chain ends empty
        // after paymentsEnabled is set false, so no processor is chosen and no data is built.
        disposable.add(
            this.crmCompanyService.getProfile()
                .firstElement()
                .flatMap(profile -> {
                    if (profile.isPaymentsEnabled())
                    {
                        return crmPaymentService.initPayment().toMaybe();
                    } else {
                        paymentsEnabled.setValue(false);
                        return Maybe.empty();
                    }
                })
                .doOnSuccess(initPayment -> processor = paymentProcessorProvider.getProviderForType(initPayment))
                .flatMap(initPayment -> {
                    // Waits for one profile and one login; accountBalances gets an empty list when
                    // the profile has none.
                    return Maybe.zip(
                        profileRepository.getProfile().firstElement(),
                        loginRepository.getLogin().firstElement(),
                        (profile, login) -> {
                            accountBalance = profile.getAccountBalance();

                            accountBalances.setValue(
                                    profile.getAccountRsBalances() != null && !profile.getAccountRsBalances().isEmpty()
                                            ? profile.getAccountRsBalances()
                                            : Collections.emptyList()
                            );

                            // The sum from the receipts screens is parsed with comma support
                            // before data is built, so "150,5" becomes 150.5. A malformed value
                            // fails the chain, which marks payments unavailable.
                            if (initial != null)
                            {
                                processor.setInitialSum(stringSumToDouble(initial));
                            }

                            return processor.makeData(profile, login, initPayment, null);
                        }
                    );
                })
                .doOnError(t -> {
                    // Any failure in the chain, from the profile fetch to building data, disables
                    // payments, so the activity moves to the unavailable screen.
                    paymentsEnabled.setValue(false);
                })
                .subscribe(paymentData -> {
                    // Hands the built data to the processor along with this view model, whose
                    // IPaymentDataReceiver setters update the live data above.
                    processor.applyData(this, paymentData);
                })
        );

        // Removing first keeps repeated init calls from registering a second observer for the same
        // source, which MediatorLiveData rejects.
        this.canProcess.removeSource(this.paymentData);
        this.canProcess.addSource(this.paymentData, paymentData -> {
            canProcess.setValue(paymentData.filled());
        });

        this.paymentData.removeSource(this.sum);
        this.paymentData.addSource(this.sum, sum -> {
            double sumDouble;

            IBasicPaymentData data = paymentData.getValue();

            // Empty or unparsable text counts as zero: "12,5" gives 12.5, while "" or "abc" gives
            // 0.0.
            if (sum != null && sum.length() > 0)
            {
                try {
                    sumDouble = stringSumToDouble(sum);
                } catch (NumberFormatException e) {
                    sumDouble = 0.0;
                }
            } else {
                sumDouble = 0.0;
            }

            // Edits made before init has produced data and a processor are ignored rather than
            // stored.
            if (data != null && this.processor != null)
            {
                if (data.getIncludeCommission())
                {
                    // With commission included, the payment sum becomes the amount the service
                    // returns for the typed sum, and the commission is shown separately.
                    disposable.add(crmPaymentService.getCommission(sumDouble).subscribe(commissionResponse -> {
                        // A reply for a sum that has changed since is dropped.
                        if (!Objects.equals(sum, this.sum.getValue()))
                            return;
                        data.setSum(commissionResponse.getAmount());
                        this.displayCommission.setValue(commissionResponse.getCommission());
                        this.setPaymentData(data);
                    }));
                } else {
                    // Without commission, the typed sum is used as is and the shown commission
                    // drops to zero.
                    data.setSum(sumDouble);
                    this.displayCommission.setValue(0.0);
                    this.setPaymentData(data);
                }
            }
        });

        return this;
    }

    /**
     * Accepts a comma or a dot as the decimal mark; throws NumberFormatException on other text and
     * fails on null.
     */
    public Double stringSumToDouble(String sum)
    {
        return Double.parseDouble(sum.replace(',', '.'));
    }

    /**
     * The callback runs through doFinally, so it fires whether the update completes or fails.
     */
    public void refreshPaymentList(IUsageTrigger callback)
    {
        this.disposable.add(
            this.paymentRepository.updatePayments()
                .doFinally(callback::apply)
                .subscribe()
        );
    }

    /**
     * If pay throws, busy is cleared here; otherwise it stays true until the activity calls
     * setBusy(false) after the result.
     */
    public void doPayment(AppCompatActivity activity, int requestCode) {
        this.busy.setValue(true);

        try
        {
            this.processor.pay(activity, new DefaultPaymentDescriptor(this.paymentData.getValue(), base.getValue()), requestCode);
        } catch (Exception ex) {
            this.busy.setValue(false);
        }
    }

    @Override
    protected void onCleared() {
        // Detaches the mediator sources and cancels pending profile, commission and refresh work;
        // the finally keeps the base cleanup running if a removal throws.
        try {
            paymentData.removeSource(sum);
            canProcess.removeSource(paymentData);
            displayCommission.removeSource(paymentData);
            disposable.dispose();
        } finally {
            super.onCleared();
        }
    }

    public void setBusy(boolean busy) {
        this.busy.setValue(busy);
    }

    @Override
    public void setPaymentData(IBasicPaymentData paymentData) {
        this.paymentData.setValue(paymentData);
    }

    @Override
    public void setSum(String sum) {
        this.sum.setValue(sum);
    }

    @Override
    public void setDescription(String description) {
        this.base.setValue(description);
    }

    @Override
    public void setLoading(boolean loading) {
        this.isLoading.setValue(loading);
    }

    public boolean isPaymentSuccess(Intent data)
    {
        // Reports failure when no processor was chosen, since no payment could have started then.
        if (this.processor == null)
        {
            return false;
        }

        return this.processor.isPaymentSuccess(data);
    }
}
