/*
 * Holds the LiveData a phone confirmation screen observes: result carries the authentication
 * outcome and pinRequestResult carries the outcome of a PIN request, each wrapped in Resource. Rx
 * subscriptions added to the public disposable end when the ViewModel is cleared.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import ru.pelvovia.app.client.api.services.crm.profiles.payloads.AuthResponse;
import ru.pelvovia.app.client.common.Resource;

public class PhoneConfirmationViewModel extends ViewModel {

    public CompositeDisposable disposable = new CompositeDisposable();

    public MutableLiveData<Resource<AuthResponse>> result = new MutableLiveData<>();
    public MutableLiveData<Resource<Void>> pinRequestResult = new MutableLiveData<>();

    public PhoneConfirmationViewModel() {
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Resource<AuthResponse>> getResult() {
        return result;
    }

    public MutableLiveData<Resource<Void>> getPinRequestResult() {
        return pinRequestResult;
    }

    @Override
    protected void onCleared() {
        // Disposing rather than clearing means the container also disposes any subscription added
        // to it afterwards.
        disposable.dispose();
    }
}
