/*
 * Wraps a Room-embedded Ticket so that it can be passed around as FullTicketInfoContains. Every
 * interface method reads from or writes to that one Ticket, so a FeignTicket with no ticket set
 * fails on any of these calls.
 */
package ru.pelvovia.app.client.features.tickets.entities.relations;

import androidx.room.Embedded;

import java.util.List;

import lombok.Data;
import ru.pelvovia.app.client.features.tickets.entities.Ticket;
import ru.pelvovia.app.client.features.tickets.enums.TicketStatus;
import ru.pelvovia.app.client.features.tickets.interfaces.FullTicketInfoContains;

@Data
public class FeignTicket implements FullTicketInfoContains {
    
    @Embedded
    private Ticket ticket;
    
    
    @Override
    public Ticket getTicket (){
        return this.ticket;
    }
    
    
    /**
     * The "before" files are the ticket's plain file list.
     */
    @Override
    public List<String> getBeforeFiles(){
        return this.ticket.getFiles();
    }
    
    
    @Override
    public List<String> getResultFiles(){
        return this.ticket.getResultFiles();
    }
    
    
    @Override
    public void setRate(int rate){
        this.ticket.setRate(rate);
    }
    
    
    @Override
    public void setStatus(TicketStatus status){
        this.ticket.setStatus(status);
    }
    
}
