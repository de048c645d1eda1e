/*
 * Error consumer that casts its input to Throwable and formats its stack trace with Android's Log
 * helper.
 */
package account;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class StackTraceLogger implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        Log.getStackTraceString(e);
    }
}
