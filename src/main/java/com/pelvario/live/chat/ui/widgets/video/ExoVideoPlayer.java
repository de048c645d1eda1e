package com.pelvario.live.chat.ui.widgets.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.ArrayMap;

import androidx.activity.u6e6u6e3_2;
import androidx.appcompat.widget.u6e6u618_2;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.u6e5u613_2;
import com.google.android.exoplayer2.u6e5u658_2;
import com.google.android.exoplayer2.u6e6u614_2;
import com.google.android.exoplayer2.u6e6u656_2;
import com.google.android.exoplayer2.u6e6u6da_2;
import com.google.android.exoplayer2.u6e6u6e1_2;
import com.google.android.exoplayer2.u6e6u6e8_2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.u6e5u6dc_2;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

import a3.u6e5u64c_2;

import analytics.EventReporter;

import h2.u6e5u6e3_2;

import java.io.IOException;

/**
 * Implements VideoPlayer by wrapping a player built in the constructor and forwarding its state
 * changes and errors to the listener fields below, with each change also reported as an analytics
 * event.
 */
public final class ExoVideoPlayer implements VideoPlayer {
    /**
     * Built once in the static block from the App instance, so App.instance must already be set
     * before this class is first loaded.
     */
    public static final u6e5u6dc_2 dataSourceFactory;

    public String videoUrl;
    public float playbackSpeed;
    public long startTime;
    public boolean released;

    public u6e6u6e8_2 player;

    public VideoPlayer.OnCompletionListener completionListener;
    public VideoPlayer.OnPreparedListener preparedListener;
    public VideoPlayer.OnErrorListener errorListener;

    /**
     * Its callbacks run on the event looper chosen in the constructor, so the listener fields are
     * read on that thread.
     */
    public final u6e5u613_2.u6e6_2 eventListener = new u6e5u613_2.u6e6_2() {
        @Override
        public void ۥؔ(int playbackState, boolean playWhenReady) {
            String stateExplanation = "";
            // The state codes 1 to 4 map to the names put into the event; any other code leaves
            // the state as an empty string but is still reported.
            switch (playbackState) {
                case 1:
                    stateExplanation = "STATE_IDLE";
                    break;
                case 2:
                    stateExplanation = "STATE_BUFFERING";
                    break;
                case 3:
                    stateExplanation = "STATE_READY";
                    // The prepared listener runs each time the state becomes 3, not only the first
                    // time, so it can fire again after buffering ends.
                    if (preparedListener != null) {
                        preparedListener.onPrepared(ExoVideoPlayer.this);
                    }
                    break;
                case 4:
                    stateExplanation = "STATE_ENDED";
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
            // A duration is attached only for state 3: the gap between now and startTime, such as
            // startTime 10000 and now 12500 giving 2500 ms. Math.abs keeps it non-negative if
            // startTime is later than now.
            if (playbackState == 3) {
                params.put("duration", Math.abs(System.currentTimeMillis() - startTime));
            }
            // Common params are merged in after the event's own keys, just before the event is
            // sent.
            EventReporter.addCommonParams(params);
            EventReporter.reportEvent("event_play_state_change", params);
        }

        @Override
        public void ۥؕ(u6e6u6e1_2 timeline, int reason) {
            androidx.constraintlayout.helper.widget.u6e6u654_2.ۦ(this, timeline, reason);
        }

        @Override
        public void ۥؙ() {
        }

        @Override
        public void ۥٌ(final boolean isLoading) {
        }

        @Override
        public void ۥٍ(final boolean isMatchLooping) {
        }

        @Override
        public void ۥٙ(final int matchMode) {
        }

        @Override
        public void ۥۗ(final int shuffleModeEnabled) {
        }

        @Override
        public void ۥۙ(final u6e5u658_2 playbackParameters) {
        }

        @Override
        public void ۦ() {
        }

        // Error handling always sends event_on_play_error, whether or not an error listener is
        // set.
        @Override
        public void ۦؚ(final u6e6u6da_2 error) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            params.put("video_url", videoUrl);
            // The error's type field picks which cause supplies the message: 0 source, 1 renderer,
            // 2 unexpected. For any other value the listener is not called and the event carries
            // only video_url.
            switch (error.ۥؙ) {
                case 0:
                    if (errorListener != null) {
                        errorListener.onError(ExoVideoPlayer.this, error.ۦٔ().getMessage());
                    }
                    error.ۦٔ().getMessage();
                    params.put("type", "TYPE_SOURCE");
                    params.put("error_reason", error.ۦٔ().getMessage());
                    break;
                case 1:
                    if (errorListener != null) {
                        errorListener.onError(ExoVideoPlayer.this, error.ۦ().getMessage());
                    }
                    error.ۦ().getMessage();
                    params.put("type", "TYPE_RENDERER");
                    params.put("error_reason", error.ۦ().getMessage());
                    break;
                case 2:
                    if (errorListener != null) {
                        errorListener.onError(ExoVideoPlayer.this, error.ۦۖ().getMessage());
                    }
                    error.ۦۖ().getMessage();
                    params.put("type", "TYPE_UNEXPECTED");
                    params.put("error_reason", error.ۦۖ().getMessage());
                    break;
                default:
                    break;
            }
            EventReporter.addCommonParams(params);
            EventReporter.reportEvent("event_on_play_error", params);
        }

        @Override
        public void ۦً(boolean isLoading) {
        }

        @Override
        public void ۦَ(final TrackGroupArray trackGroups, final y2.u6e6u6d6_2 trackSelections) {
        }

        @Override
        public void ۦۣ(int reason) {
            u6e6u6e3_2.ۥٙ("onPositionDiscontinuity ", reason, "ExoMediaPlayer");
        }
    };

