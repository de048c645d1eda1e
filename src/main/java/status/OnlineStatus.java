/*
 * Mutable online state of a contact; a lastSeen of -1 displays as plain offline.
 */
package status;

public final class OnlineStatus {
    public int state = 0;
    public long lastSeen = -1;
}
