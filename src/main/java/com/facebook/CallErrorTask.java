package com.facebook;

/**
 * Work posted to a handler with two captured values; type picks the body.
 */
public final class CallErrorTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public CallErrorTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 9: {
                // BaseVideoCallFragment: the current call ended with an error from the other side
                // or the server (second is the reason); it ends as a terminated call does.
                app.videocall.BaseVideoCallFragment fragment = (app.videocall.BaseVideoCallFragment) first;
                fragment.onCallTerminated((String) second);
                fragment.releaseCall();
                return;
            }
            default:
        }
    }
}
