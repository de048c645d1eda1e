package androidx.activity;

import compat.BuildCompat;

import io.reactivex.functions.Consumer;

/**
 * Refreshes the dispatcher's system back callback whenever a handler's enabled state changes.
 */
public final class u6e6u6da_2 implements Consumer {
    public final OnBackPressedDispatcher dispatcher;

    public u6e6u6da_2(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final void accept(Object obj) {
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        // The system back-invoked callback exists only on Android 13 and later.
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.updateBackInvokedCallbackState();
        }
    }
}
