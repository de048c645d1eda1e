/*
 * Wraps a caller's ApiCallback for the accept-friend request and turns the server's
 * HandleFriendResponse into local effects. On status 1 it marks the target as a friend, notifies
 * the friend and request managers, clears the target from the pending list and forwards success.
 * On any other status, or a transport failure, it reports a failed accept and forwards a failure.
 * Every analytics report reuses the fields captured at construction.
 */
package com.pelvario.live.chat.module.friends;

import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;
import friend.FriendManager;

public final class AcceptFriendCallback implements ApiCallback {
    public final String source;
    public final String targetJid;
    public final String phoneSource;
    public final String matchType;
    public final String friendReceive;
    public final boolean isRobot;
    public final boolean isAlive;
    public final ApiCallback delegate;
    public final String from;
    /**
     * Constant true, so the reporting and friend-state steps guarded by it run on every call.
     */
    public final boolean enabled = true;

    public AcceptFriendCallback(String source, String targetJid, String phoneSource, String matchType, String friendReceive, boolean isRobot, boolean isAlive, String from, ApiCallback callback) {
        this.source = source;
        this.targetJid = targetJid;
        this.phoneSource = phoneSource;
        this.matchType = matchType;
        this.friendReceive = friendReceive;
        this.isRobot = isRobot;
        this.isAlive = isAlive;
        this.from = from;
        this.delegate = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast expects the API to deliver a HandleFriendResponse; any other type throws
        // ClassCastException here.
        VeegoProto.HandleFriendResponse response = (VeegoProto.HandleFriendResponse) result;
        // Only status 1 counts as accepted; a status such as 0 or -2 takes this branch, and the
        // delegate gets the fixed message "response error" instead of the response.
        if (response.status != 1) {
            if (enabled) {
                EventReporter.reportAddFriendRequestClickAcceptResult(source, targetJid, phoneSource, matchType, friendReceive, from, false, isRobot, isAlive);
            }
            if (delegate != null) delegate.onFail("response error");
        } else {
            if (enabled) {
                UIHelper.addFriend(targetJid);
                FriendManager.getInstance().notifyFriend(targetJid, from);
                FriendRequestManager.notifyFriendAccepted(targetJid);
                EventReporter.reportAddFriendRequestClickAcceptResult(source, targetJid, phoneSource, matchType, friendReceive, from, true, isRobot, isAlive);
            }
            // This sits outside the enabled guard, so once the accept succeeds the target's jid is
            // always pruned from the current user's pending list.
            FriendRequestManager.removeUnconfirmedRequest(targetJid);
            // The delegate receives the same response object, so it can read the status itself.
            if (delegate != null) delegate.onSuccess(response);
        }
    }

    @Override
    public void onFail(String msg) {
        if (enabled) {
            EventReporter.reportAddFriendRequestClickAcceptResult(source, targetJid, phoneSource, matchType, friendReceive, from, false, isRobot, isAlive);
        } else {
            FriendRequestManager.removeUnconfirmedRequest(targetJid);
        }
        if (delegate != null) delegate.onFail(msg);
    }
}
