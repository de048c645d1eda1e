package com.pelvario.apprtc;

/**
 * Closes the peer connection and tells the listeners that the chat is over.
 */
public final class ResourceReleaser implements Runnable {
    public final Disposable client;

    public ResourceReleaser(Disposable client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (client.peerConnection != null) {
            client.peerConnection.close();
            client.peerConnection = null;
        }
        client.remoteVideoTrack = null;
        client.remoteAudioTrack = null;
        client.setChatState(Disposable.ChatState.READY);
        for (Disposable.Listener listener : client.listeners) {
            listener.onDisconnected();
        }
    }
}
