/*
 * Result of a login edit: id, secret, phone and email.
 */
package ru.pelvovia.app.client.api.services.crm.profiles.payloads;

public class EditLoginResponse {
    public Long id;
    public String secret;
    public String phone;
    public String email;
}
