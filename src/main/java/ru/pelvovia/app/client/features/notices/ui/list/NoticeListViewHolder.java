/*
 * Row holder that fills one notice row from the adapter's current items and forwards taps to the
 * adapter's click callback.
 */
package ru.pelvovia.app.client.features.notices.ui.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.databinding.ListNewsItemBinding;
import ru.pelvovia.app.client.features.notices.entities.Notice;

class NoticeListViewHolder extends RecyclerView.ViewHolder {

    private final NoticeListAdapter noticeListAdapter;
    private final ListNewsItemBinding binding;

    NoticeListViewHolder(NoticeListAdapter noticeListAdapter, View itemView) {
        super(itemView);
        this.noticeListAdapter = noticeListAdapter;
        this.binding = DataBindingUtil.bind(itemView);
        itemView.setOnClickListener(view -> {
            // The position is read at tap time rather than at bind time, so it stays correct after
            // the list shifts. NO_POSITION means the row is no longer mapped to an item, and the
            // tap is dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            noticeListAdapter.onClick.onClick(view, noticeListAdapter.items.get(position), position);
        });
    }

    void bind(int index) {
        Notice item = noticeListAdapter.items.get(index);
        binding.listNewsItemHeader.setText(item.getTitle());
        binding.publishedAt.setText(DateHelper.asDate(item.getCreatedAt()));
        // The layout's announce line is hidden. A notice row shows only its title and creation
        // date.
        binding.announce.setVisibility(View.GONE);
    }
}
