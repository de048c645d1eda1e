/*
 * Carries a target listener, an index and a time, and when run passes the index and time to the
 * target's inner listener through update.
 */
package app.dispatch;

import z2.BuildInfo;

public final class DispatchTask implements Runnable {
    public final RemainTimeCallback.VisibilityAnimatorListener target;
    public final int index;
    public final long time;

    public DispatchTask(RemainTimeCallback.VisibilityAnimatorListener target, int index, long time) {
        this.target = target;
        this.index = index;
        this.time = time;
    }

    @Override
    public final void run() {
        RemainTimeCallback.VisibilityAnimatorListener target = this.target;
        // Throws NullPointerException here if target is null, before any update is attempted.
        target.getClass();
        int i = BuildInfo.value;
        target.listener.update(index, time);
    }
}
