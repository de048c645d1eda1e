/*
 * Wraps a proto card so it can serve as an online-status holder: the JID is read from the card,
 * and the status object is stored here and replaced whole by setOnlineStatus.
 */
package app.messages.items;

import androidx.annotation.NonNull;

import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import status.HasOnlineStatus;
import status.OnlineStatus;

public final class CardUser implements HasOnlineStatus {
    public VeegoProto.VeegoCard veegoCard;
    public OnlineStatus onlineStatus = new OnlineStatus();

    @NonNull
    @Override
    public String getJid() {
        // Returns an empty string until a card is assigned, so callers still get a non-null JID.
        return veegoCard != null ? veegoCard.jid : "";
    }

    @NonNull
    @Override
    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
