/*
 * Adapts an RxJava Consumer to an ApiCallback, letting one class act as either the success or the
 * error handler of a subscription, chosen by the type code given at construction.
 */
package com.pelvario.live.chat.module.api;

import com.pelvario.live.chat.module.messages.FriendListCache;
import com.pelvario.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;

import io.reactivex.functions.Consumer;

public final class ApiResultConsumer implements Consumer {

    public final int type;
    public final ApiCallback callback;

    public ApiResultConsumer(ApiCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void accept(Object t) {
        switch (type) {
            default:
                // Any type other than 0 treats the item as a Throwable and reports only its
                // toString text.
                Throwable e = (Throwable) t;
                int flag = MiMessageVideoHistoryFragment.ZERO;
                if (callback != null) {
                    callback.onFail(e.toString());
                }
                break;

            case 0:
                callback.onSuccess((FriendListCache) t);
                break;
        }
    }
}
