/*
 * When playback ends, runs AudioPlayer.stop, so the callback gets onStopped and the message's
 * playing flag is cleared.
 */
package media;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioPlayer audioPlayer;

    public PlayerCompletionListener(AudioPlayer audioPlayer) {
        this.audioPlayer = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        audioPlayer.stop();
    }
}
