/*
 * Lists the states an appeal can be in. Each state carries a display title and two color resource
 * ids, one for text and one for background, which callers read through the getters to style a
 * status label.
 */
package ru.pelvovia.app.client.features.appeals.enums;

import ru.pelvovia.app.client.R;

public enum AppealStatus {
    created("На рассмотрении", R.color.colorStatusInProgress, R.color.colorStatusBgInProgress),
    closed("Рассмотрено", R.color.colorStatusClosed, R.color.colorStatusBgClosed),
    unknown("Неизвестно", R.color.colorStatusUnknown, R.color.colorStatusBgUnknown),
    ;

    private final String title;
    private final int textColorResource;
    private final int backgroundColorResource;

    /**
     * The order of the arguments is title, text color, then background color, and every constant
     * above follows it.
     */
    AppealStatus(final String title, final int textColorResource, final int backgroundColorResource) {
        this.title = title;
        this.textColorResource = textColorResource;
        this.backgroundColorResource = backgroundColorResource;
    }

    public String getTitle() {
        return title;
    }

    public int getTextColorResource() {
        return textColorResource;
    }

    public int getBackgroundColorResource() {
        return backgroundColorResource;
    }
}
