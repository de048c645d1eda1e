/*
 * Holds the display state of one chat row, identified by entityId plus messageType. getMessage
 * loads the backing Message through DaoCore on demand and caches it. updateGroupPosition compares
 * that message's date with prevTime and nextTime to set position, so callers must set both
 * neighbour times before calling it.
 */
package app.task;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;

import app.message.listener.MessageListener;

import java.util.concurrent.TimeUnit;

public class MessageItem {
    public MessageListener listener;

    public String entityId = null;

    public MessageType messageType = MessageType.Nil;

    public SendStatus sendStatus = SendStatus.Nil;

    public long sortTime = -1;

    public boolean flagged = false;

    /**
     * 缓存 message
     */
    public Message cachedMessage = null;

    /**
     * 上一条消息时间 previous message time
     * 使用毫秒时间戳 time stamp unit in milliseconds
     */
    public long prevTime = 0;

    /**
     * 下一条消息时间 next message time
     * 使用毫秒时间戳 time stamp unit in milliseconds
     */
    public long nextTime = 0;

    /**
     * position in group
     * 0 - Single
     * 1 - First
     * 2 - Mid
     * 3 - Last
     */
    public int position = 0;

    public long createdTime = 0;

    public int categoryId = 0;

    public boolean played = false;

    public app.collection.PropertyMap properties;

    /**
     * Only class, entityId and messageType decide equality; status, flags, times and position are
     * ignored, and two null entityIds match.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final MessageItem that = (MessageItem) o;
        if (entityId != null ? !entityId.equals(that.entityId) : that.entityId != null)
            return false;
        return messageType == that.messageType;
    }

    /**
     * Uses the same two fields as equals, so equal items hash alike.
     */
    @Override
    public final int hashCode() {
        int result = entityId != null ? entityId.hashCode() : 0;
        result = 31 * result + (messageType != null ? messageType.hashCode() : 0);
        return result;
    }

    /**
     * Looks up once by entityId; a null result is not cached, so the next call queries again.
     */
    public final Message getMessage() {
        if (cachedMessage == null && entityId != null)    // 通过 entityId 获取 cachedMessage
            cachedMessage = DaoCore.fetchEntityWithProperty(Message.class, MessageDao.Properties.EntityID, entityId);
        return cachedMessage;
    }


    /**
     * 更新 position in group
     * 0 - Single  --- 最简单的情况，如果前一条消息和后一条消息都不在 60 秒的时间范围内，则 single
     * 1 - First
     * 2 - Mid
     * 3 - Last
     */
    public final void updateGroupPosition() {
        if (getMessage() == null || getMessage().getDate() == null) {    // 无 date or message
            position = 0;
            return;
        }

        long time = getMessage().getDate().millis;

        // A zero neighbour time means there is no neighbour. Gaps are truncated to whole seconds,
        // so 60.999 s still joins. For example, time 100000, prevTime 40000 and nextTime 170000
        // give gaps of 60 s and 70 s, so position becomes 3.
        if (prevTime != 0 && TimeUnit.MILLISECONDS.toSeconds(Math.abs(time - prevTime)) <= 60) {
            if (nextTime != 0 && TimeUnit.MILLISECONDS.toSeconds(Math.abs(time - nextTime)) <= 60)
                position = 2;       // mid
            else position = 3;      // last
        }
        else {
            if (nextTime != 0 && TimeUnit.MILLISECONDS.toSeconds(Math.abs(time - nextTime)) <= 60)
                position = 1;       // first
            else position = 0;      // single
        }
    }
}
