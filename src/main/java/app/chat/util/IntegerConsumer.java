/*
 * RxJava consumer that hands each emitted Integer to a ResultCallback and ignores values when no
 * callback was given; ColorExtractTask uses it for the averaged color.
 */
package app.chat.util;

import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.functions.Consumer;

public final class IntegerConsumer implements Consumer<Integer> {
    public final ResultCallback<Integer> callback;

    public IntegerConsumer(ResultCallback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        if (callback != null) {
            callback.onResult(integer);
        }
    }
}
