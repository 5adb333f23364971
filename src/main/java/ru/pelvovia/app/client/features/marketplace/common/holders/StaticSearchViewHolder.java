/*
 * ViewHolder for a search field row. It binds its layout once in the constructor, fills the field
 * with an initial query, and passes every later text change to an iSearchable adapter.
 */
package ru.pelvovia.app.client.features.marketplace.common.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.common.base.interfaces.iSearchable;
import ru.pelvovia.app.client.databinding.ListSearchItemBinding;

/**
 * Search row above a list: shows the initial query and hands every edit to the adapter.
 */
public class StaticSearchViewHolder extends RecyclerView.ViewHolder {

    protected final ListSearchItemBinding binding;
    protected final iSearchable adapter;

    public StaticSearchViewHolder(iSearchable adapter, View itemView, String initialSearchText) {
        super(itemView);
        this.adapter = adapter;
        // bind returns null when the view has no data-binding layout. In that case the row shows
        // no text and never searches.
        this.binding = DataBindingUtil.bind(itemView);
        if (this.binding != null) {
            // The text is set before the watcher is added, so the initial query isn't sent to the
            // adapter as an edit.
            this.binding.productSearchField.setText(initialSearchText);
            this.binding.productSearchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) { }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each change sends the full current text, not just the edited part, so an
                    // emptied field searches for "".
                    StaticSearchViewHolder.this.adapter.search(s.toString());
                }
            });
        }
    }
}
