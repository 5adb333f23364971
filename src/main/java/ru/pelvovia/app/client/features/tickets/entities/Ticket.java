/*
 * Room entity for the tickets table, with Lombok generating accessors, equals and hashCode.
 * TicketDao scopes lists by accountId and rebuilds the ticket_performers rows from performers. Two
 * derived getters prepare display text.
 */
package ru.pelvovia.app.client.features.tickets.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import lombok.Data;

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.features.tickets.enums.TicketResult;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

@Data
@Entity(tableName = "tickets")
public class Ticket {
    @PrimaryKey
    private Long id;
    private Long accountId;
    private TicketResult resultType;
    private String resultText;
    private ZonedDateTime createdAt;
    private ZonedDateTime closedAt;
    private ZonedDateTime workStartDate;
    private ZonedDateTime deadline;
    private Long companyId;
    private Long houseId;
    private TicketStatus status;
    private Integer rate;
    private Integer paid;
    private String number;
    private String text;
    private List<TicketPerformerCrossRef> performers;
    private List<String> resultFiles;
    private List<String> files;

    /**
     * Returns the range "start - deadline" formatted by DateHelper only when both dates are set,
     * otherwise null.
     */
    public String getDateString() {
        if (workStartDate != null && deadline != null)
            return DateHelper.format(workStartDate) + " - " + DateHelper.format(deadline);
        return null;
    }

    // Text cut to 150 characters for previews
    public String getShortText() {
        // For example, a 200-character text yields its first 150 characters plus "..." (153 in
        // all), while text of 150 characters or fewer is returned as is.
        if (text.length() > 150)
            return text.substring(0, 150) + "...";
        return text;
    }
}
