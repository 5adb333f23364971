/*
 * Holds the result of an authentication call: the profile id, a secret string and the full
 * Profile. Each field has a plain setter and getter, and any field that is never set stays null.
 */
package ru.pelvovia.app.client.api.services.crm.profiles.payloads;

import ru.pelvovia.app.client.features.profiles.entities.Profile;

public class AuthResponse {
    private Long profileId;
    private String secret;
    private Profile profile;

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public Long getProfileId() {
        return profileId;
    }

    public String getSecret() {
        return secret;
    }

    public Profile getProfile() {
        return profile;
    }
}
