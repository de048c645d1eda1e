package signaling;

/**
 * Transport that carries signaling messages to a remote peer.
 */
public interface SignalingChannel {
    interface Observer {
        void onMessageReceived(String from, String message);

        void onServerDisconnected();
    }

    void addObserver(Observer observer);

    void connect(String host, Callback<String> callback);

    void disconnect(Callback<Void> callback);

    void sendMessage(String message, String to, Callback<Void> callback);
}
