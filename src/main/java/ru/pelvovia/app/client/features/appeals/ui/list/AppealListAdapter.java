/*
 * Feeds a RecyclerView with FeignAppeal rows and passes row taps and rate taps to two listeners
 * given at construction. setItems swaps the whole list and redraws it. onCreateViewHolder inflates
 * a list_appeal_item row through data binding and hands the adapter itself to each holder. The
 * holder then reads items, onClick and onRate from the adapter, both when it binds a row and when
 * a tap happens.
 */
package ru.pelvovia.app.client.features.appeals.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.databinding.ListAppealItemBinding;
import ru.pelvovia.app.client.features.appeals.entities.relations.FeignAppeal;
import ru.pelvovia.app.client.features.appeals.interfaces.iFullAppealInfoContains;

public class AppealListAdapter extends RecyclerView.Adapter<AppealListViewHolder> {

  /**
   * Starts empty, so getItemCount is 0 until setItems is first called. Assignment keeps the
   * caller's list by reference; it is not copied.
   */
  protected List<FeignAppeal> items = new ArrayList<>();

  protected final RecyclerViewClickListener<iFullAppealInfoContains> onClick;

  protected final RecyclerViewClickListener<iFullAppealInfoContains> onRate;

  AppealListAdapter(final RecyclerViewClickListener<iFullAppealInfoContains> onClick,
                    final RecyclerViewClickListener<iFullAppealInfoContains> onRate) {
    this.onClick = onClick;
    this.onRate  = onRate;
  }

  void setItems(List<FeignAppeal> appeals) {
    this.items = appeals;

    // Every visible row is rebound, since no diff is computed against the old list.
    notifyDataSetChanged();
  }

  @NonNull
  @Override
  public AppealListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final ListAppealItemBinding binding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.getContext()),
      R.layout.list_appeal_item,
      parent,
      false
    );

    // The adapter is passed in so the holder can reach the current items and both listeners at tap
    // time.
    return new AppealListViewHolder(this, binding.getRoot());
  }

  @Override
  public void onBindViewHolder(final AppealListViewHolder holder, int position) {
    holder.bind(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
