/*
 * Contract for an object that exposes one Ticket with its before and result file lists, and that
 * lets the ticket's rate and status be changed in place.
 */
package ru.pelvovia.app.client.features.tickets.interfaces;

import java.util.List;

import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;

public interface FullTicketInfoContains {
    
    Ticket getTicket();
    
    List<String> getBeforeFiles();
    List<String> getResultFiles();
    
    void setRate(final int rate);
    
    void setStatus(final TicketStatus status);
    
}
