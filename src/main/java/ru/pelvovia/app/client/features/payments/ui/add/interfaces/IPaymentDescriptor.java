package ru.pelvovia.app.client.features.payments.ui.add.interfaces;

/**
 * Интерфейс для хранения базы проведения платежа и для получения данных платежа
 */
public interface IPaymentDescriptor<D> {

    /**
     * Возвращает базу в которую проводится платеж
     */
    String getBase();

    /**
     * Возвращает данные платежа
     */
    D getData();
}
