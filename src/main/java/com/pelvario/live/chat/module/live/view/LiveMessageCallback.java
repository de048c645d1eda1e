package com.pelvario.live.chat.module.live.view;

/**
 * Callbacks from the live chat input panel to its host.
 */
public interface LiveMessageCallback {
    void onVisibilityChanged(boolean isVisible);

    void onShowKeyboard();

    void onHideKeyboard();

    void onSendMessage(String text);

    void onClose();
}
