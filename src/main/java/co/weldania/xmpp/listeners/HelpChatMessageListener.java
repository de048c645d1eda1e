package co.weldania.xmpp.listeners;

import org.jivesoftware.smack.packet.Message;

/**
 * Receives the help-service messages published through pubsub.
 */
public interface HelpChatMessageListener {
    void processMessage(Message message);
}
