/*
 * Holds one payment record as Jackson maps it from JSON, with Lombok supplying the accessors, and
 * formats the record's sum for display in rubles.
 */
package ru.pelvovia.app.client.features.payments.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;

import lombok.Data;
import ru.pelvovia.app.client.features.payments.enums.PaymentTransactionStatus;

/**
 * Payment entity
 *
 */
@Data
public class Payment
{
    private Long id;

    @JsonProperty("company_id")
    private Long companyId;

    @JsonProperty("account_id")
    private Long accountId;

    @JsonProperty("payment_system")
    private String paymentSystem;

    @JsonProperty("destination")
    private String base;

    private Double sum;

    private PaymentTransactionStatus status;

    @JsonProperty("created_at")
    private Date createdAt;

    /**
     * Payment transaction succeeded at
     */
    @JsonProperty("transaction_succeeded_at")
    private Date succeededAt;

    /**
     * Groups thousands with a space but keeps the default locale's decimal mark and fraction-digit
     * limit, so with a '.' locale 1234.5 gives "1 234.5 ₽". A null sum shows as "0 ₽" instead of
     * failing.
     */
    public String getFormattedSum()
    {
        if (this.sum != null)
        {
            DecimalFormat formatter = (DecimalFormat) DecimalFormat.getInstance();
            DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();

            symbols.setGroupingSeparator(' ');
            formatter.setDecimalFormatSymbols(symbols);

            return formatter.format(this.sum) + " ₽";
        }

        return "0 ₽";
    }
}
