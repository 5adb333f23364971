/*
 * Holds the phone change flow state. submit() requests a PIN for the entered number, or, once a
 * PIN was requested, sends the number and PIN to LoginRepository.changePhone; each request reports
 * through its own Resource LiveData. A successful PIN request sets isPinRequested and starts a
 * CountDownTimer that counts countdown down once a second from PIN_LIFETIME. Services are injected
 * from the App component in the constructor, before the timer is built.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.phone;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.profiles.repositories.LoginRepository;

public class PhoneChangeViewModel extends ViewModel {

    protected @Inject CrmProfileService crmProfileService;

    protected @Inject LoginRepository loginRepository;

    /**
     * Collects both request subscriptions so that onCleared can dispose them together.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    public LoginRepository getLoginRepository() {
        return loginRepository;
    }

    public CrmProfileService getCrmProfileService() {
        return crmProfileService;
    }

    /**
     * Событие запроса на повторную отправку пин-кода
     */
    protected MutableLiveData<Resource<Void>> pinRequestResult = new MutableLiveData<>();

    /**
     * Событие изменения номера
     */
    protected MutableLiveData<Resource<Void>> phoneChangeResult = new MutableLiveData<>();

    /*---Поля формы---*/
    protected MutableLiveData<String> phone = new MutableLiveData<>("");
    protected MutableLiveData<String> pin = new MutableLiveData<>("");

    /**
     * Состояние запроса на отправку пин-кода
     */
    protected MutableLiveData<Boolean> isPinRequested = new MutableLiveData<>(false);

    /**
     * Значение таймера
     */
    protected MutableLiveData<Integer> countdown = new MutableLiveData<>(0);

    /**
     * Время действия пин-кода
     */
    protected Integer PIN_LIFETIME = 300;

    /**
     * Таймер отсчета окончания времени действия пин-кода
     */
    protected CountDownTimer timer;

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Resource<Void>> getPinRequestResult() {
        return pinRequestResult;
    }

    public MutableLiveData<Resource<Void>> getPhoneChangeResult() {
        return phoneChangeResult;
    }

    public MutableLiveData<String> getPhone() {
        return phone;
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

    public Integer getPIN_LIFETIME() {
        return PIN_LIFETIME;
    }

    public CountDownTimer getTimer() {
        return timer;
    }

    public PhoneChangeViewModel() {
        // Injection runs first so that crmProfileService and loginRepository are set before any
        // request.
        App.getInstance().getAppComponent().inject(this);

        // The total is PIN_LIFETIME*1000 = 300000 ms with a tick every 1000 ms. Ticks are counted
        // rather than taken from millisUntilFinished, so onFinish sets 0 to make the count end at
        // zero however many ticks ran.
        timer = new CountDownTimer(PIN_LIFETIME * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Decrements whatever value is current, which is why startCountDown() resets it
                // before each start.
                countdown.setValue(countdown.getValue() - 1);
            }

            @Override
            public void onFinish() {
                countdown.setValue(0);
            }
        };
    }

    /**
     * Отправка формы
     */
    public void submit() {
        // With no recorded state, nothing is sent.
        if (isPinRequested.getValue() == null) {
            return;
        }

        // true means a PIN was already sent for this number, so this is the second step.
        if (isPinRequested.getValue()) {
            phoneChangeResult.setValue(Resource.loading());

            disposable.add(
                loginRepository.changePhone(phone.getValue(), pin.getValue()).subscribe(() -> {
                    phoneChangeResult.setValue(Resource.success());
                    // Clearing the PIN makes the fragment's PIN observer disable the send button.
                    pin.setValue("");
                }, throwable -> {
                    phoneChangeResult.setValue(crmProfileService.parseError(throwable).toResource());
                })
            );

        } else {

            // Before a PIN exists, submitting requests one for the entered number.
            refreshPin();
        }
    }

    /**
     * Запрос нового пин-кода
     */
    public void refreshPin() {
        // Also called directly by the refresh button; each call adds another subscription to the
        // same disposable.
        pinRequestResult.setValue(Resource.loading());

        disposable.add(
            crmProfileService.getPin(phone.getValue()).subscribe(() -> {
                pinRequestResult.setValue(Resource.success());

                // Set only on success, so a failed request leaves the form at the number step.
                isPinRequested.setValue(true);

                startCountDown();

            }, throwable -> {
                pinRequestResult.setValue(crmProfileService.parseError(throwable).toResource());
            })
        );
    }

    /**
     * Старт таймера окончания времени действия пинкода
     */
    private void startCountDown() {
        // Resets the count to 300 before the timer starts, since onTick only subtracts one from
        // the current value.
        countdown.setValue(PIN_LIFETIME);

        timer.start();
    }

    @Override
    protected void onCleared() {
        // Disposing keeps pending request callbacks from updating the LiveData after the view
        // model is cleared.
        disposable.dispose();
    }

}
