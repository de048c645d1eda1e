package app.chat.util;

import listener.RequestCallback;

/**
 * Forwards successes only; failures are dropped, so the delegate never hears about errors.
 */
public final class ForwardingStringCallback implements RequestCallback<String> {
    public final RequestCallback delegate;

    public ForwardingStringCallback(StringResultCallback delegate) {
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
