package ru.pelvovia.app.client.features.tickets.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Entity(primaryKeys = {"userId", "ticketId"}, tableName = "ticket_performer_cross_ref")
public class TicketPerformerCrossRef {
    @NonNull
    private Long userId;
    @NonNull
    private Long ticketId;
}
