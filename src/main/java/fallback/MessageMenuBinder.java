package fallback;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.FooterClickListener;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.chat.content.TextMessageOptionClickListener;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;

import app.task.MessageItem;

/**
 * Long-press menu of the message kinds without their own menu: delete and cancel.
 */
public final class MessageMenuBinder implements BottomSelectDialog.OnCreatedListener {
    public final MiAbsMessageFragment fragment;
    public final MessageItem item;

    public MessageMenuBinder(MiAbsMessageFragment fragment, MessageItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onCreated(BottomSelectDialog dialog) {
        dialog.addItem(fragment.getString(R.string.delete), new TextMessageOptionClickListener(fragment, item, 1));
        dialog.addSpacer();
        dialog.addGrayItem(fragment.getString(R.string.cancel), new FooterClickListener(dialog, 0));
    }
}
