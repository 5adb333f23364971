/*
 * Retrofit declarations for account work: login checks, password restore, reading profiles and
 * login details, editing the login, the registration steps, push-device registration and linking
 * another account. Methods returning Completable carry no response body, so success or an error is
 * all the caller gets. Form-encoded methods send their arguments as form fields; the others send a
 * body object through the configured converter or a query value.
 */
package ru.pelvovia.app.client.api.services.crm.profiles;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.pelvovia.app.client.api.services.crm.profiles.payloads.AuthResponse;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.Credentials;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.EditLoginRequest;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.EditLoginResponse;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.PasswordRestoreRequest;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.PasswordRestoreResponse;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.RegisterDeviceRequest;
import ru.pelvovia.app.client.api.services.crm.profiles.payloads.RegistrationRequest;
import ru.pelvovia.app.client.features.profiles.entities.Login;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

public interface CrmProfileApi {

    @POST("api/auth/check")
    Flowable<AuthResponse> checkCredentials(@Body Credentials credentials);

    @POST("api/auth/restore")
    Single<PasswordRestoreResponse> restore(@Body PasswordRestoreRequest passwordDto);

    @GET("api/users/client")
    Flowable<Profile> getProfile();

    @GET("api/users/client/profiles")
    Flowable<List<Profile>> getProfiles();

    /**
     * Only the avatar file id is sent; Retrofit leaves a null field out of the form.
     */
    @FormUrlEncoded
    @POST("api/users/profile_edit")
    Completable editProfile(@Field("avatar") Long avatarFileID);

    @GET("api/users/login")
    Flowable<Login> getLogin();

    @POST("api/users/login_edit")
    Flowable<EditLoginResponse> editLogin(@Body EditLoginRequest productStatusDto);

    /**
     * Requests a code for the given phone number; the reply holds nothing but success or failure.
     */
    @FormUrlEncoded
    @POST("api/registration/get_code")
    Completable getPin(@Field("phone") String phone);

    /**
     * Checks company, account and surname before registering; the server's verdict arrives only as
     * completion or an error.
     */
    @FormUrlEncoded
    @POST("api/registration/check_ls")
    Completable checkAccountBeforeRegistration(@Field("company_id") Long companyId,
                                               @Field("account") String accountNumber,
                                               @Field("surname") String payerName);

    @FormUrlEncoded
    @POST("api/registration/check_login")
    Completable checkCredentialsBeforeRegistration(@Field("email") String email,
                                                   @Field("phone") String phone,
                                                   @Field("password") String password);


    @POST("api/registration/register")
    Single<AuthResponse> register(@Body RegistrationRequest registration);

    /**
     * The leading slash here, as in removePushParams and users/add, makes Retrofit resolve the
     * path from the host root, ignoring any path in the base URL.
     */
    @POST("/pushParams")
    Completable registerDevice(@Body RegisterDeviceRequest registration);

    @GET("/removePushParams")
    Completable unregisterDevice(@Query("deviceID") String deviceID);

    @FormUrlEncoded
    @POST("/api/users/add")
    Completable add(@Field("company") Long company,
                    @Field("account") String account,
                    @Field("surname") String payerName);
}
