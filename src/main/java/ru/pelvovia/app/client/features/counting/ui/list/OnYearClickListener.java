/*
 * Year row handler: a click makes the tapped year current in the activity's view model.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import android.view.View;

import ru.pelvovia.app.client.features.counting.interfaces.iReceiptListHandler;

class OnYearClickListener implements iReceiptListHandler<Integer> {

    protected final ReceiptListActivity receiptListActivity;

    public OnYearClickListener(ReceiptListActivity activity) {
        this.receiptListActivity = activity;
    }

    @Override
    public void onClick(View view, Integer year, int position) {
        receiptListActivity.viewModel.setCurrentYear(year);
    }

    /**
     * Year rows ignore touch-down and register no context menu.
     */
    @Override
    public void onMouseDown(View view, Integer year, int position) {
    }

    @Override
    public void onCreate(View view) {

    }

}
