/*
 * Converts AppealStatus to and from the text Room stores, mapping created to the backend's "new"
 * and back. A status written by one method therefore reads back as the same constant through the
 * other.
 */
package ru.pelvovia.app.client.features.appeals.converters;

import androidx.room.TypeConverter;
import ru.pelvovia.app.client.features.appeals.enums.AppealStatus;

public class AppealStatusConverter {

    // Сервер присылает другой символ для нового обращения,
    // преобразуем здесь
    @TypeConverter
    public String getTicketStatus(AppealStatus ticketStatus) {
        if (ticketStatus.equals(AppealStatus.created)) {
            return "new";
        }
        return ticketStatus.name();
    }

    @TypeConverter
    public AppealStatus getTicketStatus(String backendTicketStatus) {
        String ticketStatusName;
        if (backendTicketStatus.equals("new")) {
            ticketStatusName = AppealStatus.created.name();
        } else {
            ticketStatusName = backendTicketStatus;
        }

        // valueOf is case-sensitive and throws for any text that is not a constant name, so an
        // unrecognised backend status reads as unknown instead of failing the query.
        try {
            return AppealStatus.valueOf(ticketStatusName);
        } catch (Exception e) {
            return AppealStatus.unknown;
        }
    }

}
