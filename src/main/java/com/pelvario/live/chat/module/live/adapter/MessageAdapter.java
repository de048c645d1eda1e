package com.pelvario.live.chat.module.live.adapter;

import com.pelvario.live.chat.module.live.view.GiftTextItemBinder;
import com.pelvario.live.chat.module.live.view.NoticeTextItemBinder;
import com.pelvario.live.chat.module.live.view.SentTextItemBinder;
import com.pelvario.live.chat.module.live.view.VideoReceivedTextDelegate;

import java.util.ArrayList;

import app.chat2.BaseChatMessage;
import app.chat2.ChatTranslateInfo;
import app.task.MessageType;
import chatnotice.NoticeItem;
import multitype.BaseListAdapter;
import multitype.BinderRegistration;
import multitype.BinderTypeResolver;
import multitype.ItemViewBinder;

/**
 * The call screen's message list: notices, gifts, and the texts sent and received during the call.
 */
public final class MessageAdapter extends BaseListAdapter {

    public MessageAdapter() {
        super(new ArrayList());
        register(NoticeItem.class, (ItemViewBinder) new NoticeTextItemBinder());
        register(ChatTranslateInfo.class, (ItemViewBinder) new GiftTextItemBinder());
        BinderRegistration textRegistration = registrationFor(BaseChatMessage.class);
        textRegistration.binders = new ItemViewBinder[]{new SentTextItemBinder(), new VideoReceivedTextDelegate()};
        textRegistration.setResolver(new TextResolver());
    }

    /**
     * Sent texts get the sent row, everything else the received (translated) row.
     */
    public static final class TextResolver implements BinderTypeResolver {
        @Override
        public Class getBinderClass(Object item) {
            return ((BaseChatMessage) item).messageType == MessageType.SentText
                    ? SentTextItemBinder.class : VideoReceivedTextDelegate.class;
        }
    }
}
