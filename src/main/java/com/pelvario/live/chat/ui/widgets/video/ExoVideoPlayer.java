/*
 * Wraps an ExoPlayer SimpleExoPlayer behind the VideoPlayer interface and reports its playback to
 * EventReporter. The constructor builds the player, binds it to the given PlayerView and registers
 * the event, video and analytics listeners. Callers set the prepared, completion and error
 * listeners, then call initPlayerWithUrl, which loads a progressive source through the shared
 * static data source factory and prepares it, then call start. The event listener turns state
 * changes and errors into the caller's callbacks plus analytics events tagged with videoUrl.
 * startTime and videoUrl are shared between initPlayerWithUrl and the state callback, which uses
 * them to time how long loading took.
 */
package com.pelvario.live.chat.ui.widgets.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.ArrayMap;

import androidx.activity.EventParamsHelper;
import androidx.appcompat.widget.StringHelpers;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.video.VideoListener;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

import analytics.EventReporter;

import java.io.IOException;

public final class ExoVideoPlayer implements VideoPlayer {
    /**
     * Built once in the static initializer and shared by every instance, so every source from
     * initPlayerWithUrl is fetched with the same user agent.
     */
    public static final DefaultDataSourceFactory dataSourceFactory;

    /**
     * Last URL given to initPlayerWithUrl; it is attached to every state and error event and is
     * null before the first call.
     */
    public String videoUrl;
    public float playbackSpeed;
    /**
     * Wall-clock milliseconds at the last initPlayerWithUrl call; READY events report the time
     * elapsed since then.
     */
    public long startTime;
    /**
     * Set by release; only setLooping reads it.
     */
    public boolean released;

    public SimpleExoPlayer player;

    /**
     * Any of these may be null, in which case the matching callback is skipped.
     */
    public VideoPlayer.OnCompletionListener completionListener;
    public VideoPlayer.OnPreparedListener preparedListener;
    public VideoPlayer.OnErrorListener errorListener;

