/*
 * Binds the shared reviews adapter to ProductDetailsFragment as its provider and has the app
 * component inject it on creation.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.details;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.marketplace.common.adapters.ReviewsListAdapter;

public class ProductReviewsListProxyAdapter extends ReviewsListAdapter<ProductDetailsFragment> {
    public ProductReviewsListProxyAdapter(int limit, ProductDetailsFragment provider) {
        super(limit, provider);

        App.getInstance().getAppComponent().inject(this);
    }
}
