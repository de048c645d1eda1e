package com.pelvario.live.chat.model;

/**
 * 好友关系
 */
public enum FriendRelationship {
    /**
     * Relationship states between two users, including a state for a failed request due to lacking
     * coins.
     */
    FRIEND,  //好友
    SEND_FRIEND,  //发起添加好友请求
    NON_FRIEND,  //非好友
    FRIEND_COINS_FAIL,  //金币不足,请充值
    RECEIVE_FRIEND_REQUEST,  //收到添加好友请求
    UNKNOWN; //未知

}
