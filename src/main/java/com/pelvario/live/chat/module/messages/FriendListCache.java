/*
 * Holds a friends-list response next to two raw ArrayMap fields, so readers must cast entries.
 */
package com.pelvario.live.chat.module.messages;

import android.util.ArrayMap;

import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

public final class FriendListCache {
    public VeegoProto.GetAllFriendsListResponse response;
    public ArrayMap cardsByJid;
    public ArrayMap cardsById;

    public FriendListCache() {
    }
}
