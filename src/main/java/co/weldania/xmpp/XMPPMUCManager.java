package co.weldania.xmpp;

import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smackx.muc.MultiUserChat;

import co.weldania.core.dao.Thread;
import store.ThreadConstants;

/**
 * Remembers, per group chat, which real jid stands behind each occupant's nickname.
 */
public class XMPPMUCManager {
    private final Map<MultiUserChat, Map<String, String>> userLookup = new HashMap<>();

    public synchronized void addUserToLookup(MultiUserChat chat, String nickname, String jid) {
        Map<String, String> users = userLookup.get(chat);
        if (users == null) {
            users = new HashMap<>();
            userLookup.put(chat, users);
        }
        users.put(nickname, jid);
    }

    public synchronized String userJidForNickname(MultiUserChat chat, String nickname) {
        Map<String, String> users = userLookup.get(chat);
        return users == null ? null : users.get(nickname);
    }

    /**
     * The thread of a group chat, whose entity id is the room's jid.
     */
    public Thread threadForRoomID(String roomID) {
        return ThreadConstants.fetchThread(roomID);
    }
}
