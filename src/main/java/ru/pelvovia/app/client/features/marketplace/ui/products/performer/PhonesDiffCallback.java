/*
 * Compares old and new lists of phone strings for a RecyclerView diff. An entry counts as the same
 * item, and as unchanged content, only when the two strings are equal, so an edited number shows
 * up as a removal plus an insertion.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.performer;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;

class PhonesDiffCallback extends DiffUtilCallback<String> {

    public PhonesDiffCallback(List<String> oldList, List<String> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldPhone = oldList.get(oldItemPosition);

        // Objects.equals also matches two null entries.
        return Objects.equals(newList.get(newItemPosition), oldPhone);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        String oldPhone = oldList.get(oldItemPosition);

        return Objects.equals(newList.get(newItemPosition), oldPhone);
    }
}
