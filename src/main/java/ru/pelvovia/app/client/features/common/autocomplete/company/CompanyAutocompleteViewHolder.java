/*
 * One result row. It binds the item at a given position from the adapter's list and reports taps
 * to the adapter's onSelect listener.
 */
package ru.pelvovia.app.client.features.common.autocomplete.company;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.databinding.ListAutocompleteItemBinding;

class CompanyAutocompleteViewHolder extends RecyclerView.ViewHolder {
    protected final CompanyAutocompleteAdapter companyAutocompleteAdapter;
    protected ListAutocompleteItemBinding binding;

    CompanyAutocompleteViewHolder(CompanyAutocompleteAdapter companyAutocompleteAdapter, View itemView) {
        super(itemView);
        this.companyAutocompleteAdapter = companyAutocompleteAdapter;

        binding = DataBindingUtil.bind(itemView);
        itemView.setOnClickListener((v) -> {
            // The position is read when the tap happens, not when the row was bound, so a reused
            // row reports the item it now shows. NO_POSITION means the row is leaving the list,
            // and the tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            companyAutocompleteAdapter.onSelect.onClick(v, companyAutocompleteAdapter.items.get(position), position);
        });
    }

    void bind(int position) {
        // The row layout is bound to the converted autocomplete item, not the raw company item.
        binding.setItem(companyAutocompleteAdapter.items.get(position).toAutocompleteItem());
    }
}
