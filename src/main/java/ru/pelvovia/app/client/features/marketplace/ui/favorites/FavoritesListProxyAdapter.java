/*
 * Connects the shared favorites list adapter to FavoritesListFragment as its action handler. After
 * the superclass constructor has run, the app component injects the adapter's members.
 */
package ru.pelvovia.app.client.features.marketplace.ui.favorites;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.marketplace.common.adapters.FavoritesListAdapter;

// Ребайндинг адаптера для внедрения Dagger

public class FavoritesListProxyAdapter extends FavoritesListAdapter<FavoritesListFragment> {
    public FavoritesListProxyAdapter(FavoritesListFragment actionProvider) {
        super(actionProvider);
        App.getInstance().getAppComponent().inject(this);
    }
}
