/*
 * Lists the steps of the add-reception flow in order. Each step has a 1-based number that feeds
 * the step label and the progress bar, and a title that fills the label text.
 */
package ru.pelvovia.app.client.features.reception.ui.add;

public enum  ReceptionStep {
    OFFICE(1, "Выбор офиса"),
    RECORD(2, "Запись");

    private final Integer number;
    private final String title;

    public Integer getNumber() {
        return this.number;
    }

    public String getTitle() {
        return this.title;
    }

    ReceptionStep(final Integer number, final String title) {
        this.number = number;
        this.title = title;
    }

}
