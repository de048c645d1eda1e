/*
 * Keeps one shared MediaPlayer and the Uri it plays behind a lazily created instance. The single
 * PlayerCallbacks object reads that shared state: once a player reports it is prepared, the player
 * is started if the field still holds one. release tears the player down in a fixed order: stop if
 * playing, detach all four listeners, clear the field, hand the actual MediaPlayer.release to
 * ApiExecutor, and finally clear the Uri.
 */
package com.pelvario.live.chat.utility;

import android.media.MediaPlayer;
import android.net.Uri;

import executor.ApiExecutor;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class AudioPlayer {

    public static AudioPlayer instance;

    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public final PlayerCallbacks callbacks = new PlayerCallbacks();
    public MediaPlayer player;
    public Uri uri;

    public void release() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            // Listeners are removed before the player is dropped, so the discarded instance sends
            // no more callbacks to this object.
            player.setOnCompletionListener(null);
            player.setOnErrorListener(null);
            player.setOnBufferingUpdateListener(null);
            player.setOnPreparedListener(null);

            // The field is cleared before the release is scheduled, so a callback that checks
            // player, such as onPrepared, finds null and does nothing while the old instance is
            // being released.
            MediaPlayer ref = player;
            player = null;
            Observable<MediaPlayer> source = Observable.just(ref);
            ApiExecutor.execute(new ObservableMap<>(source, new Function<MediaPlayer, Boolean>() {

                @Override
                public Boolean apply(MediaPlayer mediaPlayer) throws Exception {
                    mediaPlayer.release();
                    return true;
                }
            }), new Consumer<Boolean>() {

                @Override
                public void accept(Boolean aBoolean) throws Exception {

                }
            });
        }
        // The Uri is cleared even when no player exists, so a second call to release just finds
        // null fields.
        uri = null;
    }

    /**
     * One object serves as the completion, error, buffering and prepared listener, so a single
     * instance can be registered for all four events.
     */
    public final class PlayerCallbacks implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            final Uri media = uri;
        }

        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            final Uri media = uri;
            // 此处如果返回 false，不会执行 onCompletion
            return true;
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            final Uri media = uri;
            // Covers a prepare that finishes after release has cleared the field.
            if (player != null) {
                player.start();
            }
        }
    }

}
