package com.facebook.login;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Error consumer of the personal-info request: a failed request reports -1 to the failure
 * function, as a response without status 1 does.
 */
public final class AlphaUpdateListener implements Consumer<Throwable> {
    public final Function1<Integer, ?> onFailure;

    public AlphaUpdateListener(Function1<Integer, ?> onFailure) {
        this.onFailure = onFailure;
    }

    @Override
    public void accept(Throwable throwable) {
        onFailure.invoke(-1);
    }
}
