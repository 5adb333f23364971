package ru.pelvovia.app.client.features.profiles.ui.restore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import lombok.Data;
import lombok.EqualsAndHashCode;
import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.PasswordRestoreRequest;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.PasswordRestoreResponse;
import ru.pelvovia.app.client.common.Resource;

/**
 * Lombok generates getEmail and getResult, which the activity observes, along with getters,
 * setters and equals for the other fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PasswordRestoreViewModel extends ViewModel {
    @Inject
    protected CrmProfileService crmProfileService;
    protected MutableLiveData<String> email = new MutableLiveData<>();
    protected MutableLiveData<Resource<PasswordRestoreResponse>> result = new MutableLiveData<>();

    /**
     * ViewModelProvider builds this class through its no-argument constructor, so the service is
     * injected here instead of being passed in.
     */
    public PasswordRestoreViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    /**
     * The result goes to LOADING first, then to SUCCESS with the reply, or to the error that the
     * service parses from the failure. The caller owns the returned Disposable.
     */
    public Disposable restore() {
        result.setValue(Resource.loading());
        // setValue throws when called off the main thread, so these callbacks work only if the
        // service's stream emits on it.
        return crmProfileService.restore(new PasswordRestoreRequest(email.getValue())).subscribe(
                r -> result.setValue(Resource.success(r)),
                e -> result.setValue(crmProfileService.parseError(e).toResource())
        );
    }
}
