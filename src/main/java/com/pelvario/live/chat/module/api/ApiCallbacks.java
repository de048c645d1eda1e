package com.pelvario.live.chat.module.api;

import app.net.callback.Callback;

import io.reactivex.functions.Consumer;

/**
 * Error consumer that hands the error to a config callback (type 7: the Firebase config stream).
 */
public final class ApiCallbacks implements Consumer<Throwable> {
    public final Object target;
    public final int type;

    public ApiCallbacks(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void accept(Throwable throwable) {
        ((Callback) target).onError(throwable);
    }
}
