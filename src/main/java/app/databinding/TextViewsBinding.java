/*
 * Abstract binding holder for up to three text views. Only first is final. The one-view and
 * two-view constructors leave second or third null, so callers must check for null before using
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {

    public final TextView first;

    public TextView second;

    public TextView third;

    public TextViewsBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.first = textView;
    }

    public TextViewsBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.first = textView;
        this.second = textView2;
        this.third = textView3;
    }

    /**
     * Two-view form: third stays null.
     */
    public TextViewsBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.first = textView;
        this.second = textView2;
    }
}
