/*
 * Abstract holder pairing a send-state view and a status icon from one layout with a mutable
 * sendInfo field; no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.chat2.ChatSendInfo;

import com.pelvario.live.chat.module.chat.content.adapter.SendStateView;

public abstract class SendStateBinding3 extends ViewDataBinding {

    /**
     * Neither final nor set by the constructor, so it stays null until something assigns it.
     */
    public ChatSendInfo sendInfo;

    public final SendStateView sendStateView;

    public final ImageView statusIcon;

    public SendStateBinding3(Object bindingComponent,
                             View root,
                             SendStateView sendStateView,
                             ImageView statusIcon) {
        super(bindingComponent, root, 0);
        this.sendStateView = sendStateView;
        this.statusIcon = statusIcon;
    }
}
