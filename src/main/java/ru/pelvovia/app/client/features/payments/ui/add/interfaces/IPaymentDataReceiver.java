/*
 * Contract for a view that receives payment data, a loading flag, a description and a sum as text.
 */
package ru.pelvovia.app.client.features.payments.ui.add.interfaces;

import ru.pelvovia.app.client.di.support.interfaces.IBasicPaymentData;

/**
 * Интерфейс получения данных платежа
 */
public interface IPaymentDataReceiver {

    /**
     * Установка данных платежа
     */
    void setPaymentData(IBasicPaymentData paymentData);

    /**
     * Установка состояния загрузки
     */
    void setLoading(boolean state);

    void setDescription(String text);

    void setSum(String text);
}
