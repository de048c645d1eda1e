/*
 * Handles the result of connecting a CallSession. Success marks the session CONNECTED and calls
 * onServerConnected; failure calls onServerDisconnected("connect failed") and then hangs the
 * session up.
 */
package app.call;

import java.util.Objects;

import signaling.Callback;

public final class ConnectCallback implements Callback<String> {
    public final CallSession session;

    public ConnectCallback(CallSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(String result) {
        CallSession.CallState state = CallSession.CallState.CONNECTED;
        Objects.toString(state);
        session.state = state;
        if (session.callListener != null) {
            session.callListener.onServerConnected();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        if (session.callListener != null) {
            session.callListener.onServerDisconnected("connect failed");
        }
        session.hangup();
    }
}
