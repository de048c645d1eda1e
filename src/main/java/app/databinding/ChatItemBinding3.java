/*
 * Holds the views of a chat list item (avatar, outer container, content layout, title, divider,
 * message, status, extended layout and spacer) plus a ChatFlagInfo field. The constructor only
 * stores the views it receives and registers zero observed fields with ViewDataBinding, so nothing
 * here reacts to data changes on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat2.ChatFlagInfo;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ChatItemBinding3 extends ViewDataBinding {

    public final RoundedImageView avatar;

    public final LinearLayout container;

    public final LinearLayout contentLayout;

    public final TextView title;

    public final View divider;

    public final TextView message;

    public final TextView status;

    public final LinearLayout extendedLayout;
    public final Space spacer;

    /**
     * Plain field with no setter here, so assigning it schedules no rebind.
     */
    public ChatFlagInfo flagInfo;

    public ChatItemBinding3(Object _bindingComponent, View _root, LinearLayout container, LinearLayout contentLayout, TextView title, View divider, TextView message, TextView status, LinearLayout extendedLayout, Space spacer, RoundedImageView avatar) {
        super(_bindingComponent, _root, 0);
        this.container = container;

        this.contentLayout = contentLayout;
        this.title = title;
        this.divider = divider;
        this.message = message;
        this.status = status;
        this.spacer = spacer;
        this.avatar = avatar;
        this.extendedLayout = extendedLayout;
    }

}
