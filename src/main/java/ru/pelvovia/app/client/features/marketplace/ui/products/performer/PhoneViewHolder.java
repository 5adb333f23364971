/*
 * Row holder for one phone string: bind writes it to the text view and remembers it, and a tap
 * forwards the remembered string to the adapter's phone selection callback.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.performer;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.databinding.ListStringItemBinding;

class PhoneViewHolder extends RecyclerView.ViewHolder {
    protected final PhonesListAdapter adapter;
    protected final ListStringItemBinding binding;

    public PhoneViewHolder(PhonesListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(itemView);
        // Set once per holder; the listener reads item at click time, so a recycled row reports
        // the number last bound to it.
        itemView.setOnClickListener(this::doSelect);
    }

    protected String item;

    public void bind(String strItem, int position) {
        binding.textTarget.setText(item = strItem);
    }

    protected void doSelect(View ignore) {
        // Taps before the first bind are ignored.
        if (item == null ) return;

        adapter.getOnPhoneSelection().apply(item);
    }
}
