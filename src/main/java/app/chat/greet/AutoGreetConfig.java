/*
 * Shared auto-greet state: the fetched greeting list, its session key, and the per-user
 * preferences key for counting replies.
 */
package app.chat.greet;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import account.AccountManager;

public final class AutoGreetConfig {

    public static AutoGreetConfig instance;

    public VCProto.MsgAutoGreetInfo[] greetInfos = null;

    public String sessionKey = null;

    /**
     * Appends the user's jid when user info exists, e.g. jid "abc" gives
     * "auto_message_reply_count_abc"; otherwise it returns the plain key.
     */
    public static String getReplyCountKey() {
        String reply_count_key = "auto_message_reply_count";
        return AccountManager.getInstance().getUserInfo() != null ?
                "auto_message_reply_count_" + AccountManager.getInstance().getUserInfo().jid :
                reply_count_key;
    }
}
