/*
 * Base binding that gives subclasses a frame layout and three image views, stored once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleImageBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageView avatarA;
    public final ImageView avatarB;
    public final ImageView avatarC;

    /**
     * The images are stored in argument order: the first as avatarA, the second as avatarB and the
     * third as avatarC.
     */
    public TripleImageBinding(Object _bindingComponent, View _root, FrameLayout layout, ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
        // Zero observable fields.
        super(_bindingComponent, _root, 0);
        this.container = layout;
        this.avatarA = imageFirst;
        this.avatarB = imageSecond;
        this.avatarC = imageThird;
    }

}
