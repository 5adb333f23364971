/*
 * Result of a password restore, holding only a read-only text.
 */
package ru.pelvovia.app.client.api.services.crm.profiles.payloads;

public class PasswordRestoreResponse {
    private String text;

    public String getText() {
        return text;
    }
}
