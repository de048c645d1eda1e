/*
 * Abstract binding base that only keeps a typed reference to a FrameLayout and registers no
 * observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBaseBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
    }
}
