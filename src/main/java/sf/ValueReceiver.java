package sf;

/**
 * A one-value callback that the shared observers hand their value to.
 */
public interface ValueReceiver {
    void onValue(Object value);
}
