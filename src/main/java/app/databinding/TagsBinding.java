package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds a flex container and three text views; zero observable fields are tracked.
 */
public abstract class TagsBinding extends ViewDataBinding {

    public final FlexboxLayout flexTags;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    /**
     * The three text views are stored separately from the flex container, so callers reach them
     * without looking through its children.
     */
    public TagsBinding(Object component, View root, FlexboxLayout flexTags, TextView tvFirst, TextView tvSecond, TextView tvThird) {
        super(component, root, 0);
        this.flexTags = flexTags;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
