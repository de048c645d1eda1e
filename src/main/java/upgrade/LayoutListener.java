/*
 * One-shot global-layout listener that cuts rlContainer's height so the container ends at ivIcon's
 * bottom whenever it reaches beyond it.
 */
package upgrade;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.databinding.ProgressItemBinding2;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProgressItemBinding2 binding;

    public LayoutListener(ProgressItemBinding2 progressItemBinding2) {
        this.binding = progressItemBinding2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ProgressItemBinding2 progressItemBinding2 = this.binding;
        // Removes itself first, so the layout pass caused by the height change does not run it
        // again.
        progressItemBinding2.rlContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int bottom = progressItemBinding2.ivIcon.getBottom();
        int bottom2 = progressItemBinding2.rlContainer.getBottom();
        int top = progressItemBinding2.rlContainer.getTop();
        // Shrink the content so it ends at the boundary view's bottom
        if (bottom < bottom2) {
            ViewGroup.LayoutParams layoutParams = progressItemBinding2.rlContainer.getLayoutParams();
            // The height is the icon's bottom minus the container's top. For example, top 100,
            // icon bottom 400 and container bottom 500 give a height of 300.
            layoutParams.height = bottom - top;
            progressItemBinding2.rlContainer.setLayoutParams(layoutParams);
        }
    }
}
