/*
 * Acts as an RxJava mapping step that appends an outgoing link message to the Thread it receives
 * and returns that same thread. The sender is looked up by jid, and the message is filled with
 * text, link fields and a fresh UUID. Two chat events are then published so listeners refresh the
 * thread and show the message. The constructor takes, in order, jid, text, web URL, image URL and
 * title.
 */
package com.pelvario.live.chat.module.messages;

import androidx.activity.AppHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import java.util.UUID;

import events.ChatEvent;
import io.reactivex.functions.Function;
import store.ThreadConstants;
import time.TimestampDate;

public final class ShareLinkFunction
implements Function {
    public final String jid;
    public final String messageText;
    public final String webUrl;
    public final String imageUrl;
    public final String messageTitle;

    public ShareLinkFunction(String string, String string2, String string3, String string4, String string5) {
        this.jid = string;
        this.messageText = string2;
        this.webUrl = string3;
        this.imageUrl = string4;
        this.messageTitle = string5;
    }

    @Override
    public Object apply(Object object) {
        String string = this.webUrl;
        String string2 = this.imageUrl;
        String string3 = this.messageTitle;
        co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread)object;
        User user = ThreadConstants.fetchUser(this.jid);
        // A cache miss falls back to loading through the user service. If both return null, the
        // thread passes through unchanged and no events fire.
        if (user == null) {
            user = AppHelper.userService().loadUserFromJid(this.jid);
        }
        if (user != null) {
            Message message = new Message();
            DaoCore.createEntity(message);
            message.setSender(user);
            message.setStatus(2);
            message.setTextString(this.messageText);
            message.setDelivered(0);
            message.setDate(new TimestampDate(System.currentTimeMillis()));
            message.setEntityID(UUID.randomUUID().toString());
            // 302 is the link message type
            message.setType(302);
            message.setIsRead(Boolean.FALSE);
            // A failure while storing the link extras is only printed; the message is still added,
            // possibly without some of them.
            try {
                message.setValueForKey(string, "webUrl");
                message.setValueForKey(string2, "imageUrl");
                message.setValueForKey(string3, "messageTitle");
                message.setValueForKey(this.messageText, "messageText");
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            thread.addMessage(message);
            // Thread details are announced first; the message-added event then reads the thread
            // back from the message after addMessage.
            AppHelper.chatEvents().source().onNext(ChatEvent.threadDetailsUpdated(thread));
            ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
            AppHelper.chatEvents().source().onNext(event);
        }
        return thread;
    }
}
