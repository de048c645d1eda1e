/*
 * A single-method callback that hands a result of type T back to its caller.
 */
package com.pelvario.live.chat.utility;

public interface ResultCallback<T> {

    void onResult(T result);
}
