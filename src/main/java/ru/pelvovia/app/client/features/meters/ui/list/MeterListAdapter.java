/*
 * Feeds meter rows to a RecyclerView and handles drag reordering. setItems replaces the list and
 * lets DiffUtil send the change notifications. View holders read the items, the click listeners
 * and the settings LiveData directly from this adapter when they bind or are clicked. A drag move
 * reorders the list in place, reports the full id order through handler, then notifies the view,
 * while onRowSelected and onRowClear tint the dragged row.
 */
package ru.pelvovia.app.client.features.meters.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Getter;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.meters.payloads.MeterSettingsResponse;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.features.meters.entities.Meter;

class MeterListAdapter extends RecyclerView.Adapter<MeterListViewHolder> implements MeterListItemMoveCallback.ItemTouchHelperContract {

    /**
     * Holds the list last passed to setItems by reference, so drag reordering swaps entries inside
     * the caller's own list object.
     */
    @Getter
    protected List<Meter> items = new ArrayList<>();
    @Getter
    protected final RecyclerViewClickListener<Meter> onClick;
    @Getter
    protected final RecyclerViewClickListener<Meter> onSendValues;
    @Getter
    protected final IUsageCallback<List<Long>> handler;
    /**
     * Each view holder reads this at bind time to decide whether the send-values button gets its
     * active look.
     */
    @Getter
    protected final MutableLiveData<Resource<MeterSettingsResponse>> settings;

    MeterListAdapter(
            RecyclerViewClickListener<Meter> onClick,
            RecyclerViewClickListener<Meter> onSendValues,
            IUsageCallback<List<Long>> handler,
            MutableLiveData<Resource<MeterSettingsResponse>> settings
    ) {
        this.onClick = onClick;
        this.onSendValues = onSendValues;
        this.handler = handler;
        this.settings = settings;
    }

    /**
     * The diff callback captures the old list before the field is replaced. The field must already
     * hold the new list when dispatchUpdatesTo runs, because rows bound during dispatch read items
     * by position.
     */
    void setItems(List<Meter> items) {
        MeterListDiffCallback list = new MeterListDiffCallback(this.items, items);
        this.items = items;
        DiffUtil.DiffResult result = list.calculate();
        result.dispatchUpdatesTo(this);
    }

    @NonNull @Override
    public MeterListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_meter_item, viewGroup, false);
        View root = binding.getRoot();
        return new MeterListViewHolder(this, root);
    }

    @Override
    public void onBindViewHolder(@NonNull MeterListViewHolder meterListViewHolder, int i) {
        meterListViewHolder.bind(i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Adjacent swaps move one entry and shift the entries in between by one step; moving 0 to
        // 2 in [A, B, C] gives [B, A, C], then [B, C, A].
        if(fromPosition < toPosition) {
            for(int j = fromPosition; j < toPosition; j++) {
                Collections.swap(items, j, j + 1);
            }
        }
        else {
            for(int j = fromPosition; j > toPosition; j--) {
                Collections.swap(items, j, j - 1);
            }
        }

        // The handler receives every id in the new order, not just the moved pair, and it runs
        // before the view is notified.
        List<Long> positions = new ArrayList<>();
        for(Meter item : items) {
            positions.add(item.getId());
        }

        handler.apply(positions);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(MeterListViewHolder meterListViewHolder) {
        meterListViewHolder.itemView.setBackgroundColor(
            meterListViewHolder.itemView.getResources().getColor(R.color.semiTransparent)
        );
    }

    @Override
    public void onRowClear(MeterListViewHolder meterListViewHolder) {
        meterListViewHolder.itemView.setBackgroundColor(
            meterListViewHolder.itemView.getResources().getColor(R.color.white)
        );
    }
}
