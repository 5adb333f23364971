/*
 * Body for changing one login attribute. Each factory sets only the fields for its own change
 * (email; password with confirmation; phone with code), and every other field stays null. Callers
 * should use the factory that matches the endpoint instead of building the object by hand.
 */
package ru.pelvovia.app.client.api.services.crm.profiles.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EditLoginRequest {
    public String phone;
    public String email;
    public String code;
    public String password;
    /**
     * Serialized under the key "password_confirm".
     */
    @JsonProperty("password_confirm")
    public String passwordConfirm;

    public static EditLoginRequest changeEmail(String email) {
        EditLoginRequest editLoginRequest = new EditLoginRequest();
        editLoginRequest.email = email;
        return editLoginRequest;
    }

    public static EditLoginRequest changePassword(String password, String passwordConfirm) {
        EditLoginRequest editLoginRequest = new EditLoginRequest();
        editLoginRequest.password = password;
        editLoginRequest.passwordConfirm = passwordConfirm;
        return editLoginRequest;
    }

    public static EditLoginRequest changePhone(String phone, String code) {
        EditLoginRequest editLoginRequest = new EditLoginRequest();
        editLoginRequest.phone = phone;
        editLoginRequest.code = code;
        return editLoginRequest;
    }
}
