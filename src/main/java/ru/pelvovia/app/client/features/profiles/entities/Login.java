/*
 * Plain login record with an id, an email and a phone, with accessors generated by Lombok.
 */
package ru.pelvovia.app.client.features.profiles.entities;

import lombok.Data;

@Data
public class Login {
    private Long id;
    private String email;
    private String phone;
}
