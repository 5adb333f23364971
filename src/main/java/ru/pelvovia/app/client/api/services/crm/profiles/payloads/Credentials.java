/*
 * Builds the login and password body for an authentication request.
 */
package ru.pelvovia.app.client.api.services.crm.profiles.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString; the explicit constructor is the
 * only one here.
 */
@Data
public class Credentials {
    private String login;
    private String password;
    /**
     * Written to and read from JSON under the key "company_id"; it stays null unless set through
     * the generated setter.
     */
    @JsonProperty("company_id")
    private List<Long> companyId;

    public Credentials(String login, String password) {
        this.login = login;
        this.password = password;
    }
}
