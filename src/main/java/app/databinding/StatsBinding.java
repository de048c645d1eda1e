/*
 * Abstract base keeping two plain views and three text views as final fields, set once by the
 * constructor, with no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    /**
     * Typed as a plain View, so any view class fits.
     */
    @NonNull
    public final View background;
    @NonNull
    public final TextView priceView;
    /**
     * closeButton and addButton are TextViews, not Button instances.
     */
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView addButton;

    public StatsBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull View divider, @NonNull View background, @NonNull TextView priceView, @NonNull TextView closeButton, @NonNull TextView addButton) {
        // Zero observed local fields.
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.background = background;
        this.priceView = priceView;
        this.closeButton = closeButton;
        this.addButton = addButton;
    }
}
