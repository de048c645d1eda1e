package com.pelvario.apprtc;

/**
 * The remote side accepted the chat: the peer connection is made ready and listeners are told.
 */
public final class AcceptTask implements Runnable {
    public final Disposable client;
    public final String from;

    public AcceptTask(Disposable client, String from) {
        this.client = client;
        this.from = from;
    }

    /**
     * Creates the client's peer connection from the shared factory unless it already has one.
     */
    public static void preparePeerConnection(Disposable client) {
        if (client.peerConnection != null) {
            return;
        }
        client.factory = PeerConnectionManager.instance.factory;
        Disposable.initConstraints(client);
        Disposable.createPeerConnection(client);
    }

    @Override
    public void run() {
        preparePeerConnection(client);
        for (Disposable.Listener listener : client.listeners) {
            listener.onAccepted();
        }
    }
}
