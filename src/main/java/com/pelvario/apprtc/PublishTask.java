package com.pelvario.apprtc;

import signaling.Callback;

/**
 * Queued on the client executor once the local stream was added to the peer connection: the
 * publish is done and the callback is told.
 */
public final class PublishTask implements Runnable {
    public final Callback<Void> callback;

    public PublishTask(Callback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onSuccess(null);
    }
}
