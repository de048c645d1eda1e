package unlock;

import app.chat2.ChatStatusInfo;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;

/**
 * Runs once the gift asked for a group picture is sent: the picture is marked unlocked in memory
 * and in its stored message, and the list is redrawn.
 */
public final class GiftUnlockCallback implements Runnable {
    public final MiMessageUserFragment fragment;
    public final ChatStatusInfo item;
    public final long messageId;

    public GiftUnlockCallback(MiMessageUserFragment fragment, ChatStatusInfo item, long messageId) {
        this.fragment = fragment;
        this.item = item;
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        item.reply = true;
        Message message = item.getMessage();
        if (message != null) {
            message.setValueForKey(Boolean.TRUE, "message-reply");
            DaoCore.updateEntity(message);
        }
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
