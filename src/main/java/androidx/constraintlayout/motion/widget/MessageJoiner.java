package androidx.constraintlayout.motion.widget;

/**
 * String helper: joins a message's parts.
 */
public final class MessageJoiner {

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
