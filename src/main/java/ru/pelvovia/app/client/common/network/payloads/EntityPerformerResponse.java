/*
 * Plain data holder for a performer's name parts and phone; Lombok supplies accessors, equals,
 * hashCode and both constructors. getShortName derives a display form from the three name fields.
 */
package ru.pelvovia.app.client.common.network.payloads;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A performer of an appeal as the services send it; stored as JSON in appeals.performers.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EntityPerformerResponse {
    private String name;
    private String surname;
    private String patronymic;
    private String phone;

    /**
     * Surname and initials, e.g. "Иванов И. И.".
     */
    public String getShortName() {
        // For example, surname "Ab", name "Cd" and patronymic null give "Ab C.". With surname null
        // the result begins with a space, and an empty name or patronymic is skipped.
        String result = (surname == null) ? "" : surname;

        if (name != null && name.length() > 0) {
            result += " " + name.charAt(0) + ".";
        }

        if (patronymic != null && patronymic.length() > 0) {
            result += " " + patronymic.charAt(0) + ".";
        }

        return result;
    }
}
