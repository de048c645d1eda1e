package com.pelvario.live.chat.module.api;

import android.util.Log;

class ApiProvider$43 implements io.reactivex.functions.Consumer<Throwable> {
    /**
     * Consume the given value.
     *
     * @param throwable the value
     * @throws Exception on error
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
        // The trace string is discarded, so the error ends here and nothing is logged.
        Log.getStackTraceString(throwable);
    }

    public ApiProvider$43() {}
}
