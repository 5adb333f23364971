/*
 * Callbacks for actions on an order. Deleting, viewing details and paying take the whole order.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderObjectInfoContains;

public interface iOrderOperations {
    void deleteOrder(iFullOrderInfoContains order);
    void detailOrder(iFullOrderInfoContains order);
    void payOrder(iFullOrderInfoContains order);
    /**
     * Rating takes a single order object, such as one element of the order's getObjects list,
     * rather than the whole order.
     */
    void rateOrder(iFullOrderObjectInfoContains object);
}
