/*
 * Provides one function type whose construction-time kind picks one of six conversions applied on
 * reactive streams. These are unwrapping a response, turning an error into a value and collecting
 * the threads of non-friend contacts. The others are deciding a friendship status, mapping a
 * source name to a number code and filtering video history in place. Each call's result comes from
 * the kind, the input and the static helpers it consults; the instance keeps no other state.
 */
package com.pelvario.live.chat.module.api;

import android.text.TextUtils;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.VideoHistoryInfo;

import app.fragments.FriendStatus;
import app.messages.items.ChatContact;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

public final class UserSession implements Function {
    public final int kind;

    public UserSession(int i) {
        this.kind = i;
    }

    @Override // functions.Mapper
    public final Object apply(Object obj) {
        ArrayList arrayList;
        VeegoProto.FriendRelativeResponse friendRelativeResponse;
        int i3;
        switch (this.kind) {
            case 0:
                return ApiHelper.unwrapResponse(obj);
            case 1:
                return ApiProvider.handleError((Throwable) obj);
            case 2:
                List list = (List) obj;
                arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ChatContact chatContact = (ChatContact) it.next();
                    // A contact is kept only if it is non-null, has a non-empty jid, is not a
                    // friend per UIHelper and has a thread. For example, three contacts where one
                    // is a friend and one lacks a thread yield a one-element array.
                    if (chatContact != null && !TextUtils.isEmpty(chatContact.jid) && !UIHelper.isFriend(chatContact.jid) && chatContact.getThread() != null) {
                        arrayList.add(chatContact.getThread());
                    }
                }
                return (Thread[]) arrayList.toArray(new Thread[arrayList.size()]);
            case 3:
                friendRelativeResponse = (VeegoProto.FriendRelativeResponse) obj;
                FriendStatus friendStatus = FriendStatus.NO_FRIEND;
                // Any status other than 1 gives NO_FRIEND, whatever the other fields say. With
                // status 1, isFriend takes precedence over a pending request count above zero.
                if (friendRelativeResponse.status != 1) {
                    return friendStatus;
                }
                if (friendRelativeResponse.isFriend) {
                    return FriendStatus.FRIEND;
                }
                if (friendRelativeResponse.hasFriendRequest > 0) {
                    return FriendStatus.REQUEST_FRIEND;
                }
                return FriendStatus.NO_FRIEND;
            case 4:
                String str = (String) obj;
                // A null string throws NullPointerException here, before any comparison is made.
                str.getClass();
                // Resulting codes: "random" gives 0, "me" gives 2, "message" gives 1 and any other
                // string gives -1. The index set in this switch is not the returned code for "me"
                // and "message".
                switch (str.hashCode()) {
                    case -938285885:
                        if (str.equals("random")) {
                            i3 = 0;
                            break;
                        }
                        i3 = -1;
                        break;
                    case 3480:
                        i3 = !str.equals("me") ? -1 : 1;
                        break;
                    case 954925063:
                        if (str.equals("message")) {
                            i3 = 2;
                            break;
                        }
                        i3 = -1;
                        break;
                    default:
                        i3 = -1;
                        break;
                }
                if (i3 == 0) {
                    return 0;
                }
                // Trace for "me": index 1 fails i3 != 1, so the result is 2. For "message", index
                // 2 passes i3 != 1 and then fails i3 != 2, giving 1.
                return i3 != 1 ? i3 != 2 ? (Integer) (-1) : (Integer) 1 : (Integer) 2;
            default:
                // Removes entries from the caller's list through the iterator, so the list must
                // support removal. Only video types 1 and 2 whose JID ApiHelper does not report as
                // blocked remain.
                Iterator it2 = ((List) obj).iterator();
                while (it2.hasNext()) {
                    VideoHistoryInfo videoHistoryInfo = (VideoHistoryInfo) it2.next();
                    if (videoHistoryInfo.getVideoType() != 1 && videoHistoryInfo.getVideoType() != 2) {
                        it2.remove();
                    } else if (ApiHelper.isBlocked(videoHistoryInfo.getJId())) {
                        it2.remove();
                    }
                }
                // Returns the same list object that came in, now filtered, rather than a new list.
                return (List) obj;
        }
    }
}
