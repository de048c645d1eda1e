/*
 * Wraps an ExoVideoView so a caller can start muted playback of a source string and get prepared,
 * completion and error events through a single PlayerListener. play stores that listener and
 * registers this view as all three player callbacks before prepare and start. Each callback only
 * forwards to the stored listener. finish undoes this: it clears the callbacks, releases the
 * player and drops the listener, so later events reach no one. hide and show move the parent
 * container off-screen and back by translation, without changing visibility.
 */
package com.pelvario.live.chat.module.faceu.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.pelvario.live.chat.ui.widgets.video.ExoVideoView;
import com.pelvario.live.chat.ui.widgets.video.VideoPlayer;

import playback.PlayerListener;

public class ShowVideoWrapPlayer extends ExoVideoView implements VideoPlayer.OnCompletionListener, VideoPlayer.OnPreparedListener, VideoPlayer.OnErrorListener {
    public ShowVideoWrapPlayer(Context context) {
        super(context);
    }

    public ShowVideoWrapPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private PlayerListener listener;

    public void finish() {
        setOnPreparedListener(null);
        setOnCompletionListener(null);
        setOnErrorListener(null);
        release();
        this.listener = null;
    }

    /**
     * Listeners are attached before prepare so an early prepared or error event is not missed.
     * Mute is applied after start.
     */
    public void play(String str, PlayerListener playerListener) {
        this.listener = playerListener;
        setResizeMode(4);
        initPlayer();
        setOnCompletionListener(this);
        setOnPreparedListener(this);
        setOnErrorListener(this);
        prepare(str);
        start();
        setMute(true);
    }


    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            // Shifting by minus the parent's right coordinate moves it fully left of its own
            // parent's origin; for example, a parent spanning 0 to 1080 ends up spanning -1080 to
            // 0.
            viewGroup.setTranslationX((float) (-viewGroup.getRight()));
        }
    }

    public void show() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).setTranslationX(0.0f);
        }
    }

    @Override
    public void onCompletion(VideoPlayer videoPlayer) {
        // The field is copied to a local, so the null check and the call use the same reference
        // even if finish clears the field.
        PlayerListener playerListener = this.listener;
        if (playerListener != null) {
            playerListener.onComplete();
        }
    }

    @Override
    public void onError(VideoPlayer videoPlayer, String str) {
        PlayerListener playerListener = this.listener;
        if (playerListener != null) {
            playerListener.onError(str);
        }
    }

    @Override
    public void onPrepared(VideoPlayer videoPlayer) {
        PlayerListener playerListener = this.listener;
        if (playerListener != null) {
            playerListener.onPrepared();
        }
    }

    public boolean isStart() {
        return isPlaying();
    }

    public void stop() {
        stopPlayback();
    }
}
