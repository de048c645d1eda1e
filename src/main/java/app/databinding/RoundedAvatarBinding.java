/*
 * Base binding that gives subclasses a rounded avatar, three text views and a divider, each stored
 * once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {

    public final RoundedImageView avatar;
    public final TextView firstText;
    /**
     * The divider is typed only as a plain View.
     */
    public final View divider;
    public final TextView secondText;
    public final TextView thirdText;

    public RoundedAvatarBinding(Object _bindingComponent, View _root, RoundedImageView avatar, TextView firstText, View divider, TextView secondText, TextView thirdText) {
        // Zero observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.firstText = firstText;
        this.divider = divider;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
