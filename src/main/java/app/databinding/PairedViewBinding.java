/*
 * Abstract base that holds two nested bindings, one for a single text and one for a profile
 * header, as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PairedViewBinding extends ViewDataBinding {
    @NonNull
    public final SingleTextBinding singleText;
    @NonNull
    public final ProfileHeaderBinding profileHeader;

    public PairedViewBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull SingleTextBinding singleText, @NonNull ProfileHeaderBinding profileHeader) {
        // Two observed local fields are reserved.
        super(bindingComponent, root, 2);
        this.singleText = singleText;
        this.profileHeader = profileHeader;
    }
}
