/*
 * Holds the views of a picture message (an outer frame, a multi-layer picture, a spacer, a title
 * and an avatar) together with a receiver flag. The constructor only stores the views and
 * registers zero observed fields, and every subclass must implement setReceiver.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.MultiLayerImageView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class PictureBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final MultiLayerImageView pictureView;
    public final Space spacer;

    public final TextView title;

    public final RoundedImageView avatar;

    /**
     * Plain field; assigning it directly schedules no rebind.
     */
    public boolean receiver;

    public PictureBaseBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, MultiLayerImageView pictureView, Space spacer, TextView title, RoundedImageView avatar) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.pictureView = pictureView;
        this.spacer = spacer;
        this.title = title;
        this.avatar = avatar;
    }

    /**
     * Subclasses supply the behaviour; the shown base class never calls it.
     */
    public abstract void setReceiver(boolean receiver);

}
