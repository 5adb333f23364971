/*
 * Holds the inputs for one payment through a terminal. It is filled through its setters and
 * checked with filled() before use.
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
public class TinkoffPaymentData implements IBasicPaymentData {

    @Getter private List<Terminal> terminals;
    @Getter private Terminal terminal;

    @Getter private String orderId;
    @Getter private Double sum;

    @Getter private String title;
    @Getter private String description;
    @Getter private String email;

    @Getter private String customerKey;
    @Getter private Boolean includeCommission;
    @Getter private String account;

    @Override
    public Boolean filled() {
        // Unlike PSBPaymentData, there is no paymentId, but the terminal also needs a non-empty
        // public key. For example, a terminal with an id but a null public key returns false.
        return terminal!=null && terminal.getTerminalId()!=null && terminal.getTerminalId().length()>0
                && terminal.getPublicKey()!=null && terminal.getPublicKey().length()>0
                && orderId!=null && orderId.length()>0
                && sum!=null && sum>0
                && title!=null && title.length()>0
                && email!=null && email.length()>0
                && customerKey!=null && customerKey.length()>0
                ;
    }
}
