/*
 * Plays one voice message file at a time and reports start, stop and error to a PlayerCallback.
 * play acts as a toggle: calling it for the message already playing stops it, and calling it for
 * another message replaces the current one. The message's playing flag is set when play starts a
 * message and cleared by release, which also drops callback and info.
 */
package media;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileInputStream;

import app.chat2.ChatTimeInfo;

public final class AudioPlayer {

    public MediaPlayer mediaPlayer = null;
    public PlayerCallback callback = null;
    public ChatTimeInfo info = null;
    public long duration = 0;


    public void play(ChatTimeInfo info, PlayerCallback callback, String path) {
        boolean result = isPlaying() && info.equals(this.info);
        if (!result) {
            // Stopping first sends onStopped to the old callback before the new callback replaces
            // it.
            if (isPlaying()) {
                stop();
            }
            this.callback = callback;
            this.info = info;
            this.info.playing = true;
            try {
                File file = new File(path);
                // The stream closes as soon as setDataSource has taken its descriptor.
                try (FileInputStream stream = new FileInputStream(file)) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(stream.getFD());
                }
                mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
                mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
                mediaPlayer.setLooping(false);
                // prepare blocks until the file is ready, so start can follow directly.
                mediaPlayer.prepare();
                mediaPlayer.start();
                long time = mediaPlayer.getDuration();
                if (this.callback != null) {
                    this.callback.onStarted();
                }
                duration = time;
            } catch (Exception e) {
                // Any failure, such as a missing file, reports onError, and release then clears
                // the playing flag set above.
                if (this.callback != null) {
                    this.callback.onError();
                }
                release();
                duration = 0;
            }
        } else {
            this.stop();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void stop() {
        // onStopped is sent before release, because release sets callback to null.
        if (callback != null) {
            callback.onStopped();
        }
        release();
        duration = 0;
    }

    public void release() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (this.info != null) {
                this.info.playing = false;
            }
            this.callback = null;
            this.info = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
