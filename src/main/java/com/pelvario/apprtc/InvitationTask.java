package com.pelvario.apprtc;

/**
 * A chat invitation arrived: the inviter becomes the peer, and listeners decide whether to accept.
 */
public final class InvitationTask implements Runnable {
    public final Disposable client;
    public final String from;

    public InvitationTask(Disposable client, String from) {
        this.client = client;
        this.from = from;
    }

    @Override
    public void run() {
        client.peerId = from;
        AcceptTask.preparePeerConnection(client);
        for (Disposable.Listener listener : client.listeners) {
            listener.onInvitationReceived(from);
        }
    }
}
