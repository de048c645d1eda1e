package app.login;

import actions.EndAction;

/**
 * Completion action that does nothing, for callers that ignore completion.
 */
public final class EmptyRunnable implements EndAction {
    @Override // actions.EndAction
    public final void run() throws Exception {
    }
}
