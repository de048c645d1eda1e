/*
 * Passes each successful string result on to the wrapped delegate callback.
 */
package app.chat.util;

import signaling.Callback;

public final class ForwardingStringCallback implements Callback<String> {
    public final Callback<String> delegate;

    public ForwardingStringCallback(Callback<String> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(String result) {
        delegate.onSuccess(result);
    }

    @Override
    public void onFailure(Exception e) {

    }
}
