/*
 * Holds one friend-request list response in a public field that stays null until assigned.
 */
package com.pelvario.live.chat.module.messages;

import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

public final class FriendRequestCache {
    public VeegoProto.GetFriendRequestListResponse response;

    public FriendRequestCache() {
    }
}
