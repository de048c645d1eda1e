/*
 * Adapts a Completable's outcome to an ApiCallback: completion calls onSuccess(null), and any
 * error calls onFail(null) without passing the error on.
 */
package chat;

import com.pelvario.live.chat.module.api.ApiCallback;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.Disposable;

public final class CallbackObserver implements CompletableObserver
{
    public final ApiCallback callback;

    public CallbackObserver(MessageDeleteCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable subscriber)
    {
    }

    @Override
    public void onError(Throwable error)
    {
        callback.onFail(null);
    }

    @Override
    public void onComplete()
    {
        callback.onSuccess(null);
    }
}
