package com.pelvario.apprtc;

/**
 * The chat failed before or while connecting (closed while pending, or ICE failed): the session
 * goes back to READY and listeners get the error.
 */
public final class PurchaseInfo implements Runnable {
    public final Disposable client;

    public PurchaseInfo(Disposable client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.setChatState(Disposable.ChatState.READY);
        for (Disposable.Listener listener : client.listeners) {
            listener.onError("chat failed");
        }
    }
}
