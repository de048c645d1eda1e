/*
 * Handles a failed add-friend request in an RxJava stream. It reports the failure with both ids
 * and the error text, prints the stack trace, and passes a "response error:" message to the
 * callback if one was set.
 */
package com.pelvario.live.chat.module.friends;

import com.pelvario.live.chat.module.api.ApiCallback;

import analytics.EventReporter;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final ApiCallback callback;
    public final String senderId;
    public final String receiverId;

    public ErrorConsumer(
        String senderId,
        String receiverId,
        ApiCallback callback
    ) {
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.callback = callback;
    }

    @Override
    public void accept(Object resource) {
        EventReporter.reportSendAddFriendRequestResult(
            this.senderId, this.receiverId, "", "", "",
            ((Throwable) resource).toString(), false, false, false
        );
        Throwable throwable = (Throwable) resource;
        throwable.printStackTrace();
        ApiCallback apiCallback = this.callback;
        // A null callback is allowed; the failure is still reported and printed.
        if (apiCallback != null) {
            apiCallback.onFail("response error:" + throwable.toString());
        }
    }
}
