/*
 * Bridges a Boolean check result to a caller-style notification. When accept gets true, it builds
 * a caller map from the stored profile's jid and name, the message-add action and the extra
 * string. It then passes that map to NotifyManager.showCallerNotification.
 */
package com.pelvario.live.chat.module.notify;

import com.pelvario.live.chat.model.UserProfile;

import io.reactivex.functions.Consumer;
import app.task.MessageItem;

/**
 * 收到好友资料通知
 */
public final class FriendProfileNotifyConsumer implements Consumer<Boolean> {
    public final boolean notifyFlag;
    public final NotifyManager notifyManager;
    public final UserProfile profile;
    public final String extra;

    public FriendProfileNotifyConsumer(NotifyManager notifyManager, UserProfile profile, MessageItem messageItem, String extra) {
        // Always false, whatever the arguments; the messageItem argument is not kept.
        this.notifyFlag = false;
        this.notifyManager = notifyManager;
        this.profile = profile;
        this.extra = extra;
    }

    @Override
    public final void accept(Boolean valid) {
        // Auto-unboxing: a null Boolean would throw NullPointerException here.
        if (valid) {
            notifyManager.showCallerNotification(NotifyManager.buildCallerMap(profile.getJId(), profile.getName(),
                    NotifyActionType.XMPP_ACTION_MESSAGE_ADD.toString(), extra), notifyFlag);
        }
    }
}
