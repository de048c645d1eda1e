package cn.thinkingdata.android;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the ThinkingData analytics SDK (an outside tracker service): keeps the account id,
 * the super properties, the user properties and the tracked events in memory; nothing is sent.
 */
public class ThinkingAnalyticsSDK {
    private static ThinkingAnalyticsSDK shared;
    public String accountId;
    public final JSONObject superProperties = new JSONObject();
    public final JSONObject userProperties = new JSONObject();
    public final java.util.List<String> events = new java.util.ArrayList<>();

    public static synchronized ThinkingAnalyticsSDK sharedInstance(Context context) {
        if (shared == null) {
            shared = new ThinkingAnalyticsSDK();
        }
        return shared;
    }

    public void login(String accountId) {
        this.accountId = accountId;
    }

    public void track(String eventName, JSONObject properties) {
        events.add(eventName);
    }

    public void user_set(JSONObject properties) {
        copy(properties, userProperties);
    }

    public void setSuperProperties(JSONObject properties) {
        copy(properties, superProperties);
    }

    private static void copy(JSONObject from, JSONObject to) {
        java.util.Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (org.json.JSONException ignored) {
            }
        }
    }
}
