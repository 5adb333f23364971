/*
 * Request body for the company search; Lombok generates its accessors, equals/hashCode and
 * builder.
 */
package ru.pelvovia.app.client.api.services.crm.companies.payloads;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class SearchCompanyDTO {
    private String search;
    private List<Long> companies;
}
