/*
 * Binds the shared subcategory list adapter to this fragment as its callback provider and has the
 * app component inject the adapter's members once the superclass constructor has run.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.list;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.marketplace.common.adapters.SubcategoryListAdapter;

public class SubcategoryListProxyAdapter extends SubcategoryListAdapter< SubcategoryListFragment >
{
    public SubcategoryListProxyAdapter(SubcategoryListFragment provider, String searchText)
    {
        super(provider, searchText);

        App.getInstance().getAppComponent().inject(this);
    }
}
