package com.pelvario.apprtc;

import org.webrtc.MediaStream;

public final class StreamAddedNotifier implements Runnable {
    public final Disposable client;
    public final MediaStream stream;

    public StreamAddedNotifier(Disposable client, MediaStream stream) {
        this.client = client;
        this.stream = stream;
    }

    @Override
    public void run() {
        for (Disposable.Listener listener : client.listeners) {
            listener.onStreamAdded();
        }
    }
}
