/*
 * Subscribes to and unsubscribes from a push channel named by a String, each returning a boolean.
 */
package api;

public interface PushChannelService {
    boolean subscribeToPushChannel(String virtualMac);

    boolean unsubscribeToPushChannel(String virtualMac);


}
