// Stand-in for the Tinkoff Acquiring SDK (ui): the options of one payment screen.
package ru.tinkoff.acquiring.sdk.models.options.screen;

import ru.tinkoff.acquiring.sdk.models.options.CustomerOptions;
import ru.tinkoff.acquiring.sdk.models.options.FeaturesOptions;
import ru.tinkoff.acquiring.sdk.models.options.OrderOptions;

public class PaymentOptions {
    private OrderOptions order;
    private CustomerOptions customer;
    private FeaturesOptions features;

    public OrderOptions getOrder() { return order; }
    public void setOrder(OrderOptions order) { this.order = order; }
    public CustomerOptions getCustomer() { return customer; }
    public void setCustomer(CustomerOptions customer) { this.customer = customer; }
    public FeaturesOptions getFeatures() { return features; }
    public void setFeatures(FeaturesOptions features) { this.features = features; }
}
