package com.pelvario.apprtc;

import org.webrtc.SessionDescription;

public final class RemoteDescriptionTask implements Runnable {
    public final Disposable client;
    public final SessionDescription description;

    public RemoteDescriptionTask(Disposable client, SessionDescription description) {
        this.client = client;
        this.description = description;
    }

    @Override
    public void run() {
        AcceptTask.preparePeerConnection(client);
        client.peerConnection.setRemoteDescription(client.sdpObserver, description);
    }
}
