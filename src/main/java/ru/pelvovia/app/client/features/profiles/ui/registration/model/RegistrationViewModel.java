/*
 * Holds the shared state of a three-step registration flow as LiveData that fragments and
 * observers read and write: the current step, each form field, the loading and next-button flags,
 * and a PIN countdown. The constructor injects the two CRM services, starts at ACCOUNT, prepares a
 * countdown timer and, when the build names exactly one company, preselects it. Navigation goes to
 * an OnSubmitListener, which must be set before next() or prev() is called.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.model;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.BuildConfig;
import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.features.common.autocomplete.AutocompleteItem;
import ru.pelvovia.app.client.features.profiles.interfaces.OnSubmitListener;
import ru.pelvovia.app.client.features.profiles.ui.registration.model.enums.RegistrationStep;

public class RegistrationViewModel extends ViewModel {

    protected final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The inject call in the constructor assigns both services through
     * RegistrationViewModel_MembersInjector, so they stay null if that call is skipped.
     */
    @Inject
    protected CrmCompanyService service;
    @Inject
    protected CrmProfileService profileService;
    protected MutableLiveData<RegistrationStep> step = new MutableLiveData<>();
    protected MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    protected MutableLiveData<Boolean> isNextStepAvailable = new MutableLiveData<>(false);
    protected MutableLiveData<AutocompleteItem> company = new MutableLiveData<>();
    protected MutableLiveData<String> accountNumber = new MutableLiveData<>("");
    protected MutableLiveData<String> payerName = new MutableLiveData<>("");
    protected MutableLiveData<String> email = new MutableLiveData<>("");
    protected MutableLiveData<String> phone = new MutableLiveData<>("");
    protected MutableLiveData<String> password = new MutableLiveData<>("");
    protected MutableLiveData<String> passwordConfirm = new MutableLiveData<>("");
    protected MutableLiveData<Boolean> agreement = new MutableLiveData<>(false);
    /**
     * Lifetime in seconds. The timer multiplies it by 1000, so 300 gives a 300000 ms countdown
     * with a tick every 1000 ms.
     */
    protected Integer PIN_LIFETIME = 300;
    protected MutableLiveData<String> pin = new MutableLiveData<>("");
    protected MutableLiveData<Boolean> isPinRequested = new MutableLiveData<>(false);
    /**
     * Seconds left on the PIN. It starts at 0, and startCountDown sets it to PIN_LIFETIME.
     */
    protected MutableLiveData<Integer> countdown = new MutableLiveData<>(0);
    protected CountDownTimer timer;
    protected OnSubmitListener onSubmitListener;

    public CrmCompanyService getService() {
        return service;
    }

    public CrmProfileService getProfileService() {
        return profileService;
    }

    public RegistrationViewModel() {
        // Fills the @Inject fields from the app-wide component, so App.getInstance() must already
        // be set up when the ViewModel is built.
        App.getInstance().getAppComponent().inject(this);

        step.setValue(RegistrationStep.ACCOUNT);

        // Ticks decrement countdown instead of reading millisUntilFinished, so the shown value is
        // only right if startCountDown set it to PIN_LIFETIME first.
        timer = new CountDownTimer(PIN_LIFETIME * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // getValue() is unboxed here, so countdown must never hold null.
                countdown.setValue(countdown.getValue() - 1);
            }

            @Override
            public void onFinish() {
                // Forces 0 at the end even if a tick was skipped.
                countdown.setValue(0);
            }
        };

        // Preselects the company only when COMPANY_IDS has exactly one entry and that entry is not
        // -1. For example, {42} preselects 42, while {-1} or {1, 2} leaves the choice to the user.
        if (!BuildConfig.COMPANY_IDS.contains(-1L) && BuildConfig.COMPANY_IDS.size() == 1) {
            company.setValue(new AutocompleteItem("AUTO", BuildConfig.COMPANY_IDS.iterator().next()));
        }
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public OnSubmitListener getOnSubmitListener() {
        return onSubmitListener;
    }

    public MutableLiveData<RegistrationStep> getStep() {
        return step;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public MutableLiveData<Boolean> getIsNextStepAvailable() {
        return isNextStepAvailable;
    }

    public MutableLiveData<AutocompleteItem> getCompany() {
        return company;
    }

    public MutableLiveData<String> getAccountNumber() {
        return accountNumber;
    }

    public MutableLiveData<String> getPayerName() {
        return payerName;
    }

    public MutableLiveData<String> getEmail() {
        return email;
    }

    public MutableLiveData<String> getPhone() {
        return phone;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getPasswordConfirm() {
        return passwordConfirm;
    }

    public MutableLiveData<Boolean> getAgreement() {
        return agreement;
    }

    public Integer getPIN_LIFETIME() {
        return PIN_LIFETIME;
    }

    public CountDownTimer getTimer() {
        return timer;
    }

    public MutableLiveData<String> getPin() {
        return pin;
    }

    public MutableLiveData<Boolean> getIsPinRequested() {
        return isPinRequested;
    }

    public MutableLiveData<Integer> getCountdown() {
        return countdown;
    }

    public void startCountDown() {
        // Sets the full lifetime before starting, because each tick subtracts one from whatever
        // countdown already holds.
        countdown.setValue(PIN_LIFETIME);
        timer.start();
    }

    /**
     * Throws NullPointerException if setOnSubmitListener was never called; prev() works the same
     * way.
     */
    public void next() {
        onSubmitListener.onNextPressed();
    }

    public void prev() {
        onSubmitListener.onBackPressed();
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public void registerDevice() {
        // The subscription is not added to disposable, so onCleared does not cancel it.
        profileService.registerDevice().subscribe();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }
}
