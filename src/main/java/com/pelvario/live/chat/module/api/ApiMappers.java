package com.pelvario.live.chat.module.api;

import io.reactivex.functions.Function;

/**
 * Stream mappers picked by type: 5 passes a chat event on as it is (to VideoCallRecorder); 4
 * passes on the message loaded after a friend invite, whose result the caller drops.
 */
public final class ApiMappers implements Function {
    public final int type;

    public ApiMappers(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object o) {
        return o;
    }
}
