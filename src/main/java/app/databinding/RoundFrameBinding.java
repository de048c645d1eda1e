/*
 * Holds a container, an image and a RoundFrameLayout of one layout. The three views are assigned
 * once in the constructor, and passing 0 to ViewDataBinding means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.RoundFrameLayout;

public abstract class RoundFrameBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView image;
    public final RoundFrameLayout frame;

    public RoundFrameBinding(Object bindingComponent, View root, ConstraintLayout container, ImageView image,
            RoundFrameLayout frame) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.image = image;
        this.frame = frame;
    }

}
