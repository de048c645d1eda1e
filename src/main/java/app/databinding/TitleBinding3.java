/*
 * Exposes a single TextView under two field names; tvTitle and textView both refer to the same
 * view, so either one can be used.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {

    public final TextView tvTitle;
    public final TextView textView;

    public TitleBinding3(Object component, View root, TextView title) {
        super(component, root, 0);
        this.tvTitle = title;
        this.textView = title;
    }
}
