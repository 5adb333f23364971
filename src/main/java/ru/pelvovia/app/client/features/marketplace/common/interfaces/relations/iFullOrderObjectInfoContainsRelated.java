/*
 * Gives defaults for every accessor of iFullOrderObjectInfoContains: id, name and order id. Each
 * is read from getOrderObject of iOrderObjectContains. Each returns null when no OrderObject is
 * attached.
 */
package ru.pelvovia.app.client.features.marketplace.common.interfaces.relations;

import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderObjectInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.OrderObject;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iOrderObjectContains;

public interface iFullOrderObjectInfoContainsRelated extends iFullOrderObjectInfoContains, iOrderObjectContains {
    @Override
    default Long getId(){
        OrderObject center = getOrderObject();
        if(center != null)
            return center.getId();
        return null;
    }
    @Override
    default String getName(){
        OrderObject center = getOrderObject();
        if(center != null)
            return center.getName();
        return null;
    }
    @Override
    default Long getOrderId(){
        OrderObject center = getOrderObject();
        if(center != null)
            return center.getOrderId();
        return null;
    }
}
