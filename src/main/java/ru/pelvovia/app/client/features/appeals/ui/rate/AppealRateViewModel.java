/*
 * Holds the state for the appeal rating form: it loads the appeal once per id, keeps it in
 * LiveData, and posts the outcome of a rating request as a Resource. The constructor asks the
 * app's injection component to fill the repository and service before init or rate can use them.
 * init must run before rate, because rate sends the stored entityId. All subscriptions go into one
 * CompositeDisposable, which is disposed when the view model is cleared.
 */
package ru.pelvovia.app.client.features.appeals.ui.rate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.appeals.AppealService;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.repositories.AppealRepository;

public class AppealRateViewModel extends ViewModel {

    @Inject
    protected AppealRepository repository;

    @Inject
    protected AppealService service;

    protected Long entityId;

    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<Appeal> appeal = new MutableLiveData<>();
    /**
     * Starts at 5 and takes the loaded appeal's rate when the appeal has one.
     */
    protected MutableLiveData<Integer> rate = new MutableLiveData<>(5);
    protected MutableLiveData<Resource<Void>> result = new MutableLiveData<>();

    public AppealRepository getRepository() {
        return repository;
    }

    public AppealService getService() {
        return service;
    }

    public Long getEntityId() {
        return entityId;
    }

    public AppealRateViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<Appeal> getAppeal() {
        return appeal;
    }

    public MutableLiveData<Integer> getRate() {
        return rate;
    }

    public MutableLiveData<Resource<Void>> getResult() {
        return result;
    }

    void init(Long entityId) {
        // Only the first id is kept, so later calls (for example after the fragment's view is
        // rebuilt) neither change the id nor subscribe again.
        if (this.entityId == null) {
            this.entityId = entityId;
            disposable.add(
                    repository.getAppeal(entityId)
                            .subscribe(appealContains -> {
                                Appeal _appeal = appealContains.getAppeal();
                                this.appeal.setValue(_appeal);
                                if (_appeal.getRate() != null) rate.setValue(_appeal.getRate());
                            })
            );
        }
    }

    public void rate(Integer rate, IUsageCallback<Integer> handler) {
        if (rate == null || rate == 0) {
            // Null and 0 both count as no rating and give an error without calling the repository.
            result.setValue(Resource.error("Поставьте оценку"));
        } else {
            // LOADING is posted before the request so the form can show its preloader at once.
            result.setValue(Resource.loading());
            disposable.add(
                    repository.rateAppeal(this.entityId, rate)
                            .subscribe(
                                    () -> {
                                        result.setValue(Resource.success());
                                        // The callback gets the rate that was sent, and only after
                                        // the repository reports completion.
                                        if (handler != null) handler.apply(rate);
                                    },
                                    error -> {
                                        // The service converts the throwable into an error
                                        // Resource, and the fragment shows that Resource's message
                                        // in a toast.
                                        result.setValue(service.parseError(error).toResource());
                                    }
                            )
            );
        }
    }

    @Override
    protected void onCleared() {
        // Disposing stops pending loads and rating requests, so they no longer set values on this
        // view model.
        disposable.dispose();
    }

}
