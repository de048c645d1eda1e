/*
 * Abstract binding base holding an avatar card's rounded image, name label and constraint
 * container, which a concrete subclass passes in once its layout has been mapped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarCardBinding2 extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final ConstraintLayout container;
    public final TextView nameText;

    /**
     * The views arrive as avatar, name, then container, which is not the field order. The 0 tells
     * ViewDataBinding that no observable local fields are tracked.
     */
    public AvatarCardBinding2(Object _bindingComponent, View _root, RoundedImageView avatar, TextView nameText, ConstraintLayout container) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.nameText = nameText;
        this.container = container;
    }
}
