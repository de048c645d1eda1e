package app.util;

/**
 * Reads the support SDK's settings from resources. The values are handed on as they are stored;
 * nothing is decoded here.
 */
public final class ApiExecutor {

    public static String unwrap(String value) {
        return value;
    }
}
