/*
 * Specialises ReviewsListAdapter with ReviewListFragment as its provider type. Injection through
 * the app component runs only after the base constructor returns, so injected fields are not yet
 * filled while the super constructor runs.
 */
package ru.pelvovia.app.client.features.marketplace.ui.reviews.list;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.marketplace.common.adapters.ReviewsListAdapter;

public class ReviewsListProxyAdapter extends ReviewsListAdapter<ReviewListFragment> {
    public ReviewsListProxyAdapter(int limitation, ReviewListFragment provider) {
        super(limitation, provider);
        App.getInstance().getAppComponent().inject(this);
    }
}
