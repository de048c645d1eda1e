/*
 * Draws a drawable divider between the rows or columns of a RecyclerView that uses a
 * LinearLayoutManager, and reserves room for it. getItemOffsets adds the divider's intrinsic
 * height (vertical) or width (horizontal) before every item past adapter position 0. onDraw paints
 * the divider into that gap before each attached child, and can also paint one before the first
 * child and after the last. Any other layout manager makes both methods throw
 * IllegalStateException, and a null divider turns both into no-ops.
 */
package com.pelvario.live.chat.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration{

    /**
     * When true, onDraw also paints a divider before the first attached child; no extra offset is
     * reserved for it.
     */
    public boolean showFirst;
    public boolean showLast;
    /**
     * Pixels added to the divider's left edge: in vertical lists it indents the start of every
     * divider, and in horizontal lists it shifts the whole divider right. Defaults to 0.
     */
    public int inset;
    public final Drawable divider;

    public ListDividerDecoration(Drawable divider, boolean showFirst, boolean showLast) {
        this.showFirst = false;
        this.showLast = false;
        inset = 0;
        this.divider = divider;
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        if (divider == null) {
            return;
        }
        int left = 0;
        int right;
        int top;
        int bottom;
        int size;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
            // Counts attached child views only, so the loop walks the views currently laid out,
            // not the whole adapter.
            int childCount = parent.getChildCount();
            // In a vertical list every divider spans the padded width, indented by inset, so only
            // top and bottom change per child.
            if (orientation == LinearLayoutManager.VERTICAL) {
                size = divider.getIntrinsicHeight();
                left = parent.getPaddingLeft() + inset;
                right = parent.getWidth() - parent.getPaddingRight();
                top = 0;
                bottom = 0;
            } else {
                size = divider.getIntrinsicWidth();
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                right = 0;
            }
            // Starting at 1 skips the first attached child, so dividers sit only between children.
            int first = showFirst ? 0 : 1;
            for (int i = first; i < childCount; i++) {
                View childAt = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)childAt.getLayoutParams();
                if (orientation == LinearLayoutManager.VERTICAL) {
                    // The divider sits just above the child's top margin. For example, top 120
                    // with margin 8 gives bounds from 112 - size to 112.
                    bottom = childAt.getTop() - layoutParams.topMargin;
                    top = bottom - size;
                } else {
                    // Horizontal dividers end at the child's left margin edge; for example, left
                    // 200, margin 4, size 2 and inset 0 give bounds from 194 to 196.
                    left = childAt.getLeft() - layoutParams.leftMargin - size + inset;
                    right = left + size;
                }
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            // The trailing divider goes just below, or right of, the last child's margin; for
            // example, bottom 300 with margin 8 and size 2 spans 308 to 310.
            if (showLast && childCount > 0) {
                View childAt = parent.getChildAt(childCount - 1);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)childAt.getLayoutParams();
                if (orientation == LinearLayoutManager.VERTICAL) {
                    top = childAt.getBottom() + layoutParams.bottomMargin;
                    bottom = top + size;
                } else {
                    left = childAt.getRight() + layoutParams.rightMargin;
                    right = left + size;
                }
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            return;
        }
        throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null) {
            return;
        }
        // Adapter position 0 gets no offset, and neither does a view whose position is unknown
        // (NO_POSITION, -1), so space is reserved only between items.
        if (parent.getChildPosition(view) < 1) {
            return;
        }
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The reserved space matches the divider's intrinsic size, which is the same size
                // onDraw uses for its bounds.
                outRect.top = divider.getIntrinsicHeight();
            } else {
                outRect.left = divider.getIntrinsicWidth();
            }
            return;
        }
        throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
    }
}
