/*
 * Holds one payment row: it attaches to the data binding of the inflated row view and passes each
 * payment to that binding.
 */
package ru.pelvovia.app.client.features.payments.ui.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.databinding.ListPaymentItemBinding;
import ru.pelvovia.app.client.features.payments.entities.Payment;

class PaymentViewHolder extends RecyclerView.ViewHolder {

    protected ListPaymentItemBinding binding;

    PaymentViewHolder(@NonNull View itemView) {
        super(itemView);

        // For a view already inflated through DataBindingUtil, bind returns the binding created by
        // the adapter.
        this.binding = DataBindingUtil.bind(itemView);
    }

    void bind(Payment payment, int index) {

        // Setting the variable makes the binding refresh the row's views on its next pass.
        this.binding.setPayment(payment);
    }
}
