/*
 * Grid divider decoration for a RecyclerView. getItemOffsets reserves room to the right of and
 * below each item, skipping the last column and the last row. onDraw then paints the drawable into
 * those gaps, plus a top line over the first visible row. Span count comes from a
 * GridLayoutManager or StaggeredGridLayoutManager. For any other layout manager it is -1, so every
 * item gets both offsets and no top line is drawn. Offset sizes use only the drawable's intrinsic
 * height.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int dividerHeight;

    public DividerItemDecoration(Context context, int dividerResId) {
        // The drawable's intrinsic height sets both the horizontal and vertical gap sizes.
        this.divider = context.getResources().getDrawable(dividerResId);
        this.dividerHeight = divider.getIntrinsicHeight();
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // RecyclerView's default for this overload forwards to the position-based overload below,
        // passing the view's layout position.
        super.getItemOffsets(rect, view, parent, state);
    }

    @Override
    public final void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int spanCount;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            // -1 marks a non-grid layout; the branches below never use it in a modulo for that
            // case.
            spanCount = -1;
        }
        int childCount = parent.getAdapter().getItemCount();
        boolean lastRow;
        RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
        StaggeredGridLayoutManager staggeredGridLayoutManager;
        if (layoutManager2 instanceof GridLayoutManager) {
            // Example: 7 items in 3 spans gives 7 - 7 % 3 = 6, so only position 6 counts as last
            // row and gets no bottom gap.
            lastRow = itemPosition >= childCount - childCount % spanCount;
        } else if (layoutManager2 instanceof StaggeredGridLayoutManager) {
            staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager2;
            // Orientation 1 is vertical; for a horizontal staggered grid, rows and columns swap
            // roles.
            if (staggeredGridLayoutManager.getOrientation() == 1)
                lastRow = itemPosition >= childCount - childCount % spanCount;
            else
                lastRow = (itemPosition + 1) % spanCount == 0;
        } else {
            lastRow = false;
        }
        int bottom = lastRow ? 0 : dividerHeight;
        int right;
        RecyclerView.LayoutManager layoutManager3 = parent.getLayoutManager();
        if (layoutManager3 instanceof GridLayoutManager) {
            // The last column gets no right gap; with 3 spans, positions 2 and 5 get 0.
            right = ((itemPosition + 1) % spanCount == 0) ? 0 : dividerHeight;
        } else if (layoutManager3 instanceof StaggeredGridLayoutManager) {
            staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager3;
            if (staggeredGridLayoutManager.getOrientation() == 1) {
                right = ((itemPosition + 1) % spanCount == 0) ? 0 : dividerHeight;
            } else {
                // In horizontal staggered grids the trailing partial group gets no right gap,
                // mirroring the vertical last-row rule.
                right = (itemPosition < childCount - childCount % spanCount) ? dividerHeight : 0;
            }
        } else {
            right = dividerHeight;
        }
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        // Indexes here are visible-child indexes, not adapter positions.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // The line extends by the drawable's width so it also covers the vertical gap at the
            // corner.
            int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            //画第一行顶部分隔线
            int spanCount;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            } else {
                spanCount = -1;
            }
            // Only the first spanCount visible children get a top line; with spanCount -1 none do.
            if ((i < spanCount)) {
                divider.setBounds(left, child.getTop(), right, child.getTop() + dividerHeight);
                divider.draw(c);
            }
        }

        int childCount2 = parent.getChildCount();
        // Second pass: a vertical line to the right of each visible child, covering its full
        // height including margins.
        for (int i = 0; i < childCount2; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
