package androidx.constraintlayout.motion.widget;

/**
 * String helper: joins a message's parts.
 */
public final class u6e5u6dc_2 {

    public static String ۥؙ(String first, String second, String third) {
        return first + second + third;
    }
}
