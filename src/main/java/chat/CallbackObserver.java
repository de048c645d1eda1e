package chat;

import com.pelvario.live.chat.module.api.ApiCallback;

import fe.u6e5u617_2;

import he.u6e6u654_2;

/**
 * Turns a completion-only stream into ApiCallback calls. Success and failure both pass null, and
 * the subscription is ignored.
 */
public final class CallbackObserver implements u6e5u617_2
{
    public final ApiCallback callback;

    public CallbackObserver(MessageDeleteCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(u6e6u654_2 subscriber)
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
