/*
 * Tells DiffUtil how two payment lists relate: rows match by payment id, and a matched row counts
 * as unchanged only when its sum, success time and base are all equal.
 */
package ru.pelvovia.app.client.features.payments.ui.list;

import java.util.List;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.features.payments.entities.Payment;

class PaymentDiffCallback extends DiffUtilCallback<Payment> {

    PaymentDiffCallback(List<Payment> oldList, List<Payment> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Payment oldPayment = this.oldList.get(oldItemPosition);
        Payment newPayment = this.newList.get(newItemPosition);

        // Identity rests on the id alone, so a payment whose sum changed keeps its row and is
        // redrawn instead of being removed and inserted; equals is called on the new payment's id,
        // so that id must be non-null.
        return newPayment.getId().equals(oldPayment.getId());

    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Payment oldPayment = this.oldList.get(oldItemPosition);
        Payment newPayment = this.newList.get(newItemPosition);

        // Only these three fields are compared, so a change in any other Payment field does not
        // redraw the row; each getter on the new payment must return non-null for equals to be
        // called.
        return newPayment.getSum().equals(oldPayment.getSum()) &&
               newPayment.getSucceededAt().equals(oldPayment.getSucceededAt()) &&
               newPayment.getBase().equals(oldPayment.getBase());
    }
}
