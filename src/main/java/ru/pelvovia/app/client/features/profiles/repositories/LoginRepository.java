/*
 * Keeps a locally stored login record in step with the remote profile service. Reads start a
 * background network fetch that inserts the result through LoginDao, but the Flowable handed back
 * comes from the DAO, so callers only see server data once it has been written locally. The three
 * edit methods call the service, build a Login from the response's id, email and phone, and insert
 * it; changePassword also saves the returned secret in Preferences first. DAO work is subscribed
 * on the io scheduler and delivered on the Android main thread.
 */
package ru.pelvovia.app.client.features.profiles.repositories;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ru.pelvovia.app.client.api.services.crm.profiles.CrmProfileService;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.EditLoginResponse;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.profiles.dao.LoginDao;
import ru.pelvovia.app.client.features.profiles.entities.Login;

public class LoginRepository {

    protected final LoginDao loginDao;
    protected final CrmProfileService crmProfileService;

    @Inject
    public LoginRepository(
            final LoginDao loginDao,
            final CrmProfileService crmProfileService
    ) {
        this.loginDao = loginDao;
        this.crmProfileService = crmProfileService;
    }

    /**
     * Uses the login id kept in Preferences and delegates to getLogin(Long).
     */
    public Flowable<Login> getLogin() {
        final Long loginId = Preferences.getLoginId();
        return this.getLogin(loginId);
    }

    public Flowable<Login> getLogin(final Long id) {
        // The fetch is subscribed right away and its Disposable is dropped, so it runs even if the
        // returned Flowable is never subscribed. The service call takes no id, so the row inserted
        // is whatever login the service returns, while the stream below reads by the given id.
        this.crmProfileService.getLogin()
                .flatMapCompletable((final Login item) -> this.loginDao
                        .insert(item)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                )
                .subscribe();
        // Results reach the caller only through this DAO query, not from the network response
        // above.
        return this.loginDao.findById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Nothing runs until the returned Completable is subscribed; the local row is written only
     * after the service call succeeds.
     */
    public Completable changeEmail(String email) {
        return this.crmProfileService.changeEmail(email)
                .flatMapCompletable((EditLoginResponse result) -> this.loginDao
                        .insert(new Login() {{
                            setId(result.id);
                            setEmail(result.email);
                            setPhone(result.phone);
                        }})
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                );
    }

    public Completable changePassword(String password, String passwordConfirm) {
        return this.crmProfileService.changePassword(password, passwordConfirm)
                .flatMapCompletable((EditLoginResponse result) -> {
                    // Runs inside flatMap before the insert is subscribed, so the secret is stored
                    // even if the insert later fails.
                    Preferences.setSecret(result.secret);
                    return this.loginDao
                            .insert(new Login() {{
                                setId(result.id);
                                setEmail(result.email);
                                setPhone(result.phone);
                            }})
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                });
    }

    /**
     * Phone and code go to the service together; on success the local row gets the same three
     * fields as in changeEmail.
     */
    public Completable changePhone(String phone, String code) {
        return this.crmProfileService.changePhone(phone, code)
                .flatMapCompletable((EditLoginResponse result) -> this.loginDao
                        .insert(new Login() {{
                            setId(result.id);
                            setEmail(result.email);
                            setPhone(result.phone);
                        }})
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                );
    }
}
