package touch;

/**
 * A view that starts recording (the chat footer) and reports its bounds to one listener.
 */
public interface TouchTrigger {
    void attach(TouchListener listener);

    void detach(TouchListener listener);
}
