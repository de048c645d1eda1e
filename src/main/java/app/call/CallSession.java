/*
 * Runs one call over an apprtc client and its signaling client, and forwards their events to a
 * single CallListener. The apprtcListener handles accept, connect, invitation, stream and close
 * events. onCallToPublish fires only on the first onConnected, and the call turns CHATING once
 * both publish success (PublishCallback) and onStreamAdded have arrived, counted under lock.
 * hangup posts a main-thread task and, once per session, starts a thread that sends chat-closed,
 * disconnects, and then releases the client on its executor. The static appendJsonValue serialises
 * stats values for RtcStatsCallback.
 */
package app.call;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.widget.CallPostedTasks;

import com.pelvario.apprtc.Disposable;
import com.pelvario.apprtc.AppRTCAudioManager;
import com.pelvario.apprtc.DisconnectCallback;
import com.pelvario.apprtc.ResourceReleaser;
import com.pelvario.live.chat.App;

import java.util.ArrayList;
import java.util.Objects;

import signaling.Callback;
import signaling.ClientInfo;
import signaling.SignalingClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public final class CallSession implements RendererCommon.RendererEvents {

    public final Context context;

    public final EglBase eglBase;

    /**
     * Cleared on hangup together with the video sink's renderer.
     */
    public final ArrayList renderers;

    public enum CallState {
        IDLE, CONNECTED, CHATING, DISCONNECTED
    }
    /**
     * Set to CHATING and DISCONNECTED in this class and to CONNECTED by ConnectCallback.
     */
    public CallState state;

    // incremented on publish success and on stream added; 2 means the call is established, 3 that it was reported
    public int chatingFlag;
    /**
     * Guards chatingFlag so that onStreamAdded and PublishCallback.onSuccess, arriving on
     * different threads, cannot both see the value 2.
     */
    public final Object lock;

    public SignalingClient signalingClient;
    public Disposable.ClientOptions clientOptions;
    public Disposable apprtcClient;
    public AppRTCAudioManager audioManager;

    /**
     * Latched true on the first onConnected and not reset in this class, so later reconnects do
     * not ask to publish again.
     */
    public boolean publishRequested;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Disposable.ProxyVideoSink videoSink;

    /**
     * Non-null after the first hangup, so repeated hangups only repost the main-thread task and
     * never start a second release thread.
     */
    public Thread hangupThread;

    public CallListener callListener;

    /** The call this session serves; cleared when the call is destroyed. */
    public Object owner;


    /**
     * Shared by the invitation and acceptance messages: success is ignored and failure is only
     * printed.
     */
    public final Callback<Void> callback = new Callback<Void>() {

        @Override
        public void onSuccess(Void result) {
        }

        @Override
        public void onFailure(Exception exception) {
            exception.printStackTrace();
        }
    };

    public interface CallListener {
        void onAccepted();

        void onInvited();

        void onMessageReceived(String message);

        void onStreamAdded();

        void onPublishResult(boolean success, String errorMessage);

        // turn或者ice完成后触发
        void onCallEstablished();

        void onCallToPublish();

        void onServerConnected();

        void onServerDisconnected(String errMsg);

    }

    public CallSession(App context, EglBase eglBase) {
        this.videoSink = new Disposable.ProxyVideoSink();
        this.context = context;

        // These process-wide switches make WebRTC use its own echo canceller, gain control and
        // noise suppressor instead of the platform's effects.
        WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true);
        WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);

        renderers = new ArrayList<>();
        publishRequested = false;
        this.eglBase = eglBase;
        lock = new Object();
        chatingFlag = 0;
    }

    /**
     * Not final because onSignalingClosed detaches it and sets it to null.
     */
    public Disposable.Listener apprtcListener = new Disposable.Listener() {
        @Override
        public void onAccepted() {
            if (callListener != null) {
                callListener.onAccepted();
            }
        }

        @Override
        public void onConnected() {
            // Any onConnected after the first is ignored.
            if (publishRequested) {
                return;
            }

            publishRequested = true;

            if (callListener != null) {
                callListener.onCallToPublish();
            }

        }

        @Override
        public void onDisconnected() {
            hangup();
        }

        @Override
        public void onRemoteMessage(final String message) {
            if (callListener != null) {
                callListener.onMessageReceived(message);
            }
        }

        @Override
        public void onInvitationReceived(final String chatId) {

            if (callListener != null) {
                callListener.onInvited();
            }
            Disposable client = apprtcClient;
            Callback<Void> acceptCallback = callback;
            // Only a client still PENDING is moved to MATCHED and answered with chat-accepted, so
            // a repeated invitation after matching sends nothing.
            if (client.chatState == Disposable.ChatState.PENDING) {
                client.setChatState(Disposable.ChatState.MATCHED);
                SignalingClient signaling = client.signalingClient;
                if (signaling != null) {
                    try {
                        JSONObject msg = new JSONObject();
                        msg.put("type", "chat-accepted");
                        // ClientInfo.userAgent must parse as a JSON object; otherwise the
                        // exception is printed and no reply is sent, although the state is already
                        // MATCHED.
                        msg.put("ua", new JSONObject(ClientInfo.userAgent));
                        signaling.sendMessage(msg.toString(), client.peerId, acceptCallback);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onStreamAdded() {
            if (callListener != null) {
                callListener.onStreamAdded();
            }

            Log.w("lbe-call", "onStreamAdded chating flag = " + chatingFlag);
            synchronized (lock) {
                // Example: publish success makes the flag 1, this call makes it 2 and bumps it to
                // 3, so a later stream-added only reaches 4 and onCallEstablished runs once.
                ++chatingFlag;
                if (chatingFlag == 2) {
                    ++chatingFlag;
                    CallState state = CallState.CHATING;
                    Objects.toString(state);
                    CallSession.this.state = state;

                    if (callListener != null) {
                        callListener.onCallEstablished();
                    }
                }
            }

        }

        @Override
        public void onSignalingClosed() {
            CallState state = CallState.DISCONNECTED;
            Objects.toString(state);
            CallSession.this.state = state;

            if (callListener != null) {
                callListener.onServerDisconnected("peerObserver disconnect");
            }

            // Detaching and nulling the client here means a later hangup finds apprtcClient null
            // and skips chat-closed and disconnect.
            if (apprtcClient != null) {
                Disposable.Listener listener = apprtcListener;
                apprtcClient.listeners.remove(listener);
                apprtcClient = null;
                apprtcListener = null;
            }

        }
    };

    public final void sendInvitation(final String chatId) {
        Disposable client = apprtcClient;
        if (client == null)
            return;
        Callback<Void> invitationCallback = callback;
        // The peer id and OFFERED state are set before sending, so they stay in place even when
        // building the message fails.
        client.peerId = chatId;
        client.setChatState(Disposable.ChatState.OFFERED);
        try {
            JSONObject msg = new JSONObject();
            msg.put("type", "chat-invitation");
            msg.put("ua", new JSONObject(ClientInfo.userAgent));
            client.signalingClient.sendMessage(msg.toString(), client.peerId, invitationCallback);
        } catch (JSONException e) {
        }
    }

    public final synchronized void hangup() {
        // The main-thread task is posted on every call, even when the release thread already
        // exists.
        mainHandler.post(new CallPostedTasks(this, 11));
        if (hangupThread == null) {
            hangupThread = new Thread() {
                @Override
                public final void run() {
                    // The local stream is removed from the peer connection before renderers are
                    // cleared and the client is released.
                    Disposable client = apprtcClient;
                    if (client != null) {
                        MediaStream localStream = client.mediaStream;
                        if (localStream != null) {
                            PeerConnection peerConnection = client.peerConnection;
                            if (peerConnection != null)
                                peerConnection.removeStream(localStream);
                        }
                    }
                    renderers.clear();
                    videoSink.setRenderer(null);
                    Disposable apprtcClient = CallSession.this.apprtcClient;
                    if (apprtcClient != null) {
                        final Disposable releasedClient = apprtcClient;
                        // Both outcomes release the client's resources on its own executor, so a
                        // failed disconnect still frees them.
                        Callback<Void> disconnectCallback = new ResultCallback<Void>() {
                            @Override
                            public void onSuccess(Void result) {
                                Disposable apprtcClient = releasedClient;
                                try {
                                    apprtcClient.executor.execute(new ResourceReleaser(apprtcClient));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Exception exception) {
                                Disposable apprtcClient = releasedClient;
                                try {
                                    apprtcClient.executor.execute(new ResourceReleaser(apprtcClient));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        synchronized (apprtcClient) {
                            SignalingClient signalingClient = apprtcClient.signalingClient;
                            if (signalingClient != null) {
                                try {
                                    // chat-closed is sent to the peer with no callback before the
                                    // signaling client is told to disconnect.
                                    JSONObject msg = new JSONObject();
                                    msg.put("type", "chat-closed");
                                    String theMessage = msg.toString();
                                    String chatId = apprtcClient.peerId;
                                    final Callback<Void> callback = null;
                                    signalingClient.sendMessage(theMessage, chatId, callback);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            signalingClient = apprtcClient.signalingClient;
                            if (signalingClient != null) {
                                signalingClient.disconnect(new DisconnectCallback(disconnectCallback));
                            }
                        }
                    }
                }
            };
            hangupThread.start();
        }
    }

    @Override
    public void onFrameResolutionChanged(final int videoWidth, final int videoHeight, int rotation) {
    }

    /**
     * Cleared by removeAllSessionListeners.
     */
    public FirstFrameListener firstFrameListener;

    /**
     * Detaches the screen's session listeners, so a released session no longer calls it.
     */
    public final void removeAllSessionListeners() {
        firstFrameListener = null;
    }

    public interface FirstFrameListener {
        void onFirstFrameRendered();
    }

    @Override
    public void onFirstFrameRendered() {
        if (firstFrameListener != null) {
            firstFrameListener.onFirstFrameRendered();
        }
    }

    // Appends a JSON encoded |value| to |json|;
    public static void appendJsonValue(StringBuilder json, Object value) {
        // Arrays recurse with commas between elements, and every other value is written between
        // quotes through its toString; for example {1,"a"} gives ["1","a"], and null gives "null".
        if (value instanceof Object[]) {
            json.append('[');
            Object[] arr = (Object[]) value;
            for (int i = 0; i < arr.length; ++i) {
                if (i != 0)
                    json.append(",");
                appendJsonValue(json, arr[i]);
            }
            json.append(']');
        } else if (value instanceof String) {
            json.append('\"');
            json.append(value);
            json.append('\"');
        } else {
            json.append('\"');
            json.append(value);
            json.append('\"');
        }
    }

    /**
     * Abstract base that adds nothing to Callback; the disconnect callback in hangup extends it.
     */
    public static abstract class ResultCallback<T> implements Callback<T> {
    }
}
