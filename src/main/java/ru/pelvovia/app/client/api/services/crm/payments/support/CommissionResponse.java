/*
 * Holds the server's answer to a commission query, the amount and the commission, with Lombok
 * accessors, builder and constructors.
 */
package ru.pelvovia.app.client.api.services.crm.payments.support;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CommissionResponse {
    private Double amount;
    private Double commission;
}
