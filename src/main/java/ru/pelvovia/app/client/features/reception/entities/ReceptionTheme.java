package ru.pelvovia.app.client.features.reception.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

/**
 * Тема обращения приемной
 *
 */
@Data
public class ReceptionTheme {

    /** Идетификатор */
    private Long id;

    /** Идентификатор компании */
    @JsonProperty("company_id")
    private Long companyId;

    /** Наименование */
    private String name;

    /**
     * Возвращает наименование темы обращения
     *
     * @return наименование темы обращения
     */
    @Override
    public String toString() {
        // Because this method exists, Lombok's @Data does not generate toString. It returns only
        // the name, or null when the name is unset.
        return name;
    }
}
