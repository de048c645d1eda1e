/*
 * Runnable that does nothing; DismissThenRunClickListener takes it as its follow-up action.
 */
package app.login;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
