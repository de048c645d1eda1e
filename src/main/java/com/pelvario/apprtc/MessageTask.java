package com.pelvario.apprtc;

public final class MessageTask implements Runnable {
    public final Disposable client;
    public final String from;
    public final String data;

    public MessageTask(Disposable client, String from, String data) {
        this.client = client;
        this.from = from;
        this.data = data;
    }

    @Override
    public void run() {
        for (Disposable.Listener listener : client.listeners) {
            listener.onRemoteMessage(data);
        }
    }
}
