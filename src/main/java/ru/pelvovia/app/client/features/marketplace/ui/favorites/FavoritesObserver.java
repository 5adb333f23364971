/*
 * Pushes each successful favorites list into the favorites adapter. A null resource or any status
 * other than SUCCESS leaves the adapter unchanged.
 */
package ru.pelvovia.app.client.features.marketplace.ui.favorites;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.features.marketplace.common.adapters.FavoritesListAdapter;
import ru.pelvovia.app.client.features.marketplace.entities.Favorite;
import ru.pelvovia.app.client.features.marketplace.entities.relations.favorites.FeignFavorite;

class FavoritesObserver implements Observer<Resource<List<FeignFavorite>>> {
    protected final FavoritesListAdapter<?> adapter;
    protected Favorite item;

    public FavoritesObserver(FavoritesListAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void onChanged(Resource<List<FeignFavorite>> favoriteResource) {
        if(favoriteResource != null) {
            switch (favoriteResource.getStatus()) {
                case SUCCESS:
                    // Запрет восстановления состояния списка на время замены данных
                    adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
                    adapter.setFavorites(favoriteResource.getData());
                    // Once the new data is in, ALLOW lets the RecyclerView apply any pending saved
                    // state. This also replaces the PREVENT_WHEN_EMPTY policy set by the fragment.
                    adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
                    break;
            }
        }
    }
}
