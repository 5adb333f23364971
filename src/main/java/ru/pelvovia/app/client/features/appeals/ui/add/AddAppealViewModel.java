/*
 * Holds the new-appeal form state: message text, selected type id and the no-response flag as
 * LiveData, plus a plain list of attached file paths. The constructor injects repositories and the
 * error service, starts loading appeal types into types and makes isValid recompute whenever text
 * or typeId changes. submit publishes loading, sends the current values through the repository and
 * publishes success or a parsed error on result. Every subscription goes into one
 * CompositeDisposable that onCleared disposes.
 */
package ru.pelvovia.app.client.features.appeals.ui.add;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.appeals.AppealService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.appeals.entities.AppealType;
import ru.pelvovia.app.client.features.appeals.repositories.AppealRepository;
import ru.pelvovia.app.client.features.appeals.repositories.AppealTypeRepository;
import ru.pelvovia.app.client.features.appeals.ui.add.observers.ValidationObserver;

public class AddAppealViewModel extends ViewModel {
    @Inject
    protected AppealRepository appealRepository;

    public AppealRepository getAppealRepository() {
        return appealRepository;
    }

    @Inject
    protected AppealTypeRepository appealTypeRepository;

    public AppealTypeRepository getAppealTypeRepository() {
        return appealTypeRepository;
    }

    @Inject
    protected AppealService appealService;

    public AppealService getAppealService() {
        return appealService;
    }

    /**
     * Disposables container
     */
    protected CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Text
     */
    protected MutableLiveData<String> text = new MutableLiveData<>("");

    /**
     * Type id
     */
    protected MutableLiveData<Long> typeId = new MutableLiveData<>(null);

    /**
     * No response needed
     */
    protected MutableLiveData<Boolean> noResponseNeeded = new MutableLiveData<>(false);

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<String> getText() {
        return text;
    }

    public MutableLiveData<Long> getTypeId() {
        return typeId;
    }

    public MutableLiveData<Boolean> getNoResponseNeeded() {
        return noResponseNeeded;
    }

    /**
     * Attached file list
     */
    protected List<String> files = new ArrayList<>();

    /**
     * Stores the reference given by the file fragment callback; submit sends whatever that list
     * holds at the moment it is called.
     */
    public void setFiles(final List<String> files) {
        this.files = files;
    }

    public List<String> getFiles() {
        return files;
    }

    /**
     * Is form valid
     */
    protected MediatorLiveData<Boolean> isValid = new MediatorLiveData<>();

    public MediatorLiveData<Boolean> getIsValid() {
        return isValid;
    }

    /**
     * Send result
     */
    protected MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<Void>> getResult() {
        return result;
    }

    /**
     * Appeal Types
     */
    protected MutableLiveData<List<AppealType>> types = new MutableLiveData<>();

    public MutableLiveData<List<AppealType>> getTypes() {
        return types;
    }

    /**
     * Appeal view model
     */
    public AddAppealViewModel() {
        // Injection must run first; the repository field used a few lines below is null until
        // then.
        App.getInstance().getAppComponent().inject(this);

        // Seeding false keeps the send button disabled before any source has reported a value.
        isValid.setValue(false);
        // Only text and typeId are sources, so the no-response flag and the files never affect
        // validity.
        isValid.addSource(text, new ValidationObserver<String>(this, "text"));
        isValid.addSource(typeId, new ValidationObserver<Long>(this, "typeId"));

        disposable.add(appealTypeRepository.getAllTypes().subscribe(
                types -> this.types.setValue(types)
        ));
    }

    /**
     * Returns CompositeDisposable.add's result, which is false only if the container was already
     * disposed.
     */
    public Boolean submit() {
        result.setValue(Resource.loading());

        // Values are read at call time; the no-response flag starts as false.
        return disposable.add(appealRepository.addAppeal(
                text.getValue(), typeId.getValue(),
                noResponseNeeded.getValue(), files).subscribe(
                        () -> this.result.setValue(Resource.success()),
                        (e) -> this.result.setValue(appealService.parseError(e).toResource()
        )));
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Disposing cancels an in-flight type load or submission so its callbacks no longer write
        // into a cleared model.
        disposable.dispose();
        isValid.removeSource(text);
        isValid.removeSource(typeId);
    }
}
