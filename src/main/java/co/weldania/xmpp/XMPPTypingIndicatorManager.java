/*
 * Tracks who is typing in each chat thread from incoming chat-state messages and publishes a
 * TypingStateChanged event carrying a comma-separated list of the typing users' names. A thread's
 * entry is created on first use and kept even when it becomes empty.
 */
package co.weldania.xmpp;

import androidx.activity.AppHelper;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Set;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;

import events.ChatEvent;
import events.MatchEventType;

import store.ThreadConstants;

public class XMPPTypingIndicatorManager {
    /**
     * Maps a thread entity ID to a map from user entity ID to user name.
     */
    private HashMap<String, HashMap<String, String>> typing = new HashMap<String, HashMap<String, String>>();

    /**
     * Returns null when no one is typing, an empty string for threads of type 2, and otherwise the
     * names joined with ", " with the trailing separator cut. For example, typers named A and B
     * give "A, B", in HashMap order.
     */
    private String notificationForThread(Thread thread) {
        HashMap<String, String> t = typing.get(thread.getEntityID());
        String t1 = "";
        if (t != null && t.keySet().size() != 0) {
            if (thread.typeIs(2)) {
                return "";
            }
            Set<String> users = t.keySet();
            for (String user1 : users) {
                t1 = t1 + t.get(user1) + ", ";
            }
            if (t1.length() >= 2) {
                t1 = t1.substring(0, t1.length() - 2);
            }
        } else {
            return null;
        }
        return t1;
    }


    private void setTyping(Thread thread, User user, boolean isTyping) {
        HashMap<String, String> t = typing.get(thread.getEntityID());

        if (t == null) {
            t = new HashMap<String, String>();

            typing.put(thread.getEntityID(), t);
        }

        if (isTyping) {
            t.put(user.getEntityID(), user.getName());
        }
        else {
            t.remove(user.getEntityID());
        }
    }

    /**
     * The message must carry the chat-state extension. Composing adds the sender; any other state
     * removes them. The current user and unknown threads are never recorded, but an event is
     * always published, with null text and thread when no thread matches the sender's bare JID.
     */
    public void handleMessage(Message chatMessage, User user) {
        ChatStateExtension csn = (ChatStateExtension) chatMessage.getExtension("http://jabber.org/protocol/chatstates");

        ChatState t = csn.getChatState();

        Thread x = ThreadConstants.fetchThread(chatMessage.getFrom().asBareJid().toString());

        if (user != null && !user.equals(AppHelper.currentUser()) && x != null) {
            setTyping(x, user, t.equals(ChatState.composing));
        }

        PublishSubject<ChatEvent> o = AppHelper.chatEvents().source();
        String pop = x != null ? notificationForThread(x) : null;
        ChatEvent notice = new ChatEvent(MatchEventType.TypingStateChanged);
        notice.text = pop;
        notice.thread = x;
        ChatEvent c = notice;
        o.onNext(c);
    }

}
