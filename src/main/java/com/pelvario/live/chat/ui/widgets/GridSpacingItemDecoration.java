/*
 * Item decoration that spaces grid cells so every column gets the same total horizontal inset.
 * With includeEdge, outer edges get full spacing and every row gets bottom spacing. Without it,
 * only inner gaps exist and spacing goes above rows after the first. In right-to-left layouts the
 * left and right values are swapped.
 */
package com.pelvario.live.chat.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.utility.DensityUtils;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount, spacing, verticalSpacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent) {
    }


    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // Column comes from the adapter position, which assumes one span per item.
        final int column = position % spanCount;
        if (includeEdge) {
            if (DensityUtils.isRtl()) {
                outRect.right = spacing - column * spacing / spanCount;
                outRect.left = (column + 1) * spacing / spanCount;
            } else {
                // Example: spanCount 3, spacing 30 gives left/right of 30/10, 20/20 and 10/30, so
                // each column totals 40.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            }
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            if (DensityUtils.isRtl()) {
                outRect.right = column * spacing / spanCount;
                outRect.left = spacing - (column + 1) * spacing / spanCount;
            } else {
                // Example: spanCount 3, spacing 30 gives left/right of 0/20, 10/10 and 20/0, so
                // each column totals 20.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
