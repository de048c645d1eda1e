/*
 * Marks whether a message type is sent, received, or neither.
 */
package app.task;

public enum MessageDirection {
    DirectionSend,
    DirectionReceive,
    DirectionNone,
}
