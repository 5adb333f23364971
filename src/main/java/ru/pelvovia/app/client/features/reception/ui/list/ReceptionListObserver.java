/*
 * Applies each new record list to the screen: a non-empty list fills the adapter and shows the
 * list, while an empty one clears the adapter and shows the placeholder instead.
 */
package ru.pelvovia.app.client.features.reception.ui.list;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.databinding.FragmentReceptionListBinding;
import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;

class ReceptionListObserver implements Observer<List<ReceptionRecord>> {

    protected final FragmentReceptionListBinding binding;
    protected final ReceptionListAdapter adapter;

    public ReceptionListObserver(final FragmentReceptionListBinding binding, final ReceptionListAdapter adapter) {
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<ReceptionRecord> records) {
        if (records.size() > 0) {
            adapter.setItems(records);
            binding.recordList.setVisibility(View.VISIBLE);
            binding.noItemsContainer.setVisibility(View.GONE);
        } else {
            // Emptying the adapter too keeps its item count at zero, so rows from the previous
            // list are not kept behind the placeholder.
            adapter.setItems(new ArrayList<>());
            binding.recordList.setVisibility(View.GONE);
            binding.noItemsContainer.setVisibility(View.VISIBLE);
        }
    }
}
