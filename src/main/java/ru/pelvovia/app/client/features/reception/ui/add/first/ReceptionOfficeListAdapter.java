/*
 * Shows offices for the first step in a RecyclerView. The selection lives in a MutableLiveData
 * shared with the view model, not in the adapter. Any change to that selection, from a tapped
 * holder or from other code, triggers a full rebind, so every card redraws in its selected or
 * unselected colors.
 */
package ru.pelvovia.app.client.features.reception.ui.add.first;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.company.entities.Office;

class ReceptionOfficeListAdapter extends RecyclerView.Adapter<ReceptionOfficeListViewHolder>{

    protected List<Office> items = new ArrayList<>();
    protected final MutableLiveData<Office> selectedOffice;

    public ReceptionOfficeListAdapter(final LifecycleOwner lifecycleOwner, final MutableLiveData<Office> selectedOffice) {
        this.selectedOffice = selectedOffice;
        // The observer is bound to the given lifecycle owner, so it stops receiving changes once
        // that owner is destroyed.
        this.selectedOffice.observe(lifecycleOwner, office -> this.notifyDataSetChanged());
    }

    void setItems(final List<Office> items) {
        // The list is stored by reference, not copied. The whole list is refreshed because no diff
        // is computed.
        this.items = items;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReceptionOfficeListViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ReceptionOfficeListViewHolder(
                this,
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.list_reception_office_item,
                        parent,
                        false
                ).getRoot()
        );
    }

    @Override
    public void onBindViewHolder(@NonNull final ReceptionOfficeListViewHolder holder, final int position) {
        // The holder reads the item from this adapter's current list by position.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
