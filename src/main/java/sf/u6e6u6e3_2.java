package sf;

/**
 * A one-value callback that the shared observers hand their value to.
 */
public interface u6e6u6e3_2 {
    void ۦٔ(Object value);
}
