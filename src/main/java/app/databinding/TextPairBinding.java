/*
 * Abstract base keeping three TextViews and a LinearLayout as final fields, each passed in once by
 * a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {



    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.LinearLayout textContainer;
    public final android.widget.TextView valueText;

    public TextPairBinding(Object _bindingComponent, View _root, android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.LinearLayout textContainer
        , android.widget.TextView valueText
        ) {
        // No observable local fields are declared, so no field-change callbacks reach this
        // binding.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textContainer = textContainer;
        this.valueText = valueText;
    }
}
