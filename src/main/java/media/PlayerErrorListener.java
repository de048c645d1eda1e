/*
 * On a MediaPlayer error, reports onError to the current callback, then releases the player and
 * zeroes duration, like stop but with onError instead of onStopped.
 */
package media;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final AudioPlayer audioPlayer;

    public PlayerErrorListener(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (audioPlayer.callback != null) {
            audioPlayer.callback.onError();
        }
        audioPlayer.release();
        audioPlayer.duration = 0;
        return false;
    }
}
