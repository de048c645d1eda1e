/*
 * Reads loosely typed values from a JSON object: getValue gives an empty string for a null object,
 * a missing key or a JSONException, and getBoolean returns a Boolean directly, parses any other
 * value's text, and gives false on an exception.
 */
package app.chat.message;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper2 {
    public static boolean getBoolean(String str, JSONObject jSONObject) {
        Object obj;
        try {
            obj = getValue(str, jSONObject);
            if (obj instanceof Boolean) {
                return ((Boolean) obj).booleanValue();
            }
            if (obj != null) {
                return Boolean.parseBoolean(obj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Object getValue(String str, JSONObject jSONObject) {
        if (jSONObject == null) {
            return "";
        }
        try {
            return jSONObject.has(str) ? jSONObject.get(str) : "";
        } catch (JSONException e) {
            return "";
        }
    }
}
