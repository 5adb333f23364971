/*
 * Lists order states and gives each one a display label and two Android color resource ids, one
 * for the background and one for the foreground. Several states share a color pair: payment and
 * payed both use the in-progress pair, so only their labels tell them apart on screen.
 */
package ru.pelvovia.app.client.features.marketplace.entities.members;

import ru.pelvovia.app.client.R;

public enum OrderStatus {
    new_order("Новый",                  R.color.colorStatusBgNewly,         R.color.colorStatusNewly),
    payment("Ожидает оплаты",  R.color.colorStatusBgInProgress,    R.color.colorStatusInProgress),
    payed("Оплачен",            R.color.colorStatusBgInProgress,    R.color.colorStatusInProgress),
    done("Выполнен",            R.color.colorStatusBgClosed,        R.color.colorStatusClosed),
    canceled("Отменен",         R.color.colorStatusBgCanceled,      R.color.colorStatusCanceled),
    waiting("Подтверждение оплаты", R.color.colorStatusBgUnknown,       R.color.colorStatusUnknown)
    ;

    /**
     * Human-readable label for the state, used in place of the constant's name.
     */
    private final String locale;
    /**
     * Holds an R.color resource id, not a resolved color, so it must be resolved through the
     * platform before drawing; foreground works the same way.
     */
    private final int    background;
    private final int    foreground;

    OrderStatus(final String locale, final int background, final int foreground) {
        this.locale     = locale;
        this.background = background;
        this.foreground = foreground;
    }

    public String getLocale() {
        return locale;
    }

    public int getBackground() {
        return background;
    }

    public int getForeground() {
        return foreground;
    }
}
