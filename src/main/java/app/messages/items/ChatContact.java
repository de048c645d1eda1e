/*
 * Represents one entry of a conversation list: its identity (jid plus kind), last message,
 * counters, and a database thread that is loaded on demand. It stores an online status and an
 * integer state for the status and JID interfaces it implements. Equality and hashing look only at
 * jid and kind, so the same jid under different kinds counts as two separate keys.
 */
package app.messages.items;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.target.JidHolder;
import app.task.MessageItem;
import store.ThreadConstants;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.ThreadDao;

import com.pelvario.live.chat.model.UserProfile;

import status.HasOnlineStatus;
import status.OnlineStatus;

public class ChatContact implements HasOnlineStatus, JidHolder {
    public String jid = null;
    public ContactKind kind = ContactKind.Normal;

    public MessageItem lastMessage = null;
    public int count = 0;
    public int type = -1;

    public co.weldania.core.dao.Thread thread = null;
    public long threadId = -1;

    public UserProfile profile = null;

    @Nullable
    public final co.weldania.core.dao.Thread getThread() {
        // The DAO is queried only while no thread is cached and a thread id has been set, where -1
        // means none; if the lookup yields null, the next call queries again.
        if (thread == null && threadId != -1) {
            Integer[] values = ThreadConstants.types;
            thread = DaoCore.fetchEntityWithProperty(co.weldania.core.dao.Thread.class,
                    ThreadDao.Properties.Id, threadId);
        }
        return thread;
    }

    public int state = -1;
    public OnlineStatus onlineStatus = new OnlineStatus();

    @NonNull
    @Override
    public final String getJid() {
        return jid;
    }

    @NonNull
    @Override
    public final OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public final void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    @Override
    public final void setState(int state) {
        this.state = state;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatContact that = (ChatContact) o;

        // Compares jids null-safely, so two contacts with null jids are equal here.
        if (jid != null ? !jid.equals(that.jid) : that.jid != null) return false;
        return kind == that.kind;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, with null mapped to 0.
        int result = jid != null ? jid.hashCode() : 0;
        result = 31 * result + (kind != null ? kind.hashCode() : 0);
        return result;
    }
}
