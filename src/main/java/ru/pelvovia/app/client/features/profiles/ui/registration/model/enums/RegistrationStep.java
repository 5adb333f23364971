/*
 * Lists the three registration steps in order. Each step has a 1-based number, used in the header
 * label and progress bar, and a title shown to the user.
 */
package ru.pelvovia.app.client.features.profiles.ui.registration.model.enums;

public enum RegistrationStep {

    ACCOUNT (1, "Лицевой счет"),
    CREDENTIALS (2, "Данные для входа"),
    CONFIRMATION (3, "Подтверждение");

    private final Integer number;
    private final String title;

    public Integer getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    RegistrationStep(Integer number, String title) {
        this.number = number;
        this.title = title;
    }
}
