/*
 * Item decoration for vertical lists. It puts a divider gap above every item except the first, and
 * an edge gap above the first item and below the last.
 */
package ru.pelvovia.app.client.common.ui.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalListDecoration extends RecyclerView.ItemDecoration {
    private final int divider;
    private final int firstLastSpacing;

    public VerticalListDecoration(Context context, @DimenRes int itemSpacingResource, @DimenRes int firstLastSpacingResource) {
        // The divider is rounded by getDimensionPixelSize and kept at one pixel or more when
        // nonzero; the edge gap is truncated by getDimensionPixelOffset.
        this.divider = context.getResources().getDimensionPixelSize(itemSpacingResource);
        this.firstLastSpacing = context.getResources().getDimensionPixelOffset(firstLastSpacingResource);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int adapterPosition = layoutParams.getViewLayoutPosition();
        int lastItemPosition = state.getItemCount() - 1;
        if (adapterPosition != RecyclerView.NO_POSITION) {
            outRect.left = 0;
            // With divider 4, edge gap 12 and three items, the top offsets are 12, 4 and 4 and the
            // bottom offsets are 0, 0 and 12; a lone item gets 12 above and below.
            outRect.top = (adapterPosition == 0
                    ? firstLastSpacing
                    : divider);
            outRect.right = 0;
            outRect.bottom = adapterPosition == lastItemPosition
                    ? firstLastSpacing
                    : 0;
        } else {
            // A view that has no position gets no offsets.
            outRect.set(0, 0, 0, 0);
        }
    }
}
