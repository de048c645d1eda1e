/*
 * Binder resolver that always returns ChatInviteReceiverItem; the cast throws ClassCastException
 * for any item that isn't a ChatUserInfo.
 */
package chat.bubble;

import app.chat2.ChatUserInfo;

import app.chat.invite.ChatInviteReceiverItem;

import multitype.BinderTypeResolver;

public final class CustomMessageTypeResolver implements BinderTypeResolver {
    @Override
    public final Class getBinderClass(Object item) {
        ChatUserInfo message = (ChatUserInfo) item;
        return ChatInviteReceiverItem.class;
    }
}
