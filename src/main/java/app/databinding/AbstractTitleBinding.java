/*
 * Keeps one title TextView for subclasses; the constructor takes the root view first and the
 * binding component last, unlike the sibling bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    public AbstractTitleBinding(View root, TextView titleText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
