/*
 * Retrofit endpoints for the company CRM section: the current company profile, its list of
 * offices, and a company search. Each one returns a Flowable, and the search sends a
 * SearchCompanyDTO body and receives autocomplete entries.
 */
package ru.pelvovia.app.client.api.services.crm.companies;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import ru.pelvovia.app.client.api.services.crm.companies.payloads.CompanyAutocompleteItem;
import ru.pelvovia.app.client.api.services.crm.companies.payloads.SearchCompanyDTO;
import ru.pelvovia.app.client.features.company.entities.Company;
import ru.pelvovia.app.client.features.company.entities.Office;

public interface CrmCompanyApi {

    @GET("api/companies")
    Flowable<Company> getProfile();

    @GET("api/companies/offices")
    Flowable<List<Office>> getOffices();

    @POST("api/companies/get_companies")
    Flowable<List<CompanyAutocompleteItem>> searchCompany(@Body SearchCompanyDTO request);

}
