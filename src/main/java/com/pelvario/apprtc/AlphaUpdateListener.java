package com.pelvario.apprtc;

/**
 * ICE disconnected on the offering side: a new negotiation round is started.
 */
public final class AlphaUpdateListener implements Runnable {
    public final Disposable client;

    public AlphaUpdateListener(Disposable client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (client.peerConnection != null) {
            client.startNegotiation();
        }
    }
}
