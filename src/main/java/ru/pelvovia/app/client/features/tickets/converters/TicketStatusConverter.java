/*
 * Room type converters between TicketStatus and its stored text, which treat "new" as created on
 * read.
 */
package ru.pelvovia.app.client.features.tickets.converters;

import androidx.room.TypeConverter;

import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

public class TicketStatusConverter {
    @TypeConverter
    public String getTicketStatus(TicketStatus status) {
        // Both branches store the enum name, since the created constant's name is "created".
        if (status.equals(TicketStatus.created))
            return "created";
        else
            return status.name();
    }

    @TypeConverter
    public TicketStatus getTicketStatus(String status) {
        // "new" is stored as the created status
        if (status.equals("new"))
            status = TicketStatus.created.name();
        try {
            // Text matching no constant is read as unknown rather than throwing.
            return TicketStatus.valueOf(status);
        } catch (Exception e) {
            return TicketStatus.unknown;
        }
    }
}
