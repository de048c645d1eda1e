package com.pelvario.live.chat.module.api;

import android.util.Log;

class ApiProvider$40 implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Consume the given value.
     *
     * @param throwable the value
     * @throws Exception on error
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        // The trace text is built and then dropped, so the error is swallowed without being
        // printed.
        Log.getStackTraceString(throwable);
    }

    public ApiProvider$40() {}
}
