/*
 * Holds one month row: its data binding, the shared handler and the bag last bound. The
 * constructor wires click and touch listeners that pass the current bag and adapter position to
 * the handler, and bind fills the description according to the receipt count.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ListReceiptMonthItemBinding;
import ru.pelvovia.app.client.features.counting.interfaces.iReceiptListHandler;

class MonthListViewHolder extends RecyclerView.ViewHolder {

    protected final ListReceiptMonthItemBinding binding;
    protected final iReceiptListHandler<MonthReceiptBag> handler;

    /**
     * Null until the first bind; the listeners read it when an event fires, so they see the bag
     * most recently bound.
     */
    protected MonthReceiptBag item;

    public MonthListViewHolder(final View itemView, final iReceiptListHandler<MonthReceiptBag> handler) {
        super(itemView);
        this.binding = DataBindingUtil.bind(itemView);
        this.handler = handler;
        // getAdapterPosition can be RecyclerView.NO_POSITION while the row is being removed.
        itemView.setOnClickListener((view) -> handler.onClick(view, item, getAdapterPosition()));
        itemView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                handler.onMouseDown(view, item, getAdapterPosition());
            }
            // Returning false leaves the event unconsumed, so the click listener still fires after
            // the touch-down.
            return false;
        });
        // Called once per holder, not on each bind.
        handler.onCreate(itemView);
    }


    public void bind(final MonthReceiptBag bag) {
        final Resources res = this.itemView.getContext().getResources();
        this.binding.setBag(bag);
        // One receipt shows its formatted sum, several show a pluralised count, and none shows the
        // no-receipts text in a paler colour.
        if (bag.single()) {
            this.binding.description.setText(res.getString(R.string.money, bag.getFormattedSum()));
            this.binding.description.setTextColor(res.getColor(R.color.colorDefaultLighter));
        } else if (bag.multiple()) {
            this.binding.description.setText(res.getQuantityString(R.plurals.receipt_count, bag.size(), bag.size()));
            this.binding.description.setTextColor(res.getColor(R.color.colorDefaultLighter));
            this.binding.description.setTextColor(res.getColor(R.color.colorDefaultLighter));
        } else {
            this.binding.description.setText(res.getString(R.string.no_receipts));
            this.binding.description.setTextColor(res.getColor(R.color.colorDefaultLighterMore));
        }
        this.item = bag;
    }

}
