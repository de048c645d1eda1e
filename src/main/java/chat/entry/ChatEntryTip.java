/*
 * Holds the chat entry icon and tip text from a response. The response must carry chatEntryInfo,
 * or construction throws NullPointerException.
 */
package chat.entry;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public final class ChatEntryTip {
    public final String icon;
    public final String tip;

    public ChatEntryTip(VCProto.ActivityResponse response) {
        this.icon = response.chatEntryInfo.entryIcon;
        this.tip = response.chatEntryInfo.entryTip;
    }
}
