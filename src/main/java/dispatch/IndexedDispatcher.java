package dispatch;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.FooterClickListener;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.chat.content.TextMessageOptionClickListener;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;

import app.task.MessageItem;
import app.task.MessageType;

/**
 * Long-press menu of a picture message (kind 3): report (received pictures only), delete and
 * cancel.
 */
public final class IndexedDispatcher implements BottomSelectDialog.OnCreatedListener {
    public final int kind;
    public final MiAbsMessageFragment fragment;
    public final MessageItem item;

    public IndexedDispatcher(int kind, MiAbsMessageFragment fragment, MessageItem item) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onCreated(BottomSelectDialog dialog) {
        if (item.messageType == MessageType.ReceivedPicture) {
            dialog.addItem(fragment.getString(R.string.report), new TextMessageOptionClickListener(fragment, item, 0));
            dialog.addDivider();
        }
        dialog.addItem(fragment.getString(R.string.delete), new TextMessageOptionClickListener(fragment, item, 1));
        dialog.addSpacer();
        dialog.addGrayItem(fragment.getString(R.string.cancel), new FooterClickListener(dialog, 0));
    }
}
