/*
 * Maps a chat Thread to the same Thread, posting local "friend accepted" messages into it on the
 * way. It takes the first thread member whose entity id differs from the signed-in user's jid as
 * the friend, adds messages to the thread, sends a messageAdded event for each and then one
 * threadDetailsUpdated event on the app chat event stream, and finally requests the user for the
 * stored jid with a BecomeFriendNotifyCallback. Mode 0 first adds a localized "successfully added"
 * message and then the accepted message; any other mode adds only the accepted message.
 */
package com.pelvario.live.chat.module.friends;

import android.text.TextUtils;

import androidx.activity.AppHelper;

import account.AppSession;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.notify.BecomeFriendNotifyCallback;
import com.pelvario.live.chat.module.notify.NotifyManager;

import time.TimestampDate;

import io.reactivex.functions.Function;

import events.ChatEvent;

import java.util.Iterator;
import java.util.UUID;

public final class FriendMessageMapper implements Function {
    /**
     * Passed to the user request and the notify callback; it is never compared with the thread's
     * members.
     */
    public final String jid;
    /**
     * 0 selects the two-message path; every other value, negative ones included, takes the default
     * branch.
     */
    public final int mode;

    public FriendMessageMapper(String jid, int mode) {
        this.mode = mode;
        this.jid = jid;
    }

    @Override
    public Object apply(Object input) {
        int mode = this.mode;
        String jid = this.jid;
        switch (mode) {
            case 0: {
                Thread thread = (Thread) input;
                // A null thread is returned at once, so no messages, events or requests happen.
                if (thread == null) {
                    return thread;
                }
                User friend = null;
                // Only the first member not equal to the signed-in user is used, so in a thread
                // with several other members the rest are ignored; if none is found, nothing is
                // posted.
                Iterator<User> iterator = thread.getUsers().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    User user = iterator.next();
                    if (!TextUtils.equals(user.getEntityID(), AppSession.getMyJid())) {
                        friend = user;
                        break;
                    }
                }
                if (friend != null) {
                    Message successMessage = new Message();
                    // The message is created through DaoCore first and filled in afterwards; its
                    // entity id is then set to a fresh random UUID.
                    DaoCore.createEntity(successMessage);
                    successMessage.setSender(friend);
                    successMessage.setStatus(2);
                    // The string resource is formatted with the friend's display name, which is
                    // also stored under the "name" key below.
                    successMessage.setTextString(App.instance.getResources().getString(R.string.friend_successfully_added, friend.getName()));
                    successMessage.setDelivered(0);
                    successMessage.setDate(new TimestampDate(System.currentTimeMillis()));
                    successMessage.setEntityID(UUID.randomUUID().toString());
                    successMessage.setType(401);
                    successMessage.setIsRead(true);
                    successMessage.setValueForKey("acceptFriend", "text-action");
                    successMessage.setValueForKey(friend.getName(), "name");
                    successMessage.setCategoryID(100);
                    thread.addMessage(successMessage);
                    // The event uses successMessage.getThread(), so it depends on addMessage
                    // having run first to attach the message to this thread.
                    ChatEvent successEvent = ChatEvent.messageAdded(successMessage.getThread(), successMessage);
                    AppHelper.chatEvents().source().onNext(successEvent);
                    Message requestMessage = FriendRequestManager.createFriendAcceptedMessage(friend);
                    thread.addMessage(requestMessage);
                    ChatEvent requestEvent = ChatEvent.messageAdded(requestMessage.getThread(), requestMessage);
                    AppHelper.chatEvents().source().onNext(requestEvent);
                    // Sent once, only after both messages and their messageAdded events.
                    AppHelper.chatEvents().source().onNext(ChatEvent.threadDetailsUpdated(thread));
                    NotifyManager notifyManager = NotifyManager.getInstance();
                    // The notify callback gets the jid field, not the entity id of the member
                    // found above.
                    ApiHelper.requestUser(null, jid, new BecomeFriendNotifyCallback(notifyManager, jid));
                }
                // The same instance is returned, now holding the added messages.
                return thread;
            }
            default: {
                // Same null check and friend lookup as mode 0, but only the accepted message from
                // FriendRequestManager is added.
                Thread thread = (Thread) input;
                if (thread == null) {
                    return thread;
                }
                User friend = null;
                Iterator<User> iterator = thread.getUsers().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    User user = iterator.next();
                    if (!TextUtils.equals(user.getEntityID(), AppSession.getMyJid())) {
                        friend = user;
                        break;
                    }
                }
                if (friend != null) {
                    Message message = FriendRequestManager.createFriendAcceptedMessage(friend);
                    thread.addMessage(message);
                    ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
                    AppHelper.chatEvents().source().onNext(event);
                    // As in mode 0, the thread update follows the message event.
                    AppHelper.chatEvents().source().onNext(ChatEvent.threadDetailsUpdated(thread));
                    NotifyManager notifyManager = NotifyManager.getInstance();
                    ApiHelper.requestUser(null, jid, new BecomeFriendNotifyCallback(notifyManager, jid));
                }
                return thread;
            }
        }
    }
}
