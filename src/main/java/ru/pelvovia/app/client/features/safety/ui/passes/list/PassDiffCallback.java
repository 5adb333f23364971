/*
 * Compares an old and a new list of passes for DiffUtil. Two entries are the same item when their
 * ids match, and a matched item is unchanged only when its plate, validity dates and type are all
 * equal.
 */
package ru.pelvovia.app.client.features.safety.ui.passes.list;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.features.safety.entities.Pass;

class PassDiffCallback extends DiffUtilCallback<Pass> {

    PassDiffCallback(List<Pass> oldList, List<Pass> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Pass oldItem = oldList.get(oldItemPosition);
        Pass newItem = newList.get(newItemPosition);

        // Identity rests on the id alone, so an edited pass keeps its row and is reported as
        // changed rather than removed and re-added.
        return newItem.getId().equals(oldItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Pass oldItem = oldList.get(oldItemPosition);
        Pass newItem = newList.get(newItemPosition);

        // Objects.equals counts two nulls as equal, so a pass with no start or end date in both
        // lists stays unchanged. Fields not compared here never cause a row to be rebound.
        return Objects.equals(newItem.getPlate(), oldItem.getPlate())
                && Objects.equals(newItem.getActiveTo(), oldItem.getActiveTo())
                && Objects.equals(newItem.getActiveFrom(), oldItem.getActiveFrom())
                && Objects.equals(newItem.getType(), oldItem.getType());
    }
}
