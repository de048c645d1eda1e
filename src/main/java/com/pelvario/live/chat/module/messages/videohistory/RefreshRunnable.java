package com.pelvario.live.chat.module.messages.videohistory;

// Posted to reload the video history once scrolling has settled;
// mode 0 comes from the broadcast receiver, mode 1 from the friend listener
public final class RefreshRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public RefreshRunnable(final Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Both modes do the same reload; the mode only records which listener posted it.
        switch (mode) {
            case 0: {
                final MiMessageVideoHistoryFragment target = (MiMessageVideoHistoryFragment) this.target;
                final int zero = MiMessageVideoHistoryFragment.ZERO;
                target.reload();
                break;
            }
            case 1:
            default: {
                final MiMessageVideoHistoryFragment target2 = (MiMessageVideoHistoryFragment) this.target;
                final int zero2 = MiMessageVideoHistoryFragment.ZERO;
                target2.reload();
                break;
            }
        }

    }
}
