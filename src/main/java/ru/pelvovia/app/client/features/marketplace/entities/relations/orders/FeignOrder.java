/*
 * Wraps an order with its line items and an optional ghost record, and derives what an order
 * listing shows: name, status, review completeness and average rate. Item-based values come from
 * objects, while comment and timestamps read order, so order must be set first. Status prefers the
 * ghost, but setStatus writes only to order.
 */
package ru.pelvovia.app.client.features.marketplace.entities.relations.orders;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.iFullOrderInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.Order;
import ru.pelvovia.app.client.features.marketplace.entities.OrderGhost;
import ru.pelvovia.app.client.features.marketplace.entities.Product;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;
import ru.pelvovia.app.client.features.marketplace.entities.relations.reviews.FeignReview;

@Data
public class FeignOrder implements iFullOrderInfoContainsRelated {

    private Order order;
    private List<FeignOrderObject> objects = new ArrayList<>();
    private OrderGhost ghost;


    /**
     * Returns null instead of throwing when the order has no items.
     */
    public FeignOrderObject getFirstOrderObject(){
        return this.objects.size() > 0 ? this.objects.get(0) : null;
    }

    @Override
    public Product getProduct() {
        return this.objects.size() > 0 ? this.objects.get(0).getProduct() : null;
    }

    @Override
    public OrderStatus getStatus() {
        return this.ghost != null ? ghost.getStatus() : order.getStatus();
    }

    @Override
    public String getComment() {
        return order.getComment();
    }

    @Override
    public Timestamp getCreatedAt() {
        return order.getCreatedAt();
    }

    @Override
    public Timestamp getClosedAt() {
        return order.getClosedAt();
    }


    /**
     * Builds the label from the first item's name plus a count of the rest; no items give an empty
     * string.
     */
    @Override
    public String getName() {
        String s = "";
        if (this.objects.size() > 0) {
            StringBuilder builder = new StringBuilder();

            builder.append(this.objects.get(0).getName());

            // The count excludes the first item, and the suffix is added only when it exceeds one:
            // three items give "<first> и ещё 2 продуктов", two give "<first> и ещё 1 продукт".
            if (this.objects.size() > 1)
                builder.append(" и ещё ")
                        .append(this.objects.size() - 1)
                        .append(" продукт")
                        .append(this.objects.size() - 1 > 1 ? "ов" : s);

            s = builder.toString();
        }

        return s;
    }

    /**
     * True only with at least one item and a review on every item; a null or empty list gives
     * false.
     */
    @Override
    public Boolean allRates() {
        boolean result = false;
        if (this.objects != null && this.objects.size() > 0) {
            result = true;
            for (FeignOrderObject object : this.objects) {
                if (object.getReview() == null) {
                    result = false;
                    break;
                }
            }

        }
        return result;
    }

    @Override
    public Float getRate() {
        float result = 0F;
        if (this.objects != null && this.objects.size() > 0) {
            int sum = 0;
            for (FeignOrderObject object : this.objects) {
                FeignReview review = object.getReview();
                if(review != null){
                    sum += review.getRate().intValue();
                }
            }
            // Divides by all items, reviewed or not, after taking each rate's integer value: rates
            // 4 and 5 over three items give 9 / 3 = 3.0, and no items give 0.
            result = (float) sum / (float) this.objects.size();
        }
        return result;
    }


    public void setStatus(OrderStatus status) {
        this.order.setStatus(status);
    }
}
