/*
 * Holds a single action button whose click and label both come from the adapter. The label is read
 * once in the constructor and there is no bind method, so a later change to getPrimaryActionText
 * shows only in newly created holders.
 */
package ru.pelvovia.app.client.features.marketplace.common.holders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.common.base.interfaces.iStaticPrimaryActionAdapter;
import ru.pelvovia.app.client.databinding.ListActionButtonItemBinding;

public class PrimaryActionViewHolder extends RecyclerView.ViewHolder {

    protected final ListActionButtonItemBinding binding;
    protected final iStaticPrimaryActionAdapter adapter;

    public PrimaryActionViewHolder(iStaticPrimaryActionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.binding = DataBindingUtil.bind(itemView);
        if (this.binding != null) {
            this.binding.primaryAction.setOnClickListener(v -> this.adapter.onActionInvoke());
            this.binding.primaryAction.setText(this.adapter.getPrimaryActionText());
        }
    }
}
