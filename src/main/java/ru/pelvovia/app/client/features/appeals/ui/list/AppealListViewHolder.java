/*
 * Binds one appeal row and routes its taps back to the adapter's listeners. Each tap handler looks
 * up the item at the holder's current adapter position, not the position it was bound at, so a
 * moved or recycled holder reports the right item. NO_POSITION, which a row can have while it is
 * being removed or the data is reset, is ignored. bind fills number, date, type and status. A
 * closed appeal also shows a result block holding either its star rating or a rate button.
 */
package ru.pelvovia.app.client.features.appeals.ui.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.databinding.ListAppealItemBinding;
import ru.pelvovia.app.client.features.appeals.entities.Appeal;
import ru.pelvovia.app.client.features.appeals.entities.relations.FeignAppeal;
import ru.pelvovia.app.client.features.appeals.enums.AppealStatus;

class AppealListViewHolder extends RecyclerView.ViewHolder {

  protected final Context context;

  protected final ListAppealItemBinding binding;

  protected final AppealListAdapter appealListAdapter;

  AppealListViewHolder(final AppealListAdapter appealListAdapter,
                       final View itemView) {
    super(itemView);

    this.context = itemView.getContext();

    this.appealListAdapter = appealListAdapter;

    // The result may be null, which is why the rate listeners below are attached only when it is
    // not.
    this.binding = DataBindingUtil.bind(itemView);

    itemView.setOnClickListener(v -> {
      final int position = getAdapterPosition();
      if (position == RecyclerView.NO_POSITION) {
        return;
      }
      appealListAdapter.onClick.onClick(
        itemView,
        appealListAdapter.items.get(position),
        position
      );
    });

    if (binding != null) {
      // Stars and rate button share one listener, so tapping an existing rating opens the rate
      // sheet too.
      applyListeners(v -> {
        final int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
          return;
        }
        appealListAdapter.onRate.onClick(
          v,
          appealListAdapter.items.get(position),
          position
        );
      });
    }
  }

  void bind(final int position) {
    final FeignAppeal item = appealListAdapter.items.get(position);
    final Appeal      appeal = item.getAppeal();

    // A null appeal leaves every view untouched, so a recycled holder keeps what the previous row
    // showed.
    if (appeal != null) {
      binding.number.setText(context.getString(R.string.number_sign, appeal.getAnyNumber()));
      binding.createdAt.setText(context.getString(R.string.text_date_from, DateHelper.format(appeal.getCreatedAt())));
      binding.appealType.setText(item.getAnyType());

      if (appeal.getStatus().equals(AppealStatus.closed)) {
        binding.appealResultContainer.setVisibility(View.VISIBLE);
        binding.closedAt.setText(DateHelper.format(appeal.getClosedAt()));

        // Null or 0 counts as unrated and shows the button instead of stars. For example, rate 4
        // shows four stars and hides the button.
        if (appeal.getRate() != null && appeal.getRate() > 0) {
          binding.ratingStarView.setRating(Float.valueOf(appeal.getRate()));
          binding.ratingStarView.setVisibility(View.VISIBLE);
          binding.btnRate.setVisibility(View.GONE);
        } else {
          binding.ratingStarView.setVisibility(View.GONE);
          binding.btnRate.setVisibility(View.VISIBLE);
        }
      } else {
        // Only the outer container is hidden here; the stars and button inside keep whatever state
        // they last had.
        binding.appealResultContainer.setVisibility(View.GONE);
      }

      updateStatus(appeal.getStatus());
    }
  }

  private void applyListeners(View.OnClickListener listener) {
    binding.btnRate.setOnClickListener(listener);
    binding.ratingStarView.setOnClickListener(listener);
  }

  private void updateStatus(AppealStatus status) {
    final TextView statusView = binding.status;
    final Resources resources = statusView.getResources();

    // Text, text color and background tint all come from resources held by the status value.
    statusView.setText(status.getTitle());
    statusView.setTextColor(resources.getColor(status.getTextColorResource()));
    statusView.setBackgroundTintList(resources.getColorStateList(status.getBackgroundColorResource()));
  }
}
