/*
 * Abstract binding holder for a layout with a title, a subtitle and left and right panels.
 * Subclasses implement setClickListener, which stores a listener in the mutable clickListener
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualPanelBinding extends ViewDataBinding {

    public final TextView subtitle;

    public final TextView title;

    public View.OnClickListener clickListener;

    public final ConstraintLayout leftPanel;

    public final ConstraintLayout rightPanel;

    /**
     * Arguments go by position, not by field order: the first TextView becomes title and the
     * second becomes subtitle.
     */
    public DualPanelBinding(Object obj, View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        super(obj, view, 0);
        this.title = textView;
        this.subtitle = textView2;
        this.leftPanel = constraintLayout;
        this.rightPanel = constraintLayout2;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