    /**
     * Of these analytics callbacks, only the ones that take load info do any work; they hand it to
     * the two static log helpers.
     */
    public final n1.u6e6u654_2 analyticsListener = new n1.u6e6u654_2() {
        @Override
        public void ۥؒ() {
        }

        @Override
        public void ۥؓ() {
        }

        @Override
        public void ۥؔ() {
        }

        @Override
        public void ۥؕ() {
        }

        @Override
        public void ۥؗ() {
        }

        @Override
        public void ۥؘ(final n1.u6e6u654_2.u6e6_2 eventTime) {
        }

        @Override
        public void ۥؙ() {
        }

        @Override
        public void ۥٌ() {
        }

        @Override
        public void ۥٍ() {
        }

        @Override
        public void ۥُ() {
        }

        @Override
        public void ۥٗ() {
        }

        @Override
        public void ۥ٘(final n1.u6e6u654_2.u6e6_2 eventTime) {
        }

        @Override
        public void ۥٙ() {
        }

        @Override
        public void ۥٚ(
                n1.u6e6u654_2.u6e6_2 eventTime,
                u6e5u6e3_2.u6e6u654_2 loadEventInfo,
                u6e5u6e3_2.u6e6u6d6_2 mediaLoadData) {
            logMediaPeriodInfo(ExoVideoPlayer.this, loadEventInfo);
            logMediaLoadInfo(ExoVideoPlayer.this, mediaLoadData);
        }

        @Override
        public void ۥٛ(
                n1.u6e6u654_2.u6e6_2 eventTime,
                u6e5u6e3_2.u6e6u654_2 loadEventInfo,
                u6e5u6e3_2.u6e6u6d6_2 mediaLoadData,
                IOException error) {
            logMediaPeriodInfo(ExoVideoPlayer.this, loadEventInfo);
            logMediaLoadInfo(ExoVideoPlayer.this, mediaLoadData);
            error.getMessage();
        }

        @Override
        public void ۥٜ() {
        }

        @Override
        public void ۥٟ() {
        }

        @Override
        public void ۥۗ() {
        }

        @Override
        public void ۥۚ() {
        }

        @Override
        public void ۥۛ() {
        }

        @Override
        public void ۥۜ() {
        }

        @Override
        public void ۥ۟() {
        }

        @Override
        public void ۥۣ() {
        }

        @Override
        public void ۦ() {
        }

        @Override
        public void ۦؓ() {
        }

        @Override
        public void ۦؔ() {
        }

        @Override
        public void ۦؕ(
                n1.u6e6u654_2.u6e6_2 eventTime,
                u6e5u6e3_2.u6e6u654_2 loadEventInfo,
                u6e5u6e3_2.u6e6u6d6_2 mediaLoadData) {
            logMediaPeriodInfo(ExoVideoPlayer.this, loadEventInfo);
            logMediaLoadInfo(ExoVideoPlayer.this, mediaLoadData);
        }

        @Override
        public void ۦؗ() {
        }

        @Override
        public void ۦؘ() {
        }

        @Override
        public void ۦؚ() {
        }

        @Override
        public void ۦَ() {
        }

        @Override
        public void ۦٔ() {
        }

        @Override
        public void ۦٖ() {
        }

        @Override
        public void ۦٙ() {
        }

        @Override
        public void ۦٝ() {
        }

        @Override
        public void ۦٟ(final n1.u6e6u654_2.u6e6_2 eventTime) {
        }

        @Override
        public void ۦۚ() {
        }

        @Override
        public void ۦۡ() {
        }

        @Override
        public void ۦۣ(
                n1.u6e6u654_2.u6e6_2 eventTime,
                u6e5u6e3_2.u6e6u654_2 loadEventInfo,
                u6e5u6e3_2.u6e6u6d6_2 mediaLoadData) {
            logMediaPeriodInfo(ExoVideoPlayer.this, loadEventInfo);
            logMediaLoadInfo(ExoVideoPlayer.this, mediaLoadData);
        }

        @Override
        public void ۦۨ(final n1.u6e6u654_2.u6e6_2 eventTime) {
        }
    };

