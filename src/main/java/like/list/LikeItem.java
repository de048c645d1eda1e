/*
 * Pairs a like-list card with its online status, so status reloads can update it through
 * HasOnlineStatus. The jid falls back to an empty string when no card is set.
 */
package like.list;

import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import status.HasOnlineStatus;
import status.OnlineStatus;

public final class LikeItem implements HasOnlineStatus {
    public VeegoProto.VeegoCard card;
    public OnlineStatus onlineStatus = new OnlineStatus();

    @Override
    public final String getJid() {
        VeegoProto.VeegoCard card = this.card;
        return card != null ? card.jid : "";
    }

    @Override
    public final OnlineStatus getOnlineStatus() {
        return this.onlineStatus;
    }

    @Override
    public final void setOnlineStatus(OnlineStatus status) {
        this.onlineStatus = status;
    }
}
