package com.pelvario.apprtc;

/**
 * Tells the listeners that the session reached CONNECTED.
 */
public final class RemovedListenerNotifier implements Runnable {
    public final Disposable client;

    public RemovedListenerNotifier(Disposable client) {
        this.client = client;
    }

    @Override
    public void run() {
        for (Disposable.Listener listener : client.listeners) {
            listener.onConnected();
        }
    }
}
