/*
 * Item exposing a jid and a readable, replaceable online status.
 */
package status;

public interface HasOnlineStatus {
    String getJid();

    void setOnlineStatus(OnlineStatus onlineStatus);

    OnlineStatus getOnlineStatus();
}
