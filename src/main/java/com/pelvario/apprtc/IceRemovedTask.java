package com.pelvario.apprtc;

import org.webrtc.IceCandidate;

public final class IceRemovedTask implements Runnable {
    public final Disposable client;
    public final IceCandidate[] candidates;

    public IceRemovedTask(Disposable client, IceCandidate[] candidates) {
        this.client = client;
        this.candidates = candidates;
    }

    @Override
    public void run() {
        if (client.peerConnection != null) {
            client.peerConnection.removeIceCandidates(candidates);
        }
    }
}
