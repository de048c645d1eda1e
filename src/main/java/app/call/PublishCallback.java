/*
 * Receives the publish result for a CallSession. Success reports onPublishResult(true, "") and
 * counts one of the two events that establish the call, while failure reports the exception text
 * and leaves the counter unchanged.
 */
package app.call;

import android.os.SystemClock;
import android.util.Log;

import java.util.Objects;

import signaling.Callback;

/**
 * 上行状态回调
 */
public final class PublishCallback implements Callback<Void> {
    public final CallSession session;

    public PublishCallback(CallSession session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Void result) {
        Log.w("lbe-call", "publish chating flag = " + session.chatingFlag);
        boolean success = true;
        String code = "";
        if (session.callListener != null) {
            session.callListener.onPublishResult(success, code);
        }
        SystemClock.elapsedRealtime();
        // Uses the same lock and counter as onStreamAdded in CallSession, so whichever event
        // arrives second moves the flag from 1 to 2, bumps it to 3 and marks the call CHATING
        // exactly once.
        synchronized (session.lock) {
            ++session.chatingFlag;
            if (session.chatingFlag == 2) {
                ++session.chatingFlag;
                CallSession.CallState state = CallSession.CallState.CHATING;
                Objects.toString(state);
                session.state = state;
                if (session.callListener != null) {
                    session.callListener.onCallEstablished();
                }
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        final String errorMessage = exception.toString();
        if (session.callListener != null) {
            session.callListener.onPublishResult(false, errorMessage);
        }
        exception.printStackTrace();
    }
}
