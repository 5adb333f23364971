/*
 * Feeds payments to a RecyclerView: setPayments diffs the current list against the new one with
 * PaymentDiffCallback, swaps the list and dispatches only the resulting changes. Rows are inflated
 * from the list_payment_item layout and bound through PaymentViewHolder.
 */
package ru.pelvovia.app.client.features.payments.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ListPaymentItemBinding;
import ru.pelvovia.app.client.features.payments.entities.Payment;

class PaymentListAdapter extends RecyclerView.Adapter<PaymentViewHolder> {

    /**
     * Starts empty, so the first setPayments reports every payment as an insertion.
     */
    protected List<Payment> payments = new ArrayList<>();

    public PaymentListAdapter() {
    }

    public void setPayments(List<Payment> items) {

        // The diff must run before the field is replaced because it needs the old list; old ids
        // 1,2 and new ids 2,3 give one removal and one insertion.
        DiffUtil.DiffResult diffResult = new PaymentDiffCallback(this.payments, items).calculate();

        // The list is stored as passed, not copied, so later changes to it reach the adapter
        // without any notification.
        this.payments = items;

        // Dispatching after the swap means that getItemCount already reports the new size when the
        // change callbacks arrive.
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ListPaymentItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_payment_item, parent, false);

        // Only the root view is handed over; the holder fetches the binding already attached to
        // it.
        return new PaymentViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        holder.bind(this.payments.get(position), position);
    }

    @Override
    public int getItemCount() {
        return this.payments.size();
    }
}
