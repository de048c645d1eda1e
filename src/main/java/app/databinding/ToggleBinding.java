/*
 * Abstract base holding one text view and a mutable checked flag whose setter a subclass must
 * supply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
    public boolean checked;

    @NonNull
    public final TextView toggleText;

    public ToggleBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull TextView toggleText) {
        super(bindingComponent, root, 0);
        this.toggleText = toggleText;
    }

    /**
     * Takes a primitive, so there is no null case.
     */
    public abstract void setChecked(boolean checked);
}
