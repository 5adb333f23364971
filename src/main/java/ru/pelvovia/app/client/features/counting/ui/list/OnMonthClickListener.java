/*
 * Handles month row events for ReceiptListActivity. A click downloads the bag's only receipt or
 * opens the period list when there are several, each row is registered for the activity's context
 * menu, and a touch-down records the touched bag in the activity.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import android.content.Intent;
import android.view.View;

import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.features.counting.entities.Receipt;
import ru.pelvovia.app.client.features.counting.interfaces.iReceiptListHandler;
import ru.pelvovia.app.client.features.counting.ui.period.PeriodReceiptListActivity;

class OnMonthClickListener implements iReceiptListHandler<MonthReceiptBag> {

    protected final IUsageCallback<Receipt> download;
    protected final ReceiptListActivity receiptListActivity;

    public OnMonthClickListener(
        final ReceiptListActivity receiptListActivity,
        final IUsageCallback<Receipt> download
    ) {
        this.receiptListActivity = receiptListActivity;
        this.download = download;
    }

    @Override
    public void onClick(View view, MonthReceiptBag bag, int position) {
        // An empty bag matches neither branch, so clicking it does nothing.
        if (bag.single()) {
            download.apply(bag.getFirstReceipt());
        } else if (bag.multiple()){
            Intent intent = new Intent(receiptListActivity, PeriodReceiptListActivity.class);
            // The bag travels as a Parcelable extra under the key "bag".
            intent.putExtra("bag", bag);
            receiptListActivity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(View view) {
        receiptListActivity.registerForContextMenu(view);

    }

    @Override
    public void onMouseDown(View view, MonthReceiptBag bag, int position) {
        // A touch-down comes before the click or long press, so current names the touched row when
        // either follows.
        receiptListActivity.current = bag;
    }
}
