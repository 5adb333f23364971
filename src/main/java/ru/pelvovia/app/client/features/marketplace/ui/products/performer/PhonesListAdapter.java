/*
 * Shows phone strings in a RecyclerView. setPhones diffs the current list against the new one with
 * PhonesDiffCallback, swaps the list in, then dispatches only the computed changes. Each row
 * inflates list_string_item through data binding and is handed to PhoneViewHolder along with this
 * adapter, whose getter exposes the selection callback given at construction.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.performer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.databinding.ListStringItemBinding;

/**
 * Адаптер списка телефонов
 */
public class PhonesListAdapter extends RecyclerView.Adapter<PhoneViewHolder> {

    /**
     * Replaced by reference in setPhones, so the caller's list becomes the adapter's backing list.
     */
    protected List<String> phones = new ArrayList<>();

    protected IUsageCallback<String> onPhoneSelection;

    public List<String> getPhones() {
        return phones;
    }

    public IUsageCallback<String> getOnPhoneSelection() {
        return onPhoneSelection;
    }

    public PhonesListAdapter(IUsageCallback<String> onPhoneSelection) {
        this.onPhoneSelection = onPhoneSelection;
    }

    public void setPhones(List<String> phones) {

        DiffUtil.DiffResult result = (new PhonesDiffCallback(this.phones, phones)).calculate();

        // The swap must come after the diff and before dispatch, because dispatching makes the
        // RecyclerView read getItemCount and bind rows from the new list.
        this.phones = phones;

        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public PhoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ListStringItemBinding inflated = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.list_string_item, parent, false);
        return new PhoneViewHolder(this, inflated.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneViewHolder holder, int position) {

        // Both the value and its position are passed on to the holder.
        holder.bind(phones.get(position), position);
    }

    @Override
    public int getItemCount() {
        return phones.size();
    }
}
