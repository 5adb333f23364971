/*
 * Item decoration that reads the two grid spacing dimensions once, in pixels. It gives every item
 * the same half-spacing inset on each side, whatever its position.
 */
package ru.pelvovia.app.client.common.ui.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;

/**
 * Even gaps between the cells of a grid: each cell gets half of the spacing on every side.
 */
public class GridInsetDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public GridInsetDecoration(Context context) {
        this.horizontal = context.getResources().getDimensionPixelSize(R.dimen.grid_horizontal_spacing);
        this.vertical = context.getResources().getDimensionPixelSize(R.dimen.grid_vertical_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbours' halves add up to the full gap: 16 px gives 8 + 8 between cells but only 8 at
        // the outer edges. An odd 15 px becomes 7 per side and 14 between cells.
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
