/*
 * Gives defaults only for the id and sum, both read from getOrder of iOrderContains and null
 * without an Order. The name, comment, status, dates, product, rating fields and objects have no
 * default here.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.relations;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.Order;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iOrderContains;

public interface iFullOrderInfoContainsRelated extends iFullOrderInfoContains, iOrderContains {
    @Override
    default Long getId(){
        Order center = getOrder();
        if(center != null)
            return center.getId();
        return null;
    }
    @Override
    default Double getSum(){
        Order center = getOrder();
        if(center != null)
            return center.getSum();
        return null;
    }
}
