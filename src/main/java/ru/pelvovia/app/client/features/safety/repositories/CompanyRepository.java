/*
 * Wraps the remote company-settings call so that callers get a Single which does its work on the
 * IO scheduler and delivers the result on the Android main thread; nothing is cached or stored
 * locally here.
 */
package ru.pelvovia.app.client.features.safety.repositories;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.safety.SafetyCommonService;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;

public class CompanyRepository {
    protected SafetyCommonService safetyCommonService;
    @Inject
    public CompanyRepository(SafetyCommonService crmPaymentService) {
        this.safetyCommonService = crmPaymentService;
    }

    /**
     * The result goes straight from the service to the caller, and errors reach the subscriber on
     * the main thread like successes.
     */
    public Single<CurrentCompanySettings> getCurrentCompany() {
        return safetyCommonService
                .companySettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
