/*
 * Holds the company search state so it survives activity recreation. That state is the query
 * edited by the layout, the latest result wrapped as loading, success or error, and the company
 * ids that searches are limited to. The activity calls init once with the configured ids and then
 * calls search on each query change. Search responses come from the injected service, and each
 * subscription is kept in the disposable, which is disposed in onCleared.
 */
package ru.pelvovia.app.client.features.common.autocomplete.company;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.BuildConfig;
import ru.pelvovia.app.client.api.services.crm.companies.CrmCompanyService;
import ru.pelvovia.app.client.api.services.crm.companies.payloads.CompanyAutocompleteItem;
import ru.pelvovia.app.client.common.Resource;

public class CompanyAutocompleteViewModel extends ViewModel {
    @Inject protected CrmCompanyService service;
    protected CompositeDisposable disposable = new CompositeDisposable();
    protected MutableLiveData<String> query = new MutableLiveData<>("");
    protected MutableLiveData<Resource<List<CompanyAutocompleteItem>>> result = new MutableLiveData<>();
    protected List<Long> companies = new ArrayList<>();
    protected Boolean init = false;

    public CrmCompanyService getService() {
        return service;
    }

    /**
     * The app component fills the service field here, so it is set before any search can run.
     */
    public CompanyAutocompleteViewModel() {
        App.getInstance().getAppComponent().inject(this);
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    public MutableLiveData<String> getQuery() {
        return query;
    }

    public MutableLiveData<Resource<List<CompanyAutocompleteItem>>> getResult() {
        return result;
    }

    public List<Long> getCompanies() {
        return companies;
    }

    public Boolean getInit() {
        return init;
    }

    /**
     * The init flag makes later calls no-ops, so the list is neither reset nor duplicated. Ids
     * equal to -1 are dropped; for example, [5, -1, 7] becomes [5, 7].
     */
    void init(List<Long> companies) {
        if (!init) {
            this.companies.clear();

            for (Long item : companies) {
                if (item != -1L) {
                    this.companies.add(item);
                }
            }

            init = true;
        }
    }

    void search(String query) {
        if (query != null) {
            // A null query is ignored. A request is made when the query has at least 3 characters,
            // or for any query when more than one company id is configured. Otherwise the result
            // is an empty success with no call; for example, "ab" with one configured id gives an
            // empty list.
            if (query.length() > 2 || BuildConfig.COMPANY_IDS.size() > 1) {
                result.setValue(Resource.loading());
                // The service turns a failure into an error resource, so the activity receives it
                // as ERROR and not as a thrown exception.
                disposable.add(
                    service.searchCompany(query, companies)
                        .subscribe(
                            companies -> result.setValue(Resource.success(companies)),
                            e -> result.setValue(service.parseError(e).toResource())
                        )
                );
            } else {
                result.setValue(Resource.success(new ArrayList<>()));
            }
        }
    }

    @Override
    protected void onCleared() {
        // Once disposed, a pending search result no longer reaches the result LiveData.
        disposable.dispose();
        super.onCleared();
    }
}
