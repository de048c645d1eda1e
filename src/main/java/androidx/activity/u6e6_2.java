package androidx.activity;

/**
 * A handle whose registration can be withdrawn.
 */
public interface u6e6_2 {
    void cancel();
}
