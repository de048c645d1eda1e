/*
 * Rx error consumer that prints the stack trace of a non-null Throwable and otherwise does
 * nothing.
 */
package upgrade;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override // functions.RxConsumer
    public final void accept(Object obj) throws Exception {
        Throwable error = (Throwable) obj;
        Objects.toString(error);
        if (error != null) {
            error.printStackTrace();
        }
    }
}
