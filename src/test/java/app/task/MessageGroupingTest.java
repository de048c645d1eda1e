package app.task;

import static org.junit.Assert.assertEquals;

import co.weldania.core.dao.Message;

import org.junit.Test;

import time.TimestampDate;

/** Chat bubbles group messages sent within 60 seconds of their neighbours. */
public class MessageGroupingTest {
    private static MessageItem itemAt(long millis, long prevTime, long nextTime) {
        Message message = new Message();
        message.setDate(new TimestampDate(millis));
        MessageItem item = new MessageItem();
        item.cachedMessage = message;
        item.prevTime = prevTime;
        item.nextTime = nextTime;
        item.updateGroupPosition();
        return item;
    }

    @Test
    public void runOfThreeMessagesIsFirstMidLast() {
        assertEquals(1, itemAt(100_000L, 0, 130_000L).position);
        assertEquals(2, itemAt(130_000L, 100_000L, 150_000L).position);
        assertEquals(3, itemAt(150_000L, 130_000L, 0).position);
    }

    @Test
    public void messageWithoutCloseNeighboursStandsAlone() {
        assertEquals(0, itemAt(100_000L, 0, 0).position);
        assertEquals(0, itemAt(100_000L, 20_000L, 200_000L).position);
    }

    @Test
    public void gapIsTruncatedToWholeSeconds() {
        assertEquals(3, itemAt(160_900L, 100_000L, 0).position);
        assertEquals(0, itemAt(161_000L, 100_000L, 0).position);
    }

    @Test
    public void itemWithoutStoredMessageStandsAlone() {
        MessageItem item = new MessageItem();
        item.prevTime = 1L;
        item.nextTime = 2L;
        item.updateGroupPosition();
        assertEquals(0, item.position);
    }
}
