/*
 * Tells DiffUtil how month bags compare: identity by year and month, content by total sum and
 * receipt count.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import java.util.List;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;

class MonthListDiffCallback extends DiffUtilCallback<MonthReceiptBag> {

    MonthListDiffCallback(
            final List<MonthReceiptBag> oldList,
            final List<MonthReceiptBag> newList
    ) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        final MonthReceiptBag oldValue = this.oldList.get(oldPosition),
                              newValue = this.newList.get(newPosition);
        // The getters turn null into 0, so a null year or month matches 0.
        return newValue.getMonthIndex().equals(oldValue.getMonthIndex()) && newValue.getYear().equals(oldValue.getYear());
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        final MonthReceiptBag oldValue = this.oldList.get(oldPosition),
                newValue = this.newList.get(newPosition);
        // Receipts that change without changing the total or the count count as unchanged and are
        // not rebound; Double.equals compares exact values.
        return newValue.getSum().equals(oldValue.getSum()) && newValue.getReceipts().size() == oldValue.getReceipts().size();
    }

}
