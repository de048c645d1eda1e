/*
 * Abstract holder for an avatar layout. It keeps direct references to an image view, a multi-layer
 * picture, a text view and a rounded avatar, plus an online flag that the concrete subclass binds
 * through setOnline.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.MultiLayerImageView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding5 extends ViewDataBinding {
    public final ImageView imageView;
    public final MultiLayerImageView picture;
    public final TextView textView;
    public final RoundedImageView avatar;

    public boolean online;

    public AvatarBinding5(Object bindingComponent, View _root,
                               ImageView imageView, MultiLayerImageView multiLayerImageView,
                               TextView textView, RoundedImageView roundedImageView) {
        // A local field count of 0 tells the base class this layout observes no objects.
        super(bindingComponent, _root, 0);
        this.imageView = imageView;
        this.picture = multiLayerImageView;
        this.textView = textView;
        this.avatar = roundedImageView;
    }

    public abstract void setOnline(boolean on);
}
