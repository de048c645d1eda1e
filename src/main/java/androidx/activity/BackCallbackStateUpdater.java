/*
 * Ignores the value it receives and asks the dispatcher to refresh its back-invoked callback
 * state, but only when BuildCompat reports platform level T or later.
 */
package androidx.activity;

import compat.BuildCompat;

import io.reactivex.functions.Consumer;

public final class BackCallbackStateUpdater implements Consumer {
    public final OnBackPressedDispatcher dispatcher;

    public BackCallbackStateUpdater(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public final void accept(Object obj) {
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        if (BuildCompat.isAtLeastT()) {
            onBackPressedDispatcher.updateBackInvokedCallbackState();
        }
    }
}
