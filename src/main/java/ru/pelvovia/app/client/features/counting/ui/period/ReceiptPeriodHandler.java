/*
 * Connects receipt rows to PeriodReceiptListActivity. Each row view is registered for its context
 * menu, a touch-down stores the row's receipt as the activity's current, and a click hands the
 * receipt to the download callback.
 */
package ru.pelvovia.app.client.features.counting.ui.period;

import android.view.View;

import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.features.counting.entities.Receipt;
import ru.pelvovia.app.client.features.counting.interfaces.iReceiptListHandler;

class ReceiptPeriodHandler implements iReceiptListHandler<Receipt> {

    public ReceiptPeriodHandler(final PeriodReceiptListActivity periodReceiptListActivity, final IUsageCallback<Receipt> download) {
        this.periodReceiptListActivity = periodReceiptListActivity;
        this.download = download;
    }

    @Override
    public void onCreate(View v) {
        this.periodReceiptListActivity.registerForContextMenu(v);
    }

    @Override
    public void onMouseDown(View v, Receipt item, int position) {
        // Because this runs on touch-down, before any long press, the context menu acts on the
        // pressed row.
        this.periodReceiptListActivity.current = item;
    }

    @Override
    public void onClick(View v, Receipt item, int position) {
        download.apply(item);
    }

    protected final PeriodReceiptListActivity periodReceiptListActivity;
    protected final IUsageCallback<Receipt> download;
}
