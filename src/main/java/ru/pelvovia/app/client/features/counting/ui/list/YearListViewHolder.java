/*
 * Binds one year button, highlighting it when it equals the adapter's current year. It forwards
 * clicks to the adapter's listener together with the year at the clicked position.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ListReceiptYearItemBinding;

class YearListViewHolder extends RecyclerView.ViewHolder {
    protected ListReceiptYearItemBinding binding;
    protected Resources resources;

    protected final YearListAdapter yearListAdapter;

    YearListViewHolder(YearListAdapter yearListAdapter, View itemView) {
        super(itemView);
        this.yearListAdapter = yearListAdapter;
        binding = DataBindingUtil.bind(itemView);
        resources = itemView.getResources();
        itemView.setOnClickListener(v -> {
            // The position is read at click time, not when the holder is created, because holders
            // are reused. A NO_POSITION click, such as during a removal or relayout, is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            this.yearListAdapter.onClick.onClick(
                    v,
                    this.yearListAdapter.items.get(position),
                    position);
        });
    }

    void bind(Integer year) {
        binding.setYear(year);

        // The comparison uses equals, so a null current year highlights no button.
        if (year.equals(this.yearListAdapter.currentYear)) {
            binding.button.setTextColor(resources.getColor(R.color.white));
            binding.button.setBackgroundTintList(resources.getColorStateList(R.color.colorPrimary));
        } else {
            binding.button.setTextColor(resources.getColor(R.color.colorDefaultLighter));
            binding.button.setBackgroundTintList(resources.getColorStateList(R.color.colorDefaultLightest));
        }
    }
}
