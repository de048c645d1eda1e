/*
 * An RxJava Action whose run does nothing, handed to ApiExecutor.execute as the completion step.
 */
package app.login;

import io.reactivex.functions.Action;

public final class EmptyRunnable implements Action {
    @Override // actions.EndAction
    public final void run() throws Exception {
    }
}
