package com.pelvario.apprtc;

public final class OfferTask implements Runnable {
    public final Disposable client;

    public OfferTask(Disposable client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (client.peerConnection != null) {
            client.peerConnection.createOffer(client.sdpObserver, client.sdpConstraints);
        }
    }
}
