/*
 * Feeds a RecyclerView of offices. The adapter owns the current list and the reception click
 * callback. Each view holder it creates reads both back through the adapter reference it is given,
 * so binding and clicks see the list most recently passed to setItems.
 */
package ru.pelvovia.app.client.features.company.ui.offices;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.features.company.entities.Office;

public class OfficeListAdapter extends RecyclerView.Adapter<OfficeListViewHolder>  {

    protected RecyclerViewClickListener<Office> onReception;

    protected List<Office> items = new ArrayList<>();

    OfficeListAdapter(RecyclerViewClickListener<Office> onReception) {
        this.onReception = onReception;
    }

    void setItems(List<Office> items) {
        // The list is kept by reference and must not be null, since getItemCount calls size on it;
        // notifyDataSetChanged then rebinds every visible row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public OfficeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets the adapter itself so it can read items and the reception callback; the
        // item layout is inflated without attaching, because RecyclerView attaches rows itself.
        return new OfficeListViewHolder(
            this,
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_office_item,
                parent,
                false
            ).getRoot(),
            parent.getContext()
        );
    }

    @Override
    public void onBindViewHolder(OfficeListViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
