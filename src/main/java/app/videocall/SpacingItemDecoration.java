/*
 * Adds horizontalSpacing to both sides of every item and verticalSpacing above every item except
 * adapter position 0. The bottom offset is not touched.
 */
package app.videocall;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing = 0;
    public int verticalSpacing = 0;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int pos = parent.getChildAdapterPosition(view);
        outRect.left = horizontalSpacing;
        outRect.right = horizontalSpacing;
        // With spacing (8, 12), position 0 gets top 0 and position 3 gets top 12. A view whose
        // position is unknown reports NO_POSITION (-1) and also gets 12.
        if (pos == 0) {
            outRect.top = 0;
        } else {
            outRect.top = verticalSpacing;
        }
    }
}
