/*
 * Diff rules for order history rows. Identity is the order id. A row counts as unchanged only when
 * its status, object count and rate all match and its status is not waiting.
 */
package ru.pelvovia.app.client.features.marketplace.common.callbacks;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.iFullOrderInfoContainsRelated;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;

public class OrderHistoryListDiffCallback<T extends iFullOrderInfoContainsRelated>
        extends DiffUtilCallback<T> {
    public OrderHistoryListDiffCallback(List<T> oldObjects, List<T> newObjects) {
        super(oldObjects, newObjects);
    }

    @Override
    public boolean areItemsTheSame(T oldOrder, T newOrder) {
        // Objects.equals lets two null ids match.
        return Objects.equals(newOrder.getId(), oldOrder.getId());
    }

    @Override
    public boolean areContentsTheSame(T oldOrder, T newOrder) {
        // When the new status is waiting, the result is false even if nothing else differs, so
        // waiting orders are rebound on every diff. Only the size of the object list is compared,
        // not its items.
        return Objects.equals(newOrder.getStatus(), oldOrder.getStatus()) &&
                !Objects.equals(newOrder.getStatus(), OrderStatus.waiting) &&
                Objects.equals(newOrder.getObjects().size(), oldOrder.getObjects().size()) &&
                Objects.equals(newOrder.getRate(), oldOrder.getRate());
    }
}
