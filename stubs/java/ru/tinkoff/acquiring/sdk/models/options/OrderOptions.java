// Stand-in for the Tinkoff Acquiring SDK (ui): order options with the setters the app calls.
package ru.tinkoff.acquiring.sdk.models.options;

import ru.tinkoff.acquiring.sdk.utils.Money;

public class OrderOptions {
    private String orderId;
    private Money amount;
    private String title;
    private String description;
    private boolean recurrentPayment;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public Money getAmount() { return amount; }
    public void setAmount(Money amount) { this.amount = amount; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public boolean getRecurrentPayment() { return recurrentPayment; }
    public void setRecurrentPayment(boolean recurrentPayment) { this.recurrentPayment = recurrentPayment; }
}
