/*
 * Backs the company result list. It holds the current items, creates row holders from the
 * autocomplete item layout and passes each row position to its holder to bind. The holder reads
 * items and onSelect directly from this adapter, so these fields must always match what the list
 * displays.
 */
package ru.pelvovia.app.client.features.common.autocomplete.company;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.companies.payloads.CompanyAutocompleteItem;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.databinding.ListAutocompleteItemBinding;

public class CompanyAutocompleteAdapter extends RecyclerView.Adapter<CompanyAutocompleteViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until the first result arrives.
     */
    protected List<CompanyAutocompleteItem> items = new ArrayList<>();

    protected RecyclerViewClickListener<CompanyAutocompleteItem> onSelect;
    CompanyAutocompleteAdapter(RecyclerViewClickListener<CompanyAutocompleteItem> onSelect) {
        this.onSelect = onSelect;
    }

    /**
     * Keeps the list it is given, not a copy. Every row is redrawn because no per-item changes are
     * worked out.
     */
    void setItems(List<CompanyAutocompleteItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CompanyAutocompleteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListAutocompleteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_autocomplete_item, parent, false);
        return new CompanyAutocompleteViewHolder(this, binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull CompanyAutocompleteViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
