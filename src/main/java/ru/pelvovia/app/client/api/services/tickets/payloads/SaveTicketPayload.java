/*
 * Request body for ticket creation, holding the ticket text and a list of file strings, with
 * Lombok-generated getters, setters, toString and all-args constructor.
 */
package ru.pelvovia.app.client.api.services.tickets.payloads;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
public class SaveTicketPayload {
    private String text;
    private List<String> files;
}
