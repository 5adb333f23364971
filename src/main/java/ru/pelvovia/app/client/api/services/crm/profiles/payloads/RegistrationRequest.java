/*
 * Body for creating an account, with company id, names, contact details, password and a code.
 */
package ru.pelvovia.app.client.api.services.crm.profiles.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RegistrationRequest {
    @JsonProperty("company_id")
    public Long companyId;
    public String account;
    public String surname;
    public String email;
    public String password;
    public String phone;
    public String code;

    /**
     * The arguments are positional and mostly Strings, so check that email, password, phone and
     * code are passed in this order.
     */
    public RegistrationRequest(Long companyId, String account, String surname, String email, String password, String phone, String code) {
        this.companyId = companyId;
        this.account = account;
        this.surname = surname;
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.code = code;
    }
}
