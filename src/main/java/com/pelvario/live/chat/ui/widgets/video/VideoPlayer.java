package com.pelvario.live.chat.ui.widgets.video;

/**
 * Callback contract for video players; each callback receives the player that raised it.
 */
public interface VideoPlayer {
    interface OnPreparedListener {
        void onPrepared(VideoPlayer player);
    }

    interface OnCompletionListener {
        void onCompletion(VideoPlayer player);
    }

    /**
     * reason is the message text of the error's cause and may be null.
     */
    interface OnErrorListener {
        void onError(VideoPlayer player, String reason);
    }
}
