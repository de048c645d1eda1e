package signaling;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Relays a channel's incoming messages and its disconnection to the listeners, and sends through it.
 */
public class SignalingClient implements SignalingChannel.Observer {
    public interface Listener {
        void onMessage(String from, String message);

        void onSignalingClosed();
    }

    public final SignalingChannel channel;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public SignalingClient(SignalingChannel channel) {
        this.channel = channel;
        channel.addObserver(this);
    }

    public void addObserver(Listener listener) {
        listeners.add(listener);
    }

    public void connect(String uid, Callback<String> callback) {
        channel.connect(uid, callback);
    }

    public void sendMessage(String message, String to, Callback<Void> callback) {
        channel.sendMessage(message, to, callback);
    }

    public void disconnect(Callback<Void> callback) {
        channel.disconnect(callback);
    }

    @Override
    public void onMessageReceived(String from, String message) {
        for (Listener listener : listeners) {
            listener.onMessage(from, message);
        }
    }

    @Override
    public void onServerDisconnected() {
        for (Listener listener : listeners) {
            listener.onSignalingClosed();
        }
    }
}
