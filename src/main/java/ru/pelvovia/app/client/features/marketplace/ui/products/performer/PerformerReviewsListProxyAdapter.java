/*
 * Ties ReviewsListAdapter to PerformerInfoFragment as its mentor type and, after the base
 * constructor runs, lets App's component inject this adapter's fields.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.performer;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.marketplace.common.adapters.ReviewsListAdapter;

public class PerformerReviewsListProxyAdapter extends ReviewsListAdapter<PerformerInfoFragment> {

    public PerformerReviewsListProxyAdapter(int limitation, PerformerInfoFragment mentor) {
        super(limitation, mentor);
        App.getInstance().getAppComponent().inject(this);
    }
}
