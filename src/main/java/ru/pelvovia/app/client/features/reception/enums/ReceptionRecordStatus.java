/*
 * Lists the states a reception record can be in and ties each one to a display title plus two
 * color resource ids, one for text and one for background. A view can therefore render any status
 * straight from the constant, with no mapping of its own.
 */
package ru.pelvovia.app.client.features.reception.enums;

import ru.pelvovia.app.client.R;

public enum ReceptionRecordStatus
{
    consideration("На согласовании", R.color.colorReceptionConsideration, R.color.colorReceptionBgConsideration),
    approved("Подтверждена", R.color.colorReceptionApproved, R.color.colorReceptionBgApproved),
    completed("Состоялась", R.color.colorReceptionCompleted, R.color.colorReceptionBgCompleted),
    canceled("Отменена", R.color.colorReceptionCanceled, R.color.colorReceptionBgCanceled),
    unknown("Неизвестно", R.color.colorReceptionUnknown, R.color.colorReceptionBgUnknown);

    private final String title;
    private final int textColorResource;
    private final int backgroundColorResource;

    public String getTitle()
    {
        return title;
    }

    public int getTextColorResource()
    {
        return textColorResource;
    }

    public int getBackgroundColorResource()
    {
        return backgroundColorResource;
    }

    /**
     * Arguments run title, text color, background color. Both ids are int, so swapping them in a
     * constant flips its colors without any compile error.
     */
    ReceptionRecordStatus(String title, int textColorResource, int backgroundColorResource)
    {
        this.title = title;
        this.textColorResource = textColorResource;
        this.backgroundColorResource = backgroundColorResource;
    }
}
