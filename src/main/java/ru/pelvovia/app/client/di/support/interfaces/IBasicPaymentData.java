/*
 * Shared shape of payment data: the sum and terminal can be set, while the fill flag, commission
 * flag, description, account and terminal list are only read.
 */
package ru.pelvovia.app.client.di.support.interfaces;

import java.util.List;

import ru.pelvovia.app.client.api.base.payloads.Terminal;

public interface IBasicPaymentData {
    Boolean filled();
    void setSum(Double value);
    void setTerminal(Terminal v);

    Double getSum();
    Boolean getIncludeCommission();
    String getDescription();
    String getAccount();
    List<Terminal> getTerminals();
}
