/*
 * Marks a type that can return its Customer from one getter.
 */
package ru.pelvovia.app.client.features.marketplace.entities.interfaces;

import ru.pelvovia.app.client.features.marketplace.entities.Customer;

public interface iCustomerContains {
    Customer getCustomer();
}
