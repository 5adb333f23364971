/*
 * RecyclerView adapter over a list of News. setItems replaces the whole list and forces a full
 * rebind. onCreateViewHolder inflates list_news_item and passes the adapter itself to each
 * NewsListViewHolder, which reads items and onClick back from it when binding and when a row is
 * clicked.
 */
package ru.pelvovia.app.client.features.news.ui.list.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.features.news.entities.News;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListViewHolder> {
    protected List<News> items = new ArrayList<>();
    protected RecyclerViewClickListener<News> onClick;

    public NewsListAdapter(RecyclerViewClickListener<News> onClick) {
        this.onClick = onClick;
    }

    public void setItems(List<News> items) {
        // The list is kept by reference rather than copied, and since no diff is computed every
        // visible row is rebound.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NewsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.list_news_item, parent, false)
                .getRoot();

        return new NewsListViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsListViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
