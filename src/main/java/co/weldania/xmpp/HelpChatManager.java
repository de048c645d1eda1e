package co.weldania.xmpp;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import co.weldania.xmpp.listeners.HelpChatMessageListener;

/**
 * Keeps the listeners of help-service messages.
 */
public class HelpChatManager {
    private final Set<HelpChatMessageListener> listeners = new CopyOnWriteArraySet<>();

    public Set<HelpChatMessageListener> getChatListeners() {
        return listeners;
    }

    public void addChatListener(HelpChatMessageListener listener) {
        listeners.add(listener);
    }

    public void removeChatListener(HelpChatMessageListener listener) {
        listeners.remove(listener);
    }
}
