/*
 * Wraps CrmCompanyApi so that each request runs on the RxJava IO scheduler and emits on the
 * Android main thread. Dagger builds it through the @Inject constructor, passing the API and the
 * Retrofit instance, which is stored in the BaseService field.
 */
package ru.pelvovia.app.client.api.services.crm.companies;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.crm.companies.payloads.CompanyAutocompleteItem;
import ru.pelvovia.app.client.api.services.crm.companies.payloads.SearchCompanyDTO;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.entities.Office;

public class CrmCompanyService extends BaseService {

    private final CrmCompanyApi api;

    @Inject
    public CrmCompanyService(CrmCompanyApi api, Retrofit retrofit) {
        this.api = api;
        this.retrofit = retrofit;
    }

    public Flowable<Company> getProfile() {
       return api.getProfile()
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<Office>> getOffices() {
        return api.getOffices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Puts the search text into search and the excluded ids into companies of a SearchCompanyDTO
     * made with the Lombok builder, then posts it; neither value is checked or copied first.
     */
    public Flowable<List<CompanyAutocompleteItem>> searchCompany(String searchValue, List<Long> excluded) {
        return api.searchCompany(SearchCompanyDTO.builder()
                .search(searchValue)
                .companies(excluded)
                .build()
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }


}
