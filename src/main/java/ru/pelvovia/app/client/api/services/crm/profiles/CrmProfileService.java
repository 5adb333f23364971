/*
 * Wraps each profile and registration endpoint so the call is subscribed on the io scheduler and
 * observed on the Android main thread, keeping the return type of the matching Retrofit method.
 * The three change methods build an EditLoginRequest and share editLogin, so all login edits go
 * through one endpoint. Device registration first obtains the messaging token and only then posts
 * it, while unregistering sends the id from DeviceRegistration.getDeviceId without a token lookup.
 * The class is a singleton-scoped injection target built from the Retrofit interface and instance.
 */
package ru.pelvovia.app.client.api.services.crm.profiles;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.AuthResponse;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.Credentials;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.DeviceRegistration;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.EditLoginRequest;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.EditLoginResponse;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.PasswordRestoreRequest;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.PasswordRestoreResponse;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.RegisterDeviceRequest;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.RegistrationRequest;
import ru.pelvovia.app.client.common.support.ThreadUtils;
import ru.pelvovia.app.client.features.profiles.entities.Login;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

@Singleton
public class CrmProfileService extends BaseService {

    private final CrmProfileApi api;

    @Inject
    public CrmProfileService(CrmProfileApi api, Retrofit retrofit) {
        this.api = api;
        this.retrofit = retrofit;
    }

    public Flowable<AuthResponse> checkCredentials(Credentials credentials) {
        return api.checkCredentials(credentials)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<PasswordRestoreResponse> restore(PasswordRestoreRequest request) {
        return api.restore(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Profile> getProfile() {
        return api.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<List<Profile>> getProfiles() {
        return api.getProfiles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable editProfile(Long avatarFileID) {
        return api.editProfile(avatarFileID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<Login> getLogin() {
        return api.getLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each of these three builds its request with an EditLoginRequest factory and defers to
     * editLogin, which adds the threading.
     */
    public Flowable<EditLoginResponse> changeEmail(String email) {
        return editLogin(EditLoginRequest.changeEmail(email));
    }

    public Flowable<EditLoginResponse> changePhone(String phone, String code) {
        return editLogin(EditLoginRequest.changePhone(phone, code));
    }

    public Flowable<EditLoginResponse> changePassword(String password, String passwordConfirm) {
        return editLogin(EditLoginRequest.changePassword(password, passwordConfirm));
    }

    /**
     * Shared endpoint for email, phone and password edits; the response type is the same whatever
     * was changed.
     */
    public Flowable<EditLoginResponse> editLogin(EditLoginRequest request) {
        return api.editLogin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable getPin(String phone) {
        return api.getPin(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable checkAccountBeforeRegistration(Long companyId, String accountNumber, String payerName) {
        return api.checkAccountBeforeRegistration(companyId, accountNumber, payerName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable checkCredentialsBeforeRegistration(String email, String phone, String password) {
        return api.checkCredentialsBeforeRegistration(email, phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<AuthResponse> register(RegistrationRequest data) {
        return api.register(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ThreadUtils.toSingle wraps the token lookup in a Single, and the token it emits is turned
     * into the device request by RegisterDeviceRequest.thisDevice. If that Single errors,
     * flatMapCompletable sends no request and the Completable ends with the same error.
     */
    public Completable registerDevice() {

        // getToken runs as soon as registerDevice is called, on the caller's thread, not at
        // subscription; the outer subscribeOn only moves the subscription, while the inner one
        // puts the POST on the io scheduler whatever thread emits the token.
        return ThreadUtils.toSingle(FirebaseMessaging.getInstance().getToken())
                .flatMapCompletable((s) -> api.registerDevice(RegisterDeviceRequest.thisDevice(s))
                        .subscribeOn(Schedulers.io()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable unregisterDevice() {
        // The device id is read when this method is called, not when the Completable is
        // subscribed, so an already built Completable keeps the id it was given.
        return api.unregisterDevice(DeviceRegistration.getDeviceId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Links another account by company, account number and payer surname; completion is the only
     * success signal.
     */
    public Completable add(Long company, String account, String payerName) {
        return api.add(company, account, payerName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
