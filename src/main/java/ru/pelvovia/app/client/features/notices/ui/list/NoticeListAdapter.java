/*
 * RecyclerView adapter for a list of notices. It holds the current items and the click callback.
 * Its view holders get a reference to the adapter at creation and read both fields back through
 * it, so the fields must stay reachable from the package.
 */
package ru.pelvovia.app.client.features.notices.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.features.notices.entities.Notice;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListViewHolder> {

    protected List<Notice> items = new ArrayList<>();
    protected RecyclerViewClickListener<Notice> onClick;

    public NoticeListAdapter(RecyclerViewClickListener<Notice> onClick) {
        this.onClick = onClick;
    }

    public void setItems(List<Notice> items) {
        // The caller's list is stored by reference, not copied. The full-refresh notify redraws
        // every row. Later edits to that same list reach the screen only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoticeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates list_news_item without attaching it to the parent, because
        // RecyclerView attaches the row itself.
        return new NoticeListViewHolder(
            this,
            DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_news_item,
                    parent,
                    false
                )
                .getRoot()
        );
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeListViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
