package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with an action button, a close icon, a title and a subtitle; the component is
 * passed last here, unlike the other bases.
 */
public abstract class ActionBinding extends ViewDataBinding  {

    public final Button actionButton;

    public final ImageView closeButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public ActionBinding(View _root, Button actionButton, ImageView closeButton,
        TextView titleText, TextView subtitleText, Object _bindingComponent) {
        // The 0 passed up means no observable fields are tracked.
        super( _bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
