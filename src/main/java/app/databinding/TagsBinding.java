/*
 * Exposes a flexbox tag area and its count, hint and title text views to a subclass binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class TagsBinding extends ViewDataBinding {

    public final FlexboxLayout flexLayout;

    public final TextView countText;

    public final TextView hintText;

    public final TextView titleText;

    public TagsBinding(Object component, View root, FlexboxLayout flexLayout, TextView countText, TextView hintText, TextView titleText) {
        // The 0 means ViewDataBinding reserves no slots for observable fields.
        super(component, root, 0);
        this.flexLayout = flexLayout;
        this.countText = countText;
        this.hintText = hintText;
        this.titleText = titleText;
    }
}
