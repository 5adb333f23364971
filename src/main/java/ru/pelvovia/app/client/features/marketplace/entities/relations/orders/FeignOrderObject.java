/*
 * Pairs one ordered line item with its product and its review, if any; FeignOrder reads the
 * product and review from here for its preview, completeness check and average rate.
 */
package ru.pelvovia.app.client.features.marketplace.entities.relations.orders;

import lombok.Data;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.iFullOrderObjectInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.OrderObject;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.interfaces.iProductContains;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;

@Data
public class FeignOrderObject implements iProductContains, iFullOrderObjectInfoContainsRelated {
    private OrderObject orderObject;
    private Product product;
    private FeignReview review;

    /**
     * The name comes from orderObject, not from product, so orderObject must be set before this is
     * called.
     */
    @Override
    public String getName() {
        return this.orderObject.getName();
    }
}
