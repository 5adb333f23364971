/*
 * Binds the shared order history adapter to this fragment type and injects its dependencies
 * through the app component when it is constructed.
 */
package ru.pelvovia.app.client.features.marketplace.ui.orders.history;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.features.marketplace.common.adapters.OrderHistoryListAdapter;

public class OrderHistoryListProxyAdapter extends OrderHistoryListAdapter<OrderHistoryListFragment> {
    public OrderHistoryListProxyAdapter(OrderHistoryListFragment fragment) {
        super(fragment);
        App.getInstance().getAppComponent().inject(this);
    }
}
