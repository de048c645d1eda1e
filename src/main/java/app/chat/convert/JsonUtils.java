package app.chat.convert;

import org.json.JSONObject;

/**
 * Reads values out of a stored message's JSON payload; a missing payload or key reads as null
 * (false for booleans).
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static Object opt(String key, JSONObject payload) {
        return payload != null ? payload.opt(key) : null;
    }

    public static boolean optBoolean(String key, JSONObject payload) {
        return payload != null && payload.optBoolean(key);
    }
}
