/*
 * When a bitmap loads, wraps it in a one-item observable, maps it through AverageColorFunction and
 * subscribes through ApiExecutor. The color goes to IntegerConsumer and any error to
 * ErrorCodeConsumer, and both report to the same callback.
 */
package app.chat.util;

import android.graphics.Bitmap;

import com.pelvario.live.chat.utility.ResultCallback;

import async.AsyncCallback;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import executor.ApiExecutor;

public final class ColorExtractTask extends AsyncCallback<Bitmap> {
    public final ResultCallback callback;

    public ColorExtractTask(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Bitmap result) {
        Observable source = Observable.just(result);
        AverageColorFunction mapper = new AverageColorFunction();
        ApiExecutor.subscribe(new ObservableMap<>(source, mapper),
                new IntegerConsumer(callback), new ErrorCodeConsumer(callback));
    }


}
