package com.pelvario.apprtc;

import signaling.Callback;

/**
 * Passes the result of a signaling disconnect on to the wrapped callback.
 */
public final class DisconnectCallback implements Callback<Void> {
    public final Callback<Void> callback;

    public DisconnectCallback(Callback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void result) {
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(Exception exception) {
        callback.onFailure(exception);
    }
}
