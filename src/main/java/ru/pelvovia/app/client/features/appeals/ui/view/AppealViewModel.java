/*
 * Loads one appeal with its related data for the appeal screen and exposes it as LiveData shared
 * by AppealActivity and its rating callback. The repositories are injected in the constructor.
 * init subscribes once per view model and ignores later calls, and onCleared disposes the
 * subscription.
 */
package ru.pelvovia.app.client.features.appeals.ui.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.appeals.entities.relations.FeignAppeal;
import ru.pelvovia.app.client.features.appeals.repositories.AppealRepository;
import ru.pelvovia.app.client.features.appeals.repositories.AppealTypeRepository;

public class AppealViewModel extends ViewModel {

    protected Long entityId;

    @Inject
    protected AppealTypeRepository appealTypeRepository;

    @Inject
    protected AppealRepository appealRepository;

    protected CompositeDisposable disposable = new CompositeDisposable();

    protected MutableLiveData<FeignAppeal> appeal = new MutableLiveData<>();

    public AppealRepository getAppealRepository() {
        return appealRepository;
    }

    public AppealTypeRepository getAppealTypeRepository() {
        return appealTypeRepository;
    }

    public Long getEntityId() {
        return entityId;
    }

    public AppealViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<FeignAppeal> getAppeal() {
        return appeal;
    }

    void init(Long entityId) {
        // A non-null entityId marks the load as started, so a recreated activity reuses the
        // existing subscription and value.
        if (this.entityId == null) {
            this.entityId = entityId;
            disposable.add(
                appealRepository.getAppeal(entityId).subscribe(appeal -> {
                    // Each emission from the repository replaces the value, and any attached
                    // observer redraws with it.
                    this.appeal.setValue(appeal);
                })
            );
        }
    }

    @Override
    protected void onCleared() {
        disposable.dispose();
    }

}
