package app.fragments;

/**
 * Relationship states between the current user and another user.
 */
public enum FriendStatus {
    //好友
    FRIEND,
    //请求好友
    REQUEST_FRIEND,
    //不是好友
    NO_FRIEND;
}
