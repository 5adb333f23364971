package ru.pelvovia.app.client.features.marketplace.ui.products.categories;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.common.base.interfaces.iStaticAdapter;
import ru.pelvovia.app.client.features.marketplace.common.adapters.CategoryListAdapter;

/**
 * Proxy adapter for the category list in the marketplace.
 * Handles static adapter functionality (extending {@link CategoryListAdapter}) and implements {@link iStaticAdapter}.
 * <p>This adapter provides a static row count and integrates with a {@link CategoryListFragment} to manage search state.</p>
 */
public class CategoryListProxyAdapter extends CategoryListAdapter<CategoryListFragment> implements iStaticAdapter {
    /**
     * Constructs a new {@code CategoryListProxyAdapter} with the given provider and an initial search text.
     * Injects dependencies through the app component.
     *
     * @param provider the {@link CategoryListFragment} providing data and actions for the adapter
     * @param initialSearchText the initial search text used for filtering items
     */
    public CategoryListProxyAdapter(CategoryListFragment provider, String initialSearchText) {
        super(provider, initialSearchText);
        // Injection runs after the base constructor, so injected fields are not yet set while
        // CategoryListAdapter's constructor runs.
        App.getInstance().getAppComponent().inject(this);
    }

    /**
     * Checks if the adapter is currently in search mode based on the provider fragment.
     *
     * @return {@code true} if in search mode, otherwise {@code false}
     */
    @Override
    public Boolean getIsSearch() {
        // Reads the view model through the fragment on each call, so the answer follows the latest
        // search() call.
        return this.provider.isSearch();
    }

    /**
     * Returns the number of static rows in the adapter.
     *
     * @return the static row count, defined by the {@link iStaticAdapter} interface
     */
    @Override
    public Integer getStaticRowCount() {
        // staticOffset comes from CategoryListAdapter.
        return this.staticOffset;
    }
}
