/*
 * Room entity for the ticket_performers join table linking users to tickets. The composite primary
 * key keeps each user and ticket pair unique, and each column is indexed for lookups from either
 * side.
 */
package ru.pelvovia.app.client.features.tickets.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Entity(primaryKeys = {"user_id", "ticket_id"}, tableName = "ticket_performers",
        indices = {@Index("user_id"), @Index("ticket_id")})
public class TicketPerformerCrossRef {
    @NonNull
    @ColumnInfo(name = "user_id")
    private Long userId;
    @NonNull
    @ColumnInfo(name = "ticket_id")
    private Long ticketId;
}
