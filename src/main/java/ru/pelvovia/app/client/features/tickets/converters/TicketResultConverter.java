/*
 * Room type converters that store a TicketResult as its enum name and read it back.
 */
package ru.pelvovia.app.client.features.tickets.converters;

import androidx.room.TypeConverter;

import ru.pelvovia.app.client.features.tickets.enums.TicketResult;

public class TicketResultConverter {
    @TypeConverter
    public String getTicketResult(TicketResult result) {
        return result != null ? result.name() : null;
    }

    @TypeConverter
    public TicketResult getTicketResult(String result) {
        try {
            // valueOf throws on null or an unmatched name, so both fall back to unknown instead of
            // failing the read.
            return TicketResult.valueOf(result);
        } catch (Exception e) {
            return TicketResult.unknown;
        }
    }
}
