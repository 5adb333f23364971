/*
 * Holds the inputs for one payment through a terminal. Class-level @Setter lets an instance be
 * filled field by field, and filled() reports whether every required field is set.
 */
package ru.pelvovia.app.client.di.data;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ru.pelvovia.app.client.api.base.payloads.Terminal;
import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;

@Setter
@ToString
public class PSBPaymentData implements IBasicPaymentData {

    @Getter private List<Terminal> terminals;
    @Getter private Terminal terminal;

    @Getter private String orderId;
    @Getter private Long paymentId;
    @Getter private Double sum;

    @Getter private String title;
    @Getter private String description;
    @Getter private String email;

    @Getter private String customerKey;
    @Getter private Boolean includeCommission;
    @Getter private String account;

    @Override
    public Boolean filled() {
        // Each && tests for null before length or sign, so this never throws. terminals,
        // description, includeCommission and account are not checked. For example, a sum of 0.0 or
        // an empty email returns false.
        return terminal!=null && terminal.getTerminalId()!=null && terminal.getTerminalId().length()>0
                && orderId!=null && orderId.length()>0
                && paymentId!=null && paymentId>0
                && sum!=null && sum>0
                && title!=null && title.length()>0
                && email!=null && email.length()>0
                && customerKey!=null && customerKey.length()>0
                ;
    }
}
