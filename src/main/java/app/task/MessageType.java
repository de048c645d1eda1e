/*
 * Lists each kind of chat row with a hand-assigned numeric index and a MessageDirection, and
 * repeats most indexes as int constants for code that handles raw codes. From 11 to 72 the tens
 * digit picks the content kind and the units digit is 1 for received, 2 for sent. Rows such as
 * Divider, Load and SystemInfo use DirectionNone, and a few received kinds like StoryCall have no
 * sent partner.
 */
package app.task;

public enum MessageType {
    Nil                      (0,  MessageDirection.DirectionNone   ),

    ReceivedText             (11, MessageDirection.DirectionReceive),
    SentText                 (12, MessageDirection.DirectionSend   ),

    ReceivedVoice            (21, MessageDirection.DirectionReceive),
    SentVoice                (22, MessageDirection.DirectionSend   ),

    ReceivedVideoCall        (31, MessageDirection.DirectionReceive),
    SentVideoCall            (32, MessageDirection.DirectionSend   ),

    ReceivedPicture          (41, MessageDirection.DirectionReceive),
    SentPicture              (42, MessageDirection.DirectionSend   ),

    ReceivedShortVideo       (51, MessageDirection.DirectionReceive),
    SentShortVideo           (52, MessageDirection.DirectionSend   ),

    ReceivedSticker          (61, MessageDirection.DirectionReceive),
    SentSticker              (62, MessageDirection.DirectionSend   ),

    ReceivedGift             (71, MessageDirection.DirectionReceive),
    SentGift                 (72, MessageDirection.DirectionSend   ),

    ReceivedFriendShip      (101, MessageDirection.DirectionReceive),
    SentFriendShip          (102, MessageDirection.DirectionSend   ),

    /**
     * Invite video chat uses 110 for received and 111 for sent, so the units digit alone cannot
     * give direction; use getDirection.
     */
    ReceivedInviteVideoChat (110, MessageDirection.DirectionReceive),
    SentInviteVideoChat     (111, MessageDirection.DirectionSend   ),

    ReceivedDemandGift      (501, MessageDirection.DirectionReceive),
    SendDemandGift          (502, MessageDirection.DirectionSend   ),



    /**
     * Declaration order is not index order here (103 follows 502), so ordinal() order differs from
     * getIndex() order.
     */
    SystemInfo               (103, MessageDirection.DirectionNone   ),
    Divider                  (201, MessageDirection.DirectionNone   ),
    Load                     (301, MessageDirection.DirectionNone   ),
    ManagerMsg               (401, MessageDirection.DirectionNone   ),
    FriendsAction            (402, MessageDirection.DirectionNone   ),
    ReceivedPicAskforGift    (601, MessageDirection.DirectionReceive),
    StoryQuestion            (801, MessageDirection.DirectionReceive),
    StoryCall                (802, MessageDirection.DirectionReceive),

    WebJumpMsg               (901, MessageDirection.DirectionReceive),
    ;



    /**
     * All shown indexes are distinct, so an index identifies one constant.
     */
    MessageType(int index, MessageDirection d)
    {
        this.index = index;
        messageDirection = d;
    }

    /**
     * Returns the assigned code, not ordinal(); for example, SentText gives 12 while its ordinal
     * is 2.
     */
    public final int getIndex()
    {
        return index;
    }

    /**
     * Taken from the constructor, so StoryQuestion, StoryCall and WebJumpMsg report
     * DirectionReceive.
     */
    public final MessageDirection getDirection()
    {
        return messageDirection;
    }

    private int                index;
    private MessageDirection   messageDirection;

    /**
     * Int mirrors of the enum indexes for switching on raw codes; for example, RECEIVER_TEXT
     * equals ReceivedText.getIndex().
     */
    public static final int RECEIVER_TEXT           = 11;
    public static final int SEND_TEXT               = 12;
    public static final int RECEIVER_VOICE          = 21;
    public static final int SEND_VOICE              = 22;
    public static final int RECEIVER_VIDEO_CALL     = 31;
    public static final int SEND_VIDEO_CALL         = 32;
    public static final int RECEIVER_PICTURE        = 41;
    public static final int SEND_PICTURE            = 42;
    /**
     * RECEIVER_VIDEO and SEND_VIDEO (51, 52) match the short video types, not the video call types
     * at 31 and 32.
     */
    public static final int RECEIVER_VIDEO          = 51;
    public static final int SEND_VIDEO              = 52;
    public static final int RECEIVER_STICKER        = 61;
    public static final int SEND_STICKER            = 62;
    public static final int RECEIVER_GIFT           = 71;
    public static final int SEND_GIFT               = 72;
    public static final int RECEIVER_INVITE_VIDEO_CHAT     = 110;
    public static final int SEND_INVITE_VIDEO_CHAT         = 111;
    public static final int RECEIVER_DEMAND_GIFT           = 501;
    public static final int SEND_DEMAND_GIFT               = 502;

    public static final int STORY_QUESTION           = 801;
    public static final int STORY_CALL               = 802;


    /**
     * These match Divider, Load, ManagerMsg, FriendsAction and ReceivedPicAskforGift.
     */
    public static final int MESSAGE_DIVIDE          = 201;
    public static final int MESSAGE_LOAD            = 301;
    public static final int MESSAGE_MANAGE          = 401;
    public static final int FRIENDS_ACTION          = 402;
    public static final int RECEIVER_PICASKFOR_GIFT = 601;

    public static final int RECEIVER_WEB_JUMP_MESSAGE = 901;
}
