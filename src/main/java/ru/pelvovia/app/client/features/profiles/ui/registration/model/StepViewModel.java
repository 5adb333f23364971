/*
 * Gives a registration step a place for its Rx subscriptions and a LiveData of the Resource they
 * report, both kept across configuration changes until the ViewModel is cleared.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import ru.pelvovia.app.client.common.Resource;

/**
 * Holds the submit outcome of one registration step (account check, credentials check). Each step
 * fragment owns its own instance.
 */
public class StepViewModel extends ViewModel {

    /**
     * Subscriptions added here are disposed together in onCleared; RxJava disposes anything added
     * after that at once.
     */
    protected final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Resource<Void> carries only the outcome state, no payload, and is exposed mutable so callers
     * can post into it.
     */
    protected final MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Resource<Void>> getResult() {
        return result;
    }

    @Override
    protected void onCleared() {
        // Stops pending checks, so they no longer post into result once the step is gone.
        disposable.dispose();
    }
}
