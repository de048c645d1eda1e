/*
 * Wraps a VideoPlayer in a PlayerView whose built-in controller is hidden, so playback is driven
 * only through this class's methods. initPlayer creates the player once, passing it this view, and
 * prepare then loads a URL. With no player set, forwarding calls do nothing, queries return 0 or
 * false, and prepare throws. release drops the player, so initPlayer must run again before the
 * next prepare.
 */
package com.pelvario.live.chat.ui.widgets.video;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerView;

public class ExoVideoView extends PlayerView {
    private VideoPlayer mMediaPlayer;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turning the controller off also makes canPause return false until a caller turns it back
        // on.
        setUseController(false);
    }

    public boolean canPause() {
        return getUseController();
    }

    public boolean canSeek() {
        return true;
    }

    public long getCurrentPosition() {
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    public VideoPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * A player already given through setMediaPlayer is kept rather than replaced.
     */
    public void initPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new ExoVideoPlayer(getContext(), this);
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public void pause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    public void prepare(String url) {
        if (mMediaPlayer == null) {
            throw new RuntimeException("Call initPlayer before");
        }
        mMediaPlayer.initPlayerWithUrl(url);
    }

    /**
     * Looping is cleared on the released player before the reference is dropped.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer.setLooping(false);
            mMediaPlayer = null;
        }
    }

    public void resume() {
        if (mMediaPlayer != null) {
            mMediaPlayer.resume();
        }
    }

    public void setLooping(boolean value) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(value);
        }
    }

    public void setMediaPlayer(VideoPlayer mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    public void setMute(boolean mute) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setMute(mute);
        }
    }

    /**
     * The listener goes straight to the current player and is not kept here, so it must be set
     * after initPlayer and again after each release.
     */
    public void setOnCompletionListener(VideoPlayer.OnCompletionListener listener) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnCompletionListener(listener);
        }
    }

    public void setOnErrorListener(VideoPlayer.OnErrorListener listener) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnErrorListener(listener);
        }
    }

    public void setOnPreparedListener(VideoPlayer.OnPreparedListener listener) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnPreparedListener(listener);
        }
    }

    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }
}
