/*
 * Chooses the binder class for each list item. Items whose messageType is SentText use
 * SendTextBinder, and all others use ReceiveTextBinder; a non-BaseChatMessage item makes the cast
 * throw.
 */
package chat.bubble;

import app.chat2.BaseChatMessage;
import app.task.MessageType;
import multitype.BinderTypeResolver;
import chattext.ReceiveTextBinder;
import chattext.SendTextBinder;

public final class MessageItemClassResolver implements BinderTypeResolver {
    /**
     * 发送的文本消息使用发送布局，其余使用接收布局。
     */
    @Override
    public final Class getBinderClass(Object item) {
        BaseChatMessage info = (BaseChatMessage)item;
        return info.messageType== MessageType.SentText ? SendTextBinder.class:ReceiveTextBinder.class;
    }
}
