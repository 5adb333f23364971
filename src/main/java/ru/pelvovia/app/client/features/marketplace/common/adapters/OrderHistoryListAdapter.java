/*
 * Shows orders in a RecyclerView with a single row layout; each row is an
 * OrderHistoryListViewHolder that is given this adapter. setOrders diffs the old list against the
 * new one before swapping them. It dispatches the changes straight to this adapter, so row
 * positions equal list indexes. Rating, paying, deleting and opening an order's details pass from
 * the holders through this class to the object stored in the adapter field.
 */
package ru.pelvovia.app.client.features.marketplace.common.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.features.marketplace.common.callbacks.OrderHistoryListDiffCallback;
import ru.pelvovia.app.client.features.marketplace.common.holders.OrderHistoryListViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iOrderOperations;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderObjectInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.relations.orders.FeignOrder;

public abstract class OrderHistoryListAdapter<T extends iOrderOperations>
  extends RecyclerView.Adapter<OrderHistoryListViewHolder<OrderHistoryListAdapter<T>>>
  implements iOrderOperations {

    /**
     * Starts empty, so no rows show until setOrders is called. getOrders hands out this same list
     * object, not a copy.
     */
    protected List<FeignOrder> orders = new ArrayList<>();
    protected T adapter;

    public List<FeignOrder> getOrders() {
        return orders;
    }

    public T getAdapter() {
        return adapter;
    }

    public OrderHistoryListAdapter(T adapter) {
        this.adapter = adapter;
    }

    public void setOrders(List<FeignOrder> orders) {
        // The diff must read this.orders before it is replaced. Dispatching after the swap means
        // RecyclerView reads the new list when it rebinds the changed rows.
        DiffUtil.DiffResult diffResult = new OrderHistoryListDiffCallback<>(this.orders, orders).calculate();
        this.orders = orders;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public OrderHistoryListViewHolder<OrderHistoryListAdapter<T>> onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
        return new OrderHistoryListViewHolder<>(
          this,
          DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.list_order_history_item,
            parent, false
          ).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHistoryListViewHolder<OrderHistoryListAdapter<T>> holder, int position) {
        // The position is used directly as the list index and is also passed to the holder.
        holder.bind(orders.get(position), position);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void rateOrder(iFullOrderObjectInfoContains orderObject) {
        adapter.rateOrder(orderObject);
    }

    @Override
    public void payOrder(iFullOrderInfoContains order) {
        adapter.payOrder(order);
    }

    @Override
    public void deleteOrder(iFullOrderInfoContains order) {
        adapter.deleteOrder(order);
    }

    @Override
    public void detailOrder(iFullOrderInfoContains order) {
        adapter.detailOrder(order);
    }
}
