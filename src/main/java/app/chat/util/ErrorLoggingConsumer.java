/*
 * Handles an error by reading its message; nothing else is done with it.
 */
package app.chat.util;

import ad.EmptyAction;

public final class ErrorLoggingConsumer extends EmptyAction {
    @Override
    public final void accept(Throwable th) throws Exception {
        th.getMessage();
    }
}
