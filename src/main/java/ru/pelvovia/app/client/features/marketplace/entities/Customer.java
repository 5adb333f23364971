/*
 * Marketplace customer with Lombok accessors, whose getFullName joins name and surname for
 * display.
 */
package ru.pelvovia.app.client.features.marketplace.entities;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@NoArgsConstructor
public class Customer {

    @NonNull
    private Long id;

    private String avatar;

    private String surname;

    private String name;

    private String patronymic;

    /**
     * The patronymic is left out. A missing part becomes empty, so name null with surname "S"
     * yields " S" with a leading space.
     */
    public String getFullName() {
        return new StringBuilder()
                .append(name == null ? "" : name)
                .append(surname == null ? "" : " " + surname)
                .toString();
    }
}
