/*
 * Renders a favorite the user has removed: a message naming the related product and two buttons.
 * One button passes the bound favorite to the adapter's restoreFavorite and the other to
 * removeFavorite, so the adapter decides what each action means for the list.
 */
package ru.pelvovia.app.client.features.marketplace.common.holders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.base.BaseViewHolder;
import ru.pelvovia.app.client.databinding.ListFavoriteRemovedItemBinding;
import ru.pelvovia.app.client.features.marketplace.common.adapters.FavoritesListAdapter;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullFavoriteInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.relations.FullProductInfoContainsRelated;

public class FavoriteRemovedViewHolder extends BaseViewHolder<iFullFavoriteInfoContains> {

    protected final ListFavoriteRemovedItemBinding binding;
    protected final FavoritesListAdapter<?> adapter;

    public FavoriteRemovedViewHolder(FavoritesListAdapter<?> adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(itemView);
        // Both listeners are set only when the layout was bound; otherwise the holder offers no
        // buttons.
        if (binding != null) {
            binding.favoritesContainerRemove.setOnClickListener(this::doRemove);
            binding.favoritesContainerAction.setOnClickListener(this::doRestore);
        }
    }

    @Override
    protected void unlockItem() {
        binding.favoritesContainerText.setBackground(null);
        binding.favoritesContainerAction.setBackground(null);
    }

    @Override
    public void bindNotNull(iFullFavoriteInfoContains item, int position) {
        FullProductInfoContainsRelated container = item.getContainer();
        // Without a related product container, the message text view is not touched.
        if (container != null) {
            // The product name fills the format argument of the mrktp_favorite_removed string
            // resource.
            binding.favoritesContainerText.setText(adapter.getContext().getString(R.string.mrktp_favorite_removed, container.getName()));
        }
    }

    protected void doRestore(View v) {
        // Passes the item field as it is when clicked.
        adapter.restoreFavorite(item);
    }

    protected void doRemove(View v) {
        adapter.removeFavorite(item);
    }
}
