package androidx.appcompat.widget;

import app.call.CallSession;

/**
 * Merged lambda: each case index runs one posted task on its target. Case 11 (CallSession.hangup)
 * releases the call's audio routing on the main thread.
 */
public final class CallPostedTasks implements Runnable {
    public final Object target;
    public final int caseIndex;

    public CallPostedTasks(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 11: {
                CallSession session = (CallSession) target;
                if (session.audioManager != null) {
                    session.audioManager.stop();
                    session.audioManager = null;
                }
                break;
            }
            case 7: {
                // The ring was not answered in time: the ring screen ends with its timeout tag.
                app.videocall.AbstractConnectingFragment fragment = (app.videocall.AbstractConnectingFragment) target;
                fragment.endCall(6, fragment.timeoutAction);
                break;
            }
            default:
                break;
        }
    }
}
