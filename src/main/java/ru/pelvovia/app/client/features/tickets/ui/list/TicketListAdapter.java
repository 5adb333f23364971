/*
 * Feeds a RecyclerView with ticket rows. The fragment hands it a list through setItems, and every
 * holder reads the shared items list, the context and the two click callbacks straight from this
 * adapter. Binding a row is passed on to the holder by position. setItems replaces the list
 * reference as a whole and redraws every row, with no per-item diffing.
 */
package ru.pelvovia.app.client.features.tickets.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.databinding.ListTicketItemBinding;
import ru.pelvovia.app.client.features.tickets.entities.relations.FeignTicket;
import ru.pelvovia.app.client.features.tickets.interfaces.FullTicketInfoContains;

class TicketListAdapter extends RecyclerView.Adapter<TicketListViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before the first setItems call. The holder indexes
     * into this same list both to bind a row and to resolve a click.
     */
    protected List<FeignTicket> items = new ArrayList<>();
    protected final RecyclerViewClickListener<FullTicketInfoContains> onClick, onRate;
    /**
     * Taken from the parent in onCreateViewHolder and used by holders to resolve strings. It stays
     * null until the first holder is created.
     */
    protected Context context;

    TicketListAdapter(
        final RecyclerViewClickListener<FullTicketInfoContains> onClick,
        final RecyclerViewClickListener<FullTicketInfoContains> onRate
    ) {
        this.onClick = onClick;
        this.onRate = onRate;
    }

    void setItems(final List<FeignTicket> items) {
        // Keeps the caller's list by reference rather than copying it.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TicketListViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        context = parent.getContext();
        ListTicketItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_ticket_item, parent, false);
        return new TicketListViewHolder(this, binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull final TicketListViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
