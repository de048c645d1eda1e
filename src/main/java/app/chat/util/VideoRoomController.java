package app.chat.util;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.SurfaceViewRenderer;

import app.call.CallSession;
import com.pelvario.live.chat.App;

/**
 * The video room's camera: the capturer in use while a room is open, null otherwise.
 */
public final class VideoRoomController {
    public static CameraVideoCapturer capturer;
    public static final VideoRoomController instance = new VideoRoomController();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Call screens (BaseVideoCallFragment) registered while open; guarded by listenerLock. */
    public final Object listenerLock = new Object();
    public final Set<Object> listeners = new HashSet<>();
    /** Chat screens shown over the room; activeListeners is guarded by itself. */
    public final Set<Object> activeListeners = new HashSet<>();
    public final Set<Object> callListeners = new HashSet<>();
    public CallSession callSession;
    public Camera.CameraInfo[] cameraInfos;
    public int cameraIndex = -1;
    /** Local camera preview, remote stream, and the views laid over them. */
    public SurfaceViewRenderer preview;
    /** Filters the camera frames; hands one frame to a waiting screenshot callback. */
    public TextureFrameFilter textureFrameFilter;
    public SurfaceViewRenderer remoteRenderer;
    /** The WebRTC log sink of the open call (a WebRtcFileLogger), null between calls. */
    public org.webrtc.Loggable webRtcLogger;
    public View overlayView;
    public View blurView;

    /** Reads the device's cameras and picks the front one, as the room opens. */
    public void prepare() {
        int count = Camera.getNumberOfCameras();
        cameraInfos = new Camera.CameraInfo[count];
        cameraIndex = count > 0 ? 0 : -1;
        for (int i = 0; i < count; i++) {
            cameraInfos[i] = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfos[i]);
            if (cameraInfos[i].facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraIndex = i;
            }
        }
    }

    public void openCamera() {
        if (cameraInfos == null) {
            prepare();
        }
        // The call's media session and its two renderers are made once per room; releasing the
        // call (or the room) drops the session again.
        if (callSession == null) {
            EglBase eglBase = EglBase.create();
            callSession = new CallSession(App.instance, eglBase);
            preview = new SurfaceViewRenderer(App.instance);
            preview.init(eglBase.getEglBaseContext(), null);
            remoteRenderer = new SurfaceViewRenderer(App.instance);
            remoteRenderer.init(eglBase.getEglBaseContext(), callSession);
            callSession.videoSink.target = remoteRenderer;
        }
    }

    /** Puts the local preview (local) or the remote stream into the container. */
    public void setPanelActive(ViewGroup container, boolean local) {
        View view = local ? preview : remoteRenderer;
        if (view == null || view.getParent() == container) {
            return;
        }
        detach(view);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Puts the other stream of setPanelActive into the container and shows it. */
    public void setPanelVisible(ViewGroup container, boolean local) {
        setPanelActive(container, local);
        container.setVisibility(View.VISIBLE);
    }

    public void clearPreview() {
        detach(preview);
    }

    public void resetState() {
        detach(preview);
        detach(remoteRenderer);
        detach(overlayView);
        detach(blurView);
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void reset() {
        resetState();
    }

    public void releaseResources() {
        reset();
        callSession = null;
    }

    /**
     * Monitor report of the open call: the next filtered camera frame is saved, uploaded and
     * reported to the server with these values (ScreenshotReportSource, ReportUploadFunction).
     */
    public void reportCallMonitor(String peer, String device, String tag, String videoType, String matchType,
                                  String matchId, String sid) {
        if (textureFrameFilter != null) {
            textureFrameFilter.bitmapCallback = new ScreenshotCallback(peer, device, tag, videoType, matchType, matchId, sid);
        }
    }

    /**
     * Receives the frame of a monitor report; the quality is the server's "report_monitor_quality".
     */
    public final class ScreenshotCallback implements app.camera.SurfaceRenderer.BitmapCallback {
        public final String peer;
        public final String device;
        public final String tag;
        public final String videoType;
        public final String matchType;
        public final String matchId;
        public final String sid;

        public ScreenshotCallback(String peer, String device, String tag, String videoType, String matchType,
                                  String matchId, String sid) {
            this.peer = peer;
            this.device = device;
            this.tag = tag;
            this.videoType = videoType;
            this.matchType = matchType;
            this.matchId = matchId;
            this.sid = sid;
        }

        @Override
        public void onBitmap(android.graphics.Bitmap bitmap) {
            int quality;
            try {
                quality = Integer.parseInt(app.cache.AppContext.instance.getPreferences().getString("report_monitor_quality", "60"));
            } catch (NumberFormatException e) {
                quality = 60;
            }
            io.reactivex.Observable.create(new ScreenshotReportSource(this, bitmap, quality, tag, peer, device, videoType,
                    matchType, matchId, sid)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), new ErrorLoggingConsumer());
        }
    }

    private static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
