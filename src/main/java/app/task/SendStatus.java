package app.task;

/**
 * Declaration order gives each status its ordinal, so reordering would change any stored or
 * compared ordinal.
 */
public enum SendStatus {
    Nil,               // 消息默认状态
    Sending,           // 消息发送中
    SendFailed,        // 消息发送失败
    SendSuccess,       // 消息已发送
    SendUserRead,      // 消息被发送用户已读
    ReceiveSuccess,    // 消息被接收到
}
