package app.encoding;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.Method;

/**
 * Data Matrix look-ahead: which encodation mode suits the message best from a position on. ZXing
 * does this work in HighLevelEncoder.lookAheadTest, which it keeps package-private, so the call is
 * handed on to it by reflection.
 */
public final class LookAhead {
    private static final Method LOOK_AHEAD_TEST;

    static {
        try {
            LOOK_AHEAD_TEST = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
            LOOK_AHEAD_TEST.setAccessible(true);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private LookAhead() {
    }

    public static int findMode(CharSequence message, int startPos, int currentMode) {
        try {
            return (Integer) LOOK_AHEAD_TEST.invoke(null, message, startPos, currentMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
