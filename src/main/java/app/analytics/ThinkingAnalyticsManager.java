package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import analytics.AnalyticsTracker;
import app.preferences.ConfigPreferences;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

/**
 * ThinkingData back end. The user properties last sent are kept as JSON under "lastPropertyJSON",
 * so a property goes out again only when its value changed; they are cleared on a new user's
 * login and on logout (MultiTaskDispatcher case 19).
 */
public final class ThinkingAnalyticsManager extends AnalyticsTracker {
    public final ThinkingAnalyticsSDK instance;
    public JSONObject lastProperties;

    public ThinkingAnalyticsManager(Context context) {
        super(context);
        instance = ThinkingAnalyticsSDK.sharedInstance(context);
    }

    /** The stored properties; an empty object when none are stored or the JSON is broken. */
    public JSONObject loadLastProperties() {
        String json = ConfigPreferences.getInstance().getString("lastPropertyJSON", "");
        try {
            return TextUtils.isEmpty(json) ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public void trackEvent(String eventName, Map<String, Object> params) {
        instance.track(eventName, params == null ? null : new JSONObject(params));
    }

    @Override
    public void trackScreen(String screenName) {
    }

    @Override
    public void setUserProperties(Map<String, Object> keyValueMap) {
        updateUserProperties(keyValueMap);
    }

    /** Sends only the properties whose value differs from the last sent one, then stores them. */
    public void updateUserProperties(Map map) {
        if (lastProperties == null) {
            lastProperties = loadLastProperties();
        }
        JSONObject changed = new JSONObject();
        try {
            for (Object key : map.keySet()) {
                Object value = map.get(key);
                String name = String.valueOf(key);
                if (!lastProperties.has(name) || !String.valueOf(value).equals(String.valueOf(lastProperties.opt(name)))) {
                    changed.put(name, value);
                    lastProperties.put(name, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (changed.length() > 0) {
            instance.user_set(changed);
            ConfigPreferences.getInstance().setString("lastPropertyJSON", lastProperties.toString());
        }
    }

    /** Sends the stored properties again, for the user who just logged in. */
    public void syncUserProperties() {
        if (lastProperties != null && lastProperties.length() > 0) {
            instance.user_set(lastProperties);
        }
    }

    public void setSuperProperties(Map map) {
        instance.setSuperProperties(new JSONObject(map));
    }
}
