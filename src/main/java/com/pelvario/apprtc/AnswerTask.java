package com.pelvario.apprtc;

public final class AnswerTask implements Runnable {
    public final Disposable client;

    public AnswerTask(Disposable client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (client.peerConnection != null) {
            client.peerConnection.createAnswer(client.sdpObserver, client.sdpConstraints);
        }
    }
}
