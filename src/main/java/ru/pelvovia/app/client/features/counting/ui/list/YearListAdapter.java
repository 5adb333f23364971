/*
 * Feeds the horizontal year list from a list of years and remembers which year is selected. The
 * view holders read both the items and the selected year straight from this adapter when they bind
 * and when they are clicked.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;

class YearListAdapter extends RecyclerView.Adapter<YearListViewHolder> {
    protected List<Integer> items = new ArrayList<>();
    protected Integer currentYear;
    protected RecyclerViewClickListener<Integer> onClick;

    public YearListAdapter(RecyclerViewClickListener<Integer> onClick) {
        this.onClick = onClick;
    }

    public void setItems(List<Integer> years) {
        // Keeps the caller's list itself rather than a copy, then redraws every row.
        items = years;
        notifyDataSetChanged();
    }

    public void setCurrentYear(Integer year) {
        // A full refresh is needed because both the old and the new highlighted rows change
        // appearance.
        currentYear = year;
        notifyDataSetChanged();
    }

    @Override
    public YearListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_receipt_year_item, parent, false);
        return new YearListViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(YearListViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
