// Stand-in for the WebRTC engine (org.webrtc, not served by Maven Central): a device/renderer, with
// only the members the app calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Runs the offer/answer state machine and reports to its observer on the factory's signalling
 * thread: a local description yields one host candidate and a finished gathering; once both
 * descriptions are set and a remote candidate has arrived, ICE reports CONNECTED and the remote
 * side's stream (one audio and one video track) is added. No media flows.
 */
public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.urls = Collections.singletonList(uri);
            this.username = username;
            this.password = password;
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    private static final String SDP = "v=0\r\no=- %d 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=rtpmap:111 opus/48000/2\r\n"
            + "m=video 9 UDP/TLS/RTP/SAVPF 96 98\r\na=rtpmap:96 VP8/90000\r\na=rtpmap:98 H264/90000\r\n";

    private final Observer observer;
    private final ExecutorService signalingThread;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceState = IceConnectionState.NEW;
    private boolean remoteCandidate;

    PeerConnection(Observer observer, ExecutorService signalingThread) {
        this.observer = observer;
        this.signalingThread = signalingThread;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        createDescription(sdpObserver, SessionDescription.Type.OFFER);
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            signalingThread.execute(() -> sdpObserver.onCreateFailure("no remote offer"));
            return;
        }
        createDescription(sdpObserver, SessionDescription.Type.ANSWER);
    }

    private void createDescription(SdpObserver sdpObserver, SessionDescription.Type type) {
        String sdp = String.format(SDP, System.identityHashCode(this));
        signalingThread.execute(() -> sdpObserver.onCreateSuccess(new SessionDescription(type, sdp)));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signalingThread.execute(() -> {
            localDescription = sdp;
            changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            observer.onIceGatheringChange(IceGatheringState.GATHERING);
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host"));
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            checkConnected();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        signalingThread.execute(() -> {
            if (sdp.type == SessionDescription.Type.ANSWER && signalingState != SignalingState.HAVE_LOCAL_OFFER) {
                sdpObserver.onSetFailure("answer in state " + signalingState);
                return;
            }
            remoteDescription = sdp;
            changeSignaling(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
            sdpObserver.onSetSuccess();
            checkConnected();
        });
    }

    private void changeSignaling(SignalingState state) {
        signalingState = state;
        observer.onSignalingChange(state);
    }

    private void checkConnected() {
        if (iceState == IceConnectionState.NEW && remoteCandidate && localDescription != null
                && remoteDescription != null && signalingState == SignalingState.STABLE) {
            iceState = IceConnectionState.CONNECTED;
            observer.onIceConnectionChange(IceConnectionState.CHECKING);
            observer.onIceConnectionChange(IceConnectionState.CONNECTED);
            MediaStream remote = new MediaStream("remote");
            if (remoteDescription.description.contains("m=audio")) {
                remote.addTrack(new AudioTrack("remote-audio"));
            }
            if (remoteDescription.description.contains("m=video")) {
                remote.addTrack(new VideoTrack("remote-video"));
            }
            observer.onAddStream(remote);
        }
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceState;
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null) {
            return false;
        }
        signalingThread.execute(() -> {
            remoteCandidate = true;
            checkConnected();
        });
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        return remoteDescription != null;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        return new DataChannel(label);
    }

    public boolean addStream(MediaStream stream) {
        localStreams.add(stream);
        signalingThread.execute(observer::onRenegotiationNeeded);
        return true;
    }

    public void removeStream(MediaStream stream) {
        localStreams.remove(stream);
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        long now = System.nanoTime() / 1000;
        java.util.Map<String, RTCStats> stats = new java.util.LinkedHashMap<>();
        java.util.Map<String, Object> members = new java.util.LinkedHashMap<>();
        members.put("state", iceState.name().toLowerCase(java.util.Locale.US));
        members.put("localStreams", localStreams.size());
        stats.put("T01", new RTCStats(now, "transport", "T01", members));
        signalingThread.execute(() -> callback.onStatsDelivered(new RTCStatsReport(now, stats)));
    }

    public void close() {
        signalingThread.execute(() -> {
            if (signalingState != SignalingState.CLOSED) {
                iceState = IceConnectionState.CLOSED;
                changeSignaling(SignalingState.CLOSED);
                observer.onIceConnectionChange(IceConnectionState.CLOSED);
            }
        });
    }

    public void dispose() {
        close();
    }
}
