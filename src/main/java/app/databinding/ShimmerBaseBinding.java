/*
 * Abstract binding base that keeps a typed reference to a ShimmerFrameLayout and registers no
 * observable local fields, leaving binding behaviour to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerFrameLayout;

    public ShimmerBaseBinding(Object obj, View view, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, 0);
        this.shimmerFrameLayout = shimmerFrameLayout;
    }
}
