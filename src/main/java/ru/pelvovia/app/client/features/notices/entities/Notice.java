/*
 * Plain data record for one notice; Lombok generates its accessors, and Jackson maps the
 * snake_case JSON keys onto these fields.
 */
package ru.pelvovia.app.client.features.notices.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import lombok.Data;

@Data
public class Notice {

    private Long id;

    @JsonProperty(value = "account_id")
    private Long accountId;

    @JsonProperty(value = "company_id")
    private Long companyId;

    @JsonProperty(value = "created_at")
    private Date createdAt;

    private String title;

    private String content;
}
