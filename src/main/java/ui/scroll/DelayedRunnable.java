/*
 * Wraps a Runnable so that after one completed run later calls do nothing; a Throwable from the
 * task is swallowed and leaves the task set, so a later call runs it again.
 */
package ui.scroll;

public final class DelayedRunnable implements Runnable {
    public Runnable runnable;
    public long delayMillis;

    public DelayedRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
    public DelayedRunnable(Runnable runnable, long delayMillis) {
        this.runnable = runnable;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        try {
            Runnable runnable = this.runnable;
            if (runnable != null) {
                runnable.run();
                // Cleared only after run returns normally.
                this.runnable = null;
            }
        } catch (Throwable throwable) {}
    }
}
