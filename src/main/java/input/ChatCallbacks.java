package input;

import live.chat.payload.MessageBody;

/**
 * What the chat input area asks of its screen: open the gift panel, send a message, reload.
 */
public interface ChatCallbacks {
    void onShowGiftPanel();

    void onSendMessage(MessageBody payload);

    void reload();
}
