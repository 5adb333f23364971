/*
 * Sizes grid cells from the adapter: its static leading rows, and every row while it reports
 * search mode, span two; later rows span one.
 */
package ru.pelvovia.app.client.features.marketplace.common.lookups;

import androidx.recyclerview.widget.GridLayoutManager;

import ru.pelvovia.app.client.common.base.interfaces.iStaticAdapter;

public class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final iStaticAdapter adapter;

    public SpanSizeLookup(final iStaticAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // With three static rows and no search, position 3 returns 1.
        if (position >= adapter.getStaticRowCount()
                && !adapter.getIsSearch()) {
            return 1;
        }
        return 2;
    }

}
