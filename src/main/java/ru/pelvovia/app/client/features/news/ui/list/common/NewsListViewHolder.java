/*
 * Binds one list_news_item row. bind reads the News at a position from the adapter and fills the
 * title, the formatted creation date and the announce. The constructor's click listener reports
 * the row view, item and position to the adapter's onClick.
 */
package ru.pelvovia.app.client.features.news.ui.list.common;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.databinding.ListNewsItemBinding;
import ru.pelvovia.app.client.features.news.entities.News;

class NewsListViewHolder extends RecyclerView.ViewHolder {
    protected final NewsListAdapter newsListAdapter;
    protected final ListNewsItemBinding binding;

    NewsListViewHolder(NewsListAdapter newsListAdapter, View view) {
        super(view);

        this.newsListAdapter = newsListAdapter;

        binding = DataBindingUtil.bind(view);

        view.setOnClickListener(v -> {
            // The position is read at click time, so it matches the current list; NO_POSITION,
            // seen while a row is removed or awaiting layout, drops the click.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            newsListAdapter.onClick.onClick(
                v,
                newsListAdapter.items.get(position),
                position
            );
        });
    }

    void bind(int index) {
        News news = newsListAdapter.items.get(index);

        binding.listNewsItemHeader.setText(news.getTitle());
        binding.publishedAt.setText(DateHelper.asDate(news.getCreatedAt()));

        // A null or empty announce hides its view; the explicit GONE keeps a recycled row from
        // showing an earlier item's text.
        if (news.getAnnounce() != null && news.getAnnounce().length() > 0) {
            binding.announce.setVisibility(View.VISIBLE);
            binding.announce.setText(news.getAnnounce());
        }
        else {
            binding.announce.setVisibility(View.GONE);
        }
    }
}
