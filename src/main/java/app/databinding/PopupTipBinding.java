/*
 * Base binding for a tip popup. The constructor observes no local fields and stores its views by
 * position: the container becomes unlockButton, the icon becomes closeButton, then come the title
 * and message texts.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopupTipBinding extends ViewDataBinding {
    public final FrameLayout unlockButton;
    public final ImageView closeButton;
    public final TextView titleText;
    public final TextView messageText;

    public PopupTipBinding(Object _bindingComponent, View _root,
            FrameLayout container, ImageView icon, TextView title, TextView message) {
        super(_bindingComponent, _root, 0);
        this.unlockButton = container;
        this.closeButton = icon;
        this.titleText = title;
        this.messageText = message;
    }
}
