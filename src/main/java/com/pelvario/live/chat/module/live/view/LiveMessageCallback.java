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

    /** VideoPresent: the private video is unlocked and plays. */
    void showPrivateVideo();

    /** VideoPresent: the private video is hidden again (locked or left). */
    void hidePrivateVideo();

    /** VideoPresent: the placeholder shows while the video has no url. */
    void setPlaceholderVisible(boolean visible);

    /** VideoPresent: the video's cover image. */
    void showCover(String cover);

    /** VideoPresent: the player is released with the presenter. */
    void release();
}
