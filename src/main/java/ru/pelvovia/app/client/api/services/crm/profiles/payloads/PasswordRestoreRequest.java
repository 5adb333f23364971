/*
 * Body carrying the email address for a password-restore request.
 */
package ru.pelvovia.app.client.api.services.crm.profiles.payloads;

import lombok.Data;

@Data
public class PasswordRestoreRequest {
    private String email;

    public PasswordRestoreRequest(String email) {
        this.email = email;
    }
}
