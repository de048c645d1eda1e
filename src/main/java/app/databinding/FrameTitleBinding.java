/*
 * Abstract binding that holds a frame layout and a text view; its constructor takes the root view
 * first and the component last.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTitleBinding extends ViewDataBinding {

    public final FrameLayout root;
    public final TextView promptView;

    public FrameTitleBinding(View root, FrameLayout frameRoot, TextView promptView, Object component) {
        super(component, root, 0);
        // The root field holds frameRoot, not the view given to super.
        this.root = frameRoot;
        this.promptView = promptView;
    }

}
