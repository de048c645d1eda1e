/*
 * Abstract base for a login dialog layout. It holds final references to a button, the container
 * and footer layouts, a title, a spacer and a rounded avatar, plus a chat message field that,
 * unlike the views, can be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

import app.chat2.BaseChatMessage;

public abstract class LoginDialogBinding2 extends ViewDataBinding {

    public final Button button;

    public final LinearLayout container;

    public final LinearLayout footer;

    public final TextView title;

    public final Space spacer;

    public BaseChatMessage chatMessage;

    public final RoundedImageView avatar;

    public LoginDialogBinding2(Object _bindingComponent, View _root, Button button, LinearLayout container, LinearLayout footer, TextView title, Space spacer, RoundedImageView avatar) {
        // A local field count of 0 means the base class tracks no observable objects for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.footer = footer;
        this.title = title;
        this.spacer = spacer;
        this.avatar = avatar;
    }
}
