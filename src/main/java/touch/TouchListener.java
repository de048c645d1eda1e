package touch;

/**
 * Told the screen bounds of a trigger view whenever they change.
 */
public interface TouchListener {
    void triggerChanged(int left, int top, int right, int bottom);
}
