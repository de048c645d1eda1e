package com.pelvario.apprtc;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoTrack;

/**
 * Process-wide WebRTC state shared by every call: the factory, the ICE servers and the local
 * stream with its tracks.
 */
public final class PeerConnectionManager {
    public static final PeerConnectionManager instance = new PeerConnectionManager();

    public final PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
    public final List<PeerConnection.IceServer> iceServers = new ArrayList<>();
    public MediaStream localStream;
    public VideoTrack videoTrack;
    public AudioTrack audioTrack;

    private PeerConnectionManager() {
    }
}
