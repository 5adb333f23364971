/*
 * Item decoration for horizontal lists. It puts a gap before every item except the first, and an
 * edge gap before the first item and after the last.
 */
package ru.pelvovia.app.client.common.ui.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalListDecoration extends RecyclerView.ItemDecoration {
    private final int itemSpacing;
    private final int firstLastSpacing;

    public HorizontalListDecoration(Context context, @DimenRes int itemSpacingResource, @DimenRes int firstLastSpacingResource) {
        // getDimensionPixelSize rounds the value and keeps any nonzero size at one pixel or more,
        // while getDimensionPixelOffset below truncates.
        this.itemSpacing = context.getResources().getDimensionPixelSize(itemSpacingResource);
        this.firstLastSpacing = context.getResources().getDimensionPixelOffset(firstLastSpacingResource);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        int adapterPosition = layoutParams.getViewLayoutPosition();
        // With no items this is -1, so no position counts as the last one.
        int lastItemPosition = state.getItemCount() - 1;
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // With item gap 8, edge gap 16 and three items, the left offsets are 16, 8 and 8 and
            // the right offsets are 0, 0 and 16; a single item gets 16 on both sides.
            outRect.left = (adapterPosition == 0
                    ? firstLastSpacing
                    : itemSpacing);
            outRect.top = 0;
            outRect.right = adapterPosition == lastItemPosition
                    ? firstLastSpacing
                    : 0;
            outRect.bottom = 0;
        } else {
            // A view without a position gets no offsets.
            outRect.set(0, 0, 0, 0);
        }

    }
}
