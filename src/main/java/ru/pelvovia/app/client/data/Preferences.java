/*
 * Keeps session and app state in the default SharedPreferences through static getters and setters
 * keyed by the constants below. That state is the signed-in profile's ids, the service token with
 * its owner and expiry, the push token, a secret, the last login, the marketplace banner date and
 * a launch counter. init must run first, because every other method uses the static
 * sharedPreferences it sets and throws NullPointerException before then. Writes use apply, so
 * memory updates at once and disk later.
 */
package ru.pelvovia.app.client.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import javax.inject.Singleton;

import org.threeten.bp.LocalDate;

import ru.pelvovia.app.client.features.profiles.entities.Profile;

@Singleton
public class Preferences {
    /**
     * The keys are public, static and not final; stored values are found again only while each key
     * keeps its string.
     */
    public static String PROFILE_ID = "profileId";
    public static String COMPANY_ID = "companyId";
    public static String LOGIN_ID = "loginId";
    public static String ACCOUNT_ID = "accountId";
    public static String SERVICE_TOKEN = "serviceToken";
    public static String LAST_LOGIN = "lastLogin";
    public static String EXPIRES_IN = "expiresIn";
    public static String SERVICE_TOKEN_OWNER = "serviceTokenOwner";
    public static String PUSH_TOKEN = "pushToken";
    public static String MARKETPLACE_LAST_BANNER_SEEN = "marketplaceLastBannerSeen";
    public static String SECRET = "secret";
    public static String RUN_COUNT = "runCount";
    private static SharedPreferences sharedPreferences;

    /**
     * Each call counts one launch, so the first stores 1. Once rated has stored -1, the counter
     * stays at -1.
     */
    public static void init(final Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Long runCount = getLong(RUN_COUNT, 0L);
        if (runCount != -1) {
            set(RUN_COUNT, runCount + 1L);
        }
    }

    /**
     * Stores the profile's four ids, then the secret; the one-argument form below leaves any
     * earlier secret in place.
     */
    public static void setCurrentProfile(final Profile profile, final String secret) {
        setCurrentProfile(profile);
        set(SECRET, secret);
    }

    public static void setCurrentProfile(final Profile profile) {
        set(PROFILE_ID, profile.getId());
        set(COMPANY_ID, profile.getCompanyId());
        set(ACCOUNT_ID, profile.getAccountId());
        set(LOGIN_ID, profile.getLoginId());
    }

    public static void set(final String param, final String value) {
        sharedPreferences.edit().putString(param, value).apply();
    }

    /**
     * putLong takes a primitive, so a null value throws NullPointerException on unboxing instead
     * of removing the key.
     */
    public static void set(final String param, final Long value) {
        sharedPreferences.edit().putLong(param, value).apply();
    }

    /**
     * Reading a key that was stored as another type throws ClassCastException rather than
     * returning defValue.
     */
    public static Long getLong(final String param, final Long defValue) {
        return sharedPreferences.getLong(param, defValue);
    }

    public static String getString(final String param, final String defValue) {
        return sharedPreferences.getString(param, defValue);
    }

    public static void setServiceTokenOwner(final Long owner) {
        set(SERVICE_TOKEN_OWNER, owner);
    }

    public static void setSecret(final String secret) {
        set(SECRET, secret);
    }

    public static void setPushToken(final String pushToken) {
        set(PUSH_TOKEN, pushToken);
    }

    public static void setServiceToken(final String service_token) {
        set(SERVICE_TOKEN, service_token);
    }

    public static void setExpiresIn(final Long expiresIn) {
        set(EXPIRES_IN, expiresIn);
    }

    public static void setLastLogin(final String login) {
        set(LAST_LOGIN, login);
    }

    public static String getPushToken() {
        return getString(PUSH_TOKEN, null);
    }

    public static Long getExpiresIn() {
        return getLong(EXPIRES_IN, 0L); // Default expire value
    }

    public static Long getServiceTokenOwner() {
        return getLong(SERVICE_TOKEN_OWNER, 0L);
    }

    public static void updateMarketplaceBannerSeen() {
        set(MARKETPLACE_LAST_BANNER_SEEN, LocalDate.now().toString());
    }

    /**
     * True when no date is stored, when the stored text does not parse, or when more than a month
     * has passed. Example: a date saved on the 10th gives false through the 10th of the next
     * month, because isBefore is strict, and true from the 11th.
     */
    public static Boolean requireMarketplaceBannerSeen() {
        final LocalDate now = LocalDate.now();
        String value = getString(MARKETPLACE_LAST_BANNER_SEEN, null);
        if (value == null) {
            return true;
        }
        try {
            LocalDate date = LocalDate.parse(value);
            if (date != null) {
                return date.plusMonths(1).isBefore(now);
            }
        } catch (Exception ignore) {
        }
        return true;
    }

    /**
     * A stored 0 and a missing key, which reads as the default 0, both return null, so 0 never
     * works as a real id.
     */
    public static Long getId(final String param) {
        Long res = getLong(param, 0L);
        return (res == 0L) ? null : res;
    }

    public static Long getProfileId() {
        return getId(PROFILE_ID);
    }

    public static Long getCompanyId() {
        return getId(COMPANY_ID);
    }

    public static Long getAccountId() {
        return getId(ACCOUNT_ID);
    }

    public static Long getLoginId() {
        return getId(LOGIN_ID);
    }

    /**
     * A missing token or secret reads as an empty string, unlike getPushToken, which returns null.
     */
    public static String getServiceToken() {
        return getString(SERVICE_TOKEN, "");
    }

    public static String getLastLogin() {
        return getString(LAST_LOGIN, "");
    }

    /**
     * Keeps SECRET, PUSH_TOKEN, LAST_LOGIN, RUN_COUNT and the banner date, so the rating state and
     * remembered login survive; clear removes those too.
     */
    public static void logout() {
        sharedPreferences.edit()
                .remove(PROFILE_ID)
                .remove(COMPANY_ID)
                .remove(ACCOUNT_ID)
                .remove(LOGIN_ID)
                .remove(SERVICE_TOKEN)
                .remove(SERVICE_TOKEN_OWNER)
                .remove(EXPIRES_IN)
                .apply();
    }

    public static String getSecret() {
        return getString(SECRET, "");
    }

    public static void mock(final Long profileId, final Long companyId, final Long accountId, final Long loginId, final String secret) {
    }

    /**
     * -1 stops init from counting and stays below 10, so canShowRateWindow returns false from then
     * on.
     */
    public static void rated() {
        set(RUN_COUNT, -1L);
    }

    /**
     * True from the tenth counted launch on, since ten init calls leave the counter at 10.
     */
    public static boolean canShowRateWindow() {
        return getLong(RUN_COUNT, 0L) >= 10L;
    }

    public static void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
