/*
 * Observable source that creates an outgoing text Message in the given thread and emits it wrapped
 * in a MessageDraft. It then raises the message's status from 1 to 2, saves it and completes.
 * Chat-event listeners receive threadDetailsUpdated twice: once after the message joins the thread
 * and again after the save.
 */
package chat.rx;

import androidx.activity.AppHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.UUID;

import time.TimestampDate;

import io.reactivex.internal.operators.observable.ObservableCreate;

import app.model3.MessageDraft;

import events.ChatEvent;

public final class MessageSender implements ObservableOnSubscribe<MessageDraft> {

    //文本
    private final String                text;

    //那个会话进行发送
    private final co.weldania.core.dao.Thread one;

    //发送文本运行在这个会话中
    public MessageSender(final co.weldania.core.dao.Thread t2, final String text) {
        this.text           = text;
        this.one            = t2;
    }

    @Override
    public final void subscribe(final ObservableEmitter<MessageDraft> emitter) throws Exception {
        final Message m1 = new Message();

        //创建实体
        DaoCore.createEntity(m1);

        //设置发送人
        m1.setSender(AppHelper.currentUser());

        //设置ID
        m1.setEntityID(UUID.randomUUID().toString());

        //时间戳
        m1.setDate(new TimestampDate(System.currentTimeMillis()));

        m1.setIsRead(Boolean.TRUE);

        m1.setStatus(1);

        m1.setDelivered(1);

        m1.setTextString(text);

        m1.setType(0);

        m1.setCategoryID(100);

        one.addMessage(m1);

        MessageDraft data1 = new MessageDraft("", "");
        data1.message  = m1;
        AppHelper.chatEvents().source().onNext(ChatEvent.threadDetailsUpdated(one));
        ObservableEmitter<MessageDraft> sourceEmitter = (ObservableEmitter) emitter;
        sourceEmitter.onNext(data1);

        // Status stays 1 while downstream onNext runs; if onNext throws, the status update and
        // save never happen.
        m1.setStatus(2);

        DaoCore.updateEntity(m1);
        AppHelper.chatEvents().source().onNext(ChatEvent.threadDetailsUpdated(m1.getThread()));
        sourceEmitter.onComplete();
    }

}
