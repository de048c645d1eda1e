/*
 * Lists the event kinds stored in ChatEvent.type. They are grouped as thread add and remove,
 * follower and following changes, thread and message updates, contact actions, connection and
 * login states, and assorted notifications. The filter classes match these constants with ==, so
 * they depend on identity and never on names or ordinals.
 */
package events;

public enum MatchEventType {
    /**
     * Inserting or reordering constants changes ordinal() and the order of values(), though the ==
     * comparisons in the filters are unaffected.
     */
    PrivateThreadAdded,

    PrivateThreadRemoved,
    PublicThreadAdded,
    PublicThreadRemoved,


    FollowerAdded,
    FollowerRemoved,
    FollowingAdded,
    FollowingRemoved,

    ThreadDetailsUpdated,
    MessageAdded,
    ThreadUsersChanged,
    UserMetaUpdated,

    ContactAdded,
    ContactDeleted,
    ContactAccept,
    ContactReject,
    ContactUpdate,

    TypingStateChanged,
    MatchResult,
    FriendsRequest,
    Logout,
    Connected,
    Authenticated,
    Disconnected,

    connectionClosed,
    Reconnecting,
    ConnectConflict,
    FirstLogin,
    ReconnectNotAuthorized,
    AnchorStatusNotify,
    RankingNotify,
    ReCharge,
    ObtainMainInfo,
    Trumpet,
    PopManagerMessageDialog,
    DiscardMessage,
    CommonAction;

    MatchEventType() {

    }
}
