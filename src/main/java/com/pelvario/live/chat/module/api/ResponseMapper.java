package com.pelvario.live.chat.module.api;

import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import android.text.TextUtils;

import app.messages.items.ChatContact;
import co.weldania.core.dao.Thread;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;

import app.fragments.FriendStatus;
import io.reactivex.functions.Function;

/**
 * Merged response mapper, chosen by case index. Case 2 gives the threads of the listed contacts
 * who are not friends; case 3 reads a friend relation reply as a
 * FriendStatus; case 5 hands on a copy of the stored video history rows.
 */
public final class ResponseMapper implements Function {
    public final int type;

    public ResponseMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 2: {
                // The threads of the listed contacts who are not friends (as UserSession case 2).
                ArrayList threads = new ArrayList();
                for (Object contact : (List) obj) {
                    ChatContact chatContact = (ChatContact) contact;
                    if (chatContact != null && !TextUtils.isEmpty(chatContact.jid) && !UIHelper.isFriend(chatContact.jid) && chatContact.getThread() != null) {
                        threads.add(chatContact.getThread());
                    }
                }
                return threads.toArray(new Thread[threads.size()]);
            }
            case 3: {
                VeegoProto.FriendRelativeResponse response = (VeegoProto.FriendRelativeResponse) obj;
                if (response.isFriend) {
                    return FriendStatus.FRIEND;
                }
                return response.hasFriendRequest > 0 ? FriendStatus.REQUEST_FRIEND : FriendStatus.NO_FRIEND;
            }
            default:
                return new ArrayList<>((List) obj);
        }
    }
}
