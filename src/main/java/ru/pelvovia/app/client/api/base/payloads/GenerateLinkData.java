/*
 * Mutable payload holding a terminal id, two amounts and a description; Jackson maps terminalId
 * and amountReal to terminal_id and amount_real.
 */
package ru.pelvovia.app.client.api.base.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class GenerateLinkData
{

    @JsonProperty("terminal_id")
    private String terminalId;

    @JsonProperty("amount_real")
    private Double amountReal;

    private Double amount;

    private String desc;

}
