/*
 * Ticket states, each carrying a display title plus two Android color resource IDs, one for text
 * and one for background, so a status badge can be drawn from the enum alone.
 * FeignTicket.setStatus and the repository's cancel path store these constants on tickets.
 */
package ru.pelvovia.app.client.features.tickets.enums;

import ru.pelvovia.app.client.R;

public enum TicketStatus {
    
    created          ("Новая",          R.color.colorStatusNewly,      R.color.colorStatusBgNewly),
    progress         ("В работе",       R.color.colorStatusInProgress, R.color.colorStatusBgInProgress),
    closed           ("Выполнена",      R.color.colorStatusClosed,     R.color.colorStatusBgClosed),
    canceled         ("Отменена",       R.color.colorStatusCanceled,   R.color.colorStatusBgCanceled),
    unknown          ("Неизвестно",     R.color.colorStatusUnknown,    R.color.colorStatusBgUnknown),
    /**
     * delayed has its own title but reuses the in-progress colors, so in the UI it differs from
     * progress only by its text.
     */
    delayed          ("Отложена",     R.color.colorStatusInProgress,    R.color.colorStatusBgInProgress);

    
    
    private final String title;
    /**
     * These are R.color resource IDs, not raw color values, so they must be resolved against a
     * Context before use.
     */
    private final int    textColorResource;
    private final int    backgroundColorResource;
    
    TicketStatus(final String title, final int textColorResource, final int backgroundColorResource){
        this.title      = title;
        this.textColorResource  = textColorResource;
        this.backgroundColorResource = backgroundColorResource;
    }
    public String getTitle (){
        return this.title;
    }
    public int getTextColorResource(){
        return this.textColorResource;
    }
    public int getBackgroundColorResource(){
        return this.backgroundColorResource;
    }
    
}