    /**
     * Maps player state and error callbacks to this wrapper's listeners and to EventReporter
     * events.
     */
    public final Player.EventListener eventListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            String stateExplanation = "";
            // The cases are ExoPlayer's STATE_IDLE to STATE_ENDED values 1 to 4; any other value
            // leaves the label empty.
            switch (playbackState) {
                case 1:
                    stateExplanation = "STATE_IDLE";
                    break;
                case 2:
                    stateExplanation = "STATE_BUFFERING";
                    break;
                case 3:
                    stateExplanation = "STATE_READY";
                    // READY is reached again after each rebuffer or seek, so onPrepared can fire
                    // more than once for one URL.
                    if (preparedListener != null) {
                        preparedListener.onPrepared(ExoVideoPlayer.this);
                    }
                    break;
                case 4:
                    stateExplanation = "STATE_ENDED";
                    // With REPEAT_MODE_ONE set by setLooping, playback restarts instead of ending,
                    // so this branch is not reached.
                    if (completionListener != null) {
                        completionListener.onCompletion(ExoVideoPlayer.this);
                    }
                    break;
            }
            long monotonicTime = System.currentTimeMillis();
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("video_url", videoUrl);
            params.put("state", stateExplanation);
            params.put("playWhenReady", playWhenReady);
            params.put("url", videoUrl);
            // For example, startTime 1000 and READY at 1750 gives duration 750; a later READY for
            // the same URL still counts from the same startTime.
            if (playbackState == 3) {
                params.put("duration", Math.abs(System.currentTimeMillis() - startTime));
            }
            EventReporter.addCommonParams(params);
            EventReporter.reportEvent("event_play_state_change", params);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, reason);
        }

        @Override
        public void onSeekProcessed() {
        }

        @Override
        public void onLoadingChanged(final boolean isLoading) {
        }

        @Override
        public void onShuffleModeEnabledChanged(final boolean isMatchLooping) {
        }

        @Override
        public void onRepeatModeChanged(final int matchMode) {
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(final int shuffleModeEnabled) {
        }

        @Override
        public void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {
        }

        public void ۦ() {
        }

        @Override
        public void onPlayerError(final ExoPlaybackException error) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("video_url", videoUrl);
            // Types 0 to 2 are ExoPlaybackException's source, renderer and unexpected types; each
            // case reads only its own exception getter, since the getters for the other types
            // throw. Any other type skips errorListener and reports only video_url.
            switch (error.type) {
                case 0:
                    if (errorListener != null) {
                        // The message passed on may be null if the exception has none.
                        errorListener.onError(ExoVideoPlayer.this, error.getSourceException().getMessage());
                    }
                    error.getSourceException().getMessage();
                    params.put("type", "TYPE_SOURCE");
                    params.put("error_reason", error.getSourceException().getMessage());
                    break;
                case 1:
                    if (errorListener != null) {
                        errorListener.onError(ExoVideoPlayer.this, error.getRendererException().getMessage());
                    }
                    error.getRendererException().getMessage();
                    params.put("type", "TYPE_RENDERER");
                    params.put("error_reason", error.getRendererException().getMessage());
                    break;
                case 2:
                    if (errorListener != null) {
                        errorListener.onError(ExoVideoPlayer.this, error.getUnexpectedException().getMessage());
                    }
                    error.getUnexpectedException().getMessage();
                    params.put("type", "TYPE_UNEXPECTED");
                    params.put("error_reason", error.getUnexpectedException().getMessage());
                    break;
                default:
                    break;
            }
            EventReporter.addCommonParams(params);
            EventReporter.reportEvent("event_on_play_error", params);
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onTracksChanged(final TrackGroupArray trackGroups, final TrackSelectionArray trackSelections) {
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            // Passes the discontinuity reason to the warning logger under the tag
            // "ExoMediaPlayer".
            EventParamsHelper.logWarning("onPositionDiscontinuity ", reason, "ExoMediaPlayer");
        }
    };

    /**
     * Sends each load start, completion, cancellation and error to the two static helpers with the
     * load's request info and media data.
     */
    public final AnalyticsListener analyticsListener = new AnalyticsListener() {
        public void ۥؒ() {
        }

        public void ۥؓ() {
        }

        public void ۥؔ() {
        }

        public void ۥؕ() {
        }

        public void ۥؗ() {
        }

        @Override
        public void onSeekStarted(final AnalyticsListener.EventTime eventTime) {
        }

        public void ۥؙ() {
        }

        public void ۥٌ() {
        }

        public void ۥٍ() {
        }

        public void ۥُ() {
        }

        public void ۥٗ() {
        }

        @Override
        public void onDrmKeysLoaded(final AnalyticsListener.EventTime eventTime) {
        }

        public void ۥٙ() {
        }

        @Override
        public void onLoadCompleted(
                AnalyticsListener.EventTime eventTime,
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            logMediaPeriodInfo(ExoVideoPlayer.this, loadEventInfo);
            logMediaLoadInfo(ExoVideoPlayer.this, mediaLoadData);
        }

        @Override
        public void onLoadError(
                AnalyticsListener.EventTime eventTime,
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData,
                IOException error,
                boolean wasCanceled) {
            logMediaPeriodInfo(ExoVideoPlayer.this, loadEventInfo);
            logMediaLoadInfo(ExoVideoPlayer.this, mediaLoadData);
            error.getMessage();
        }

        public void ۥٜ() {
        }

        public void ۥٟ() {
        }

        public void ۥۗ() {
        }

        public void ۥۚ() {
        }

        public void ۥۛ() {
        }

        public void ۥۜ() {
        }

        public void ۥ۟() {
        }

        public void ۥۣ() {
        }

        public void ۦ() {
        }

        public void ۦؓ() {
        }

        public void ۦؔ() {
        }

        @Override
        public void onLoadStarted(
                AnalyticsListener.EventTime eventTime,
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            logMediaPeriodInfo(ExoVideoPlayer.this, loadEventInfo);
            logMediaLoadInfo(ExoVideoPlayer.this, mediaLoadData);
        }

        public void ۦؗ() {
        }

        public void ۦؘ() {
        }

        public void ۦؚ() {
        }

        public void ۦَ() {
        }

        public void ۦٔ() {
        }

        public void ۦٖ() {
        }

        public void ۦٙ() {
        }

        public void ۦٝ() {
        }

        @Override
        public void onDrmKeysRestored(final AnalyticsListener.EventTime eventTime) {
        }

        public void ۦۚ() {
        }

        public void ۦۡ() {
        }

        @Override
        public void onLoadCanceled(
                AnalyticsListener.EventTime eventTime,
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            logMediaPeriodInfo(ExoVideoPlayer.this, loadEventInfo);
            logMediaLoadInfo(ExoVideoPlayer.this, mediaLoadData);
        }

        @Override
        public void onDrmKeysRemoved(final AnalyticsListener.EventTime eventTime) {
        }
    };

    /**
     * All three video callbacks are empty, so size and first-frame events change nothing here.
     */
    public final VideoListener translationListener = new VideoListener() {
        @Override
        public void onSurfaceSizeChanged(int width, int height) {
        }

        @Override
        public void onRenderedFirstFrame() {
        }

        @Override
        public void onVideoSizeChanged(final int videoSizeWidth, final int videoSizeHeight, final int scale, final float heightRatio) {
        }
    };

    /**
     * Builds the player from default track selection, load control and renderers, plus the
     * process-wide bandwidth meter.
     */
    public ExoVideoPlayer(final Context context, final PlayerView playerView) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        Looper looper = Looper.myLooper();
        // A thread without a looper falls back to the main looper; the player must then be called
        // and will call back on that looper's thread.
        Looper eventLooper = looper != null ? looper : Looper.getMainLooper();
        AnalyticsCollector analyticsCollector = new AnalyticsCollector(Clock.DEFAULT);
        DefaultBandwidthMeter bandwidthMeter;
        // One bandwidth meter is shared by every player; it is created on first use.
        synchronized (DefaultBandwidthMeter.class) {
            bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
        }

        player = new SimpleExoPlayer.Builder(context, renderersFactory, trackSelector, new DefaultMediaSourceFactory(context), loadControl,
                bandwidthMeter, analyticsCollector).setLooper(eventLooper).build();
        // Keeps prepare from starting playback; nothing plays until start or resume is called.
        player.setPlayWhenReady(false);
        player.addListener(eventListener);
        player.addVideoListener(translationListener);

        SimpleExoPlayer exoPlayer = player;
        exoPlayer.addAnalyticsListener(analyticsListener);
        // Attaching to the view lets the view render the video and show controls for this player.
        playerView.setPlayer(player);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Replaces any current source, so calling it again switches to the new URL and restarts the
     * timing; the source is progressive, a single media file rather than an adaptive stream.
     */
    public void initPlayerWithUrl(String url) {
        videoUrl = url;
        startTime = System.currentTimeMillis();
        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(url)));
        player.prepare();
    }

    /**
     * start and resume do the same thing, so resuming before any start also begins playback.
     */
    public void start() {
        player.setPlayWhenReady(true);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public void resume() {
        player.setPlayWhenReady(true);
    }

    public void stop() {
        // Stops loading and returns the player to idle; playing again needs another
        // initPlayerWithUrl to prepare a source.
        player.stop();
    }

    public void release() {
        // The flag is set before releasing, so setLooping is ignored from here on.
        released = true;
        player.release();
    }

    public void setLooping(boolean looping) {
        if (!released) {
            // REPEAT_MODE_ONE repeats the current item without end; false turns repetition off.
            player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        }
    }

    public void setMute(boolean mute) {
        // Unmuting always restores full volume 1, not any earlier level.
        player.setVolume(mute ? 0f : 1f);
    }

    public void setOnPreparedListener(VideoPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(VideoPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(VideoPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    /**
     * Both helpers accept null arguments and only read the URI or track format when they are
     * present.
     */
    public static void logMediaPeriodInfo(ExoVideoPlayer player, LoadEventInfo eventInfo) {
        if (eventInfo != null) {
            eventInfo.uri.toString();
        }
    }

    public static void logMediaLoadInfo(ExoVideoPlayer player, MediaLoadData loadData) {
        if (loadData != null) {
            Format trackFormat = loadData.trackFormat;
            if (trackFormat != null) {
                trackFormat.toString();
            }
        }
    }

    static {
        // App.instance must already be set when this class is first loaded; if it is null, class
        // initialization fails.
        App app = App.instance;
        String appName = app.getString(R.string.app_name);
        String versionName = "?";
        try {
            String packageName = app.getPackageName();
            versionName = app.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the version stays "?"
        }
        // User agent: app name, version and Android release
        String userAgent = StringHelpers.appendAll(new StringBuilder().append(appName).append("/").append(versionName).append(" (Linux;Android "),
                Build.VERSION.RELEASE, ") ExoPlayerLib/2.11.4");
        dataSourceFactory = new DefaultDataSourceFactory(app, userAgent);
    }
}