    /**
     * Every method here is empty; it is still added to the player's listener set in the
     * constructor.
     */
    public final u6e5u64c_2 translationListener = new u6e5u64c_2() {
        @Override
        public void ۦؘ(int width, int height) {
        }

        @Override
        public void ۦٖ() {
        }

        @Override
        public void ۦٛ(final float videoSizeWidth, final int videoSizeHeight, final int scale, final int heightRatio) {
        }
    };

    /**
     * The player is built on the calling thread's looper when it has one, otherwise on the main
     * looper, and is attached to the given view.
     */
    public ExoVideoPlayer(final Context context, final PlayerView playerView) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
        u6e6u656_2 loadControl = new u6e6u656_2();
        u6e6u614_2 renderersFactory = new u6e6u614_2(context);
        Looper looper = Looper.myLooper();
        Looper eventLooper = looper != null ? looper : Looper.getMainLooper();
        n1.u6e6_2 analyticsCollector = new n1.u6e6_2();
        DefaultBandwidthMeter bandwidthMeter;
        // One bandwidth meter is shared by every player; it is created on first use.
        synchronized (DefaultBandwidthMeter.class) {
            // The check and the assignment sit inside the class lock, so two players created at
            // the same time cannot each build their own meter.
            if (DefaultBandwidthMeter.ۥۣ == null) {
                DefaultBandwidthMeter.u6e6_2 builder = new DefaultBandwidthMeter.u6e6_2(context);
                DefaultBandwidthMeter.ۥۣ = new DefaultBandwidthMeter(builder.ۦ, builder.ۦٔ, builder.ۦۖ, builder.ۥؙ,
                        builder.ۥؗ);
            }
            bandwidthMeter = DefaultBandwidthMeter.ۥۣ;
        }

        player = new u6e6u6e8_2(context, renderersFactory, trackSelector, loadControl, bandwidthMeter, analyticsCollector, eventLooper);
        // Passes false to the player before any listener is attached.
        player.ۥۚ(false);
        // The listeners are registered before the view is bound, so no state change from the
        // view's setup is missed.
        player.ۦۚ(eventListener);
        player.ۥٙ.add(translationListener);

        u6e6u6e8_2 exoPlayer = player;
        exoPlayer.ۥٜ();
        exoPlayer.ۦؚ.ۥؙ.add(analyticsListener);
        // The view gets the same player instance this class keeps in the player field.
        playerView.setPlayer(player);
    }

    /**
     * A null eventInfo is skipped. Otherwise only toString is called on its field and nothing is
     * stored or returned.
     */
    public static void logMediaPeriodInfo(ExoVideoPlayer player, u6e5u6e3_2.u6e6u654_2 eventInfo) {
        if (eventInfo != null) {
            eventInfo.ۦ.toString();
        }
    }

    /**
     * Both a null loadData and a null format are skipped, so loads with no format give no trouble.
     */
    public static void logMediaLoadInfo(ExoVideoPlayer player, u6e5u6e3_2.u6e6u6d6_2 loadData) {
        if (loadData != null) {
            Format trackFormat = loadData.ۦۖ;
            if (trackFormat != null) {
                trackFormat.toString();
            }
        }
    }

    static {
        // Runs once per class load. The package lookup only fills in the version, and a failed
        // lookup keeps "?".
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
        String userAgent = u6e6u618_2.ۥؙ(new StringBuilder().append(appName).append("/").append(versionName).append(" (Linux;Android "),
                Build.VERSION.RELEASE, ") ExoPlayerLib/2.11.4");
        // Shared by every instance and built with the user agent assembled just above.
        dataSourceFactory = new u6e5u6dc_2(app, userAgent);
    }
}
