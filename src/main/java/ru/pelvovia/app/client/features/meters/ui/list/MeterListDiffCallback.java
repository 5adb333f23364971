/*
 * Tells DiffUtil how two meter lists relate: two rows are the same meter when their ids match, and
 * a matched row is rebound only when one of the compared fields differs.
 */
package ru.pelvovia.app.client.features.meters.ui.list;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.features.meters.entities.Meter;

public class MeterListDiffCallback extends DiffUtilCallback<Meter> {
    public MeterListDiffCallback(List<Meter> oldList, List<Meter> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(Meter oldItem, Meter newItem) {
        // Objects.equals treats two null ids as equal, so two meters without ids count as the same
        // row.
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(Meter oldItem, Meter newItem) {
        // Ten fields are compared with null-safe equality; a change in any other Meter property
        // does not by itself cause a rebind.
        return Objects.equals(oldItem.getAccountId(), newItem.getAccountId())
                && Objects.equals(oldItem.getObjectId(), newItem.getObjectId())
                && Objects.equals(oldItem.getComputedValueT1(), newItem.getComputedValueT1())
                && Objects.equals(oldItem.getComputedValueT2(), newItem.getComputedValueT2())
                && Objects.equals(oldItem.getComputedValueT3(), newItem.getComputedValueT3())
                && Objects.equals(oldItem.getMetric(), newItem.getMetric())
                && Objects.equals(oldItem.getNumber(), newItem.getNumber())
                && Objects.equals(oldItem.getLocation(), newItem.getLocation())
                && Objects.equals(oldItem.getNextVerifyDate(), newItem.getNextVerifyDate())
                && Objects.equals(oldItem.getTariffCount(), newItem.getTariffCount());
    }
}
