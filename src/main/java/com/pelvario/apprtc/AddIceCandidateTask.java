package com.pelvario.apprtc;

import org.webrtc.IceCandidate;

public final class AddIceCandidateTask implements Runnable {
    public final Disposable client;
    public final IceCandidate candidate;

    public AddIceCandidateTask(Disposable client, IceCandidate candidate) {
        this.client = client;
        this.candidate = candidate;
    }

    @Override
    public void run() {
        if (client.peerConnection != null) {
            client.peerConnection.addIceCandidate(candidate);
        }
    }
}
