/*
 * Declares the playback controls and the prepared, completion and error callbacks that video
 * widgets use, so an implementation such as ExoVideoPlayer can be swapped in behind them.
 */
package com.pelvario.live.chat.ui.widgets.video;

public interface VideoPlayer {
    interface OnPreparedListener {
        void onPrepared(VideoPlayer player);
    }

    interface OnCompletionListener {
        void onCompletion(VideoPlayer player);
    }

    interface OnErrorListener {
        /**
         * In ExoVideoPlayer, reason is the message of the failing exception and may be null.
         */
        void onError(VideoPlayer player, String reason);
    }

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void initPlayerWithUrl(String url);

    void start();

    void pause();

    void resume();

    void stop();

    void release();

    void setLooping(boolean looping);

    void setMute(boolean mute);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);
}
