/*
 * Wraps the app's private "configuration" SharedPreferences file in a lazily created singleton and
 * adds a table of per-key defaults. The single-argument getters look up a key's default in that
 * table and pass it to the backing store as the fallback. The two-argument getters and the other
 * SharedPreferences methods simply delegate to the store. Each setter writes one key through its
 * own editor; all but one commit synchronously. Config change listeners are wrapped in adapters
 * that turn each changed key into a ConfigKey, and a listener-to-adapter map lets removal
 * unregister the same adapter object that was registered.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.activity.AppHelper;

import app.obradex.RecommendPopupState;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigPreferences implements SharedPreferences {

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly constructed instance.
     */
    public static volatile ConfigPreferences instance;

    // Default values used by the single-key getters
    public final HashMap<String, Object> defaults = new HashMap<>();

    /**
     * Backing store that every read, write and listener registration goes through.
     */
    public final SharedPreferences prefs;

    /**
     * Guarded by synchronizing on the map itself. Holding each adapter here also keeps it strongly
     * reachable, which matters because Android's SharedPreferences does not keep a strong
     * reference to registered listeners.
     */
    public final HashMap<OnConfigChangeListener, OnSharedPreferenceChangeListener> listeners = new HashMap<>();

    /**
     * The boxed type of each default decides which single-key getter can read it. For example, 0
     * becomes an Integer for getIntValue, while 0L becomes a Long that only getLong can read,
     * passing its own default.
     */
    public ConfigPreferences(Context context, AppHelper keyCrypter) {
        this.prefs = context.getSharedPreferences("configuration", Context.MODE_PRIVATE);
        // 是否开启翻译
        defaults.put("is_open_translate", false);
        defaults.put("message_soft_input_height", 0);
        defaults.put("blur_switcher", false);
        defaults.put("home_create_times", 0);
        defaults.put("rate_showed", false);
        defaults.put("video_gift_guide_has_show", false);
        defaults.put("first_login_app", true);
        defaults.put("fcm_push_token", "");
        defaults.put("anchor_status", 1);
        defaults.put("selected_beauty_index", 0);
        defaults.put("is_show_first_rush_dialog", false);
        defaults.put("is_show_free_message_dialog", false);
        defaults.put("free_message_use_count", 0);
        defaults.put("free_message_used", false);
        // Stored as a Long, so getIntValue on this key throws ClassCastException; read it with
        // getLong(key, default) instead.
        defaults.put("latest_report_build_config_time", 0L);
        defaults.put("is_automatic_beauty", true);
        // The beauty defaults come from integer resources, so App.instance must already be set
        // before the first instance is built.
        defaults.put("beauty_chin", App.instance.getResources().getInteger(R.integer.beauty_chin));
        defaults.put("beauty_cheek", App.instance.getResources().getInteger(R.integer.beauty_cheek));
        defaults.put("beauty_derma", App.instance.getResources().getInteger(R.integer.beauty_derma));
        defaults.put("beauty_eye", App.instance.getResources().getInteger(R.integer.beauty_eye));
        defaults.put("beauty_rosy", App.instance.getResources().getInteger(R.integer.beauty_rosy));
        defaults.put("beauty_white", App.instance.getResources().getInteger(R.integer.beauty_white));
        defaults.put("profile_gender", "");
        defaults.put("profile_country_code", "");
        defaults.put("current_sticker_name", "");
        defaults.put("guide_mine_anchor_show", false);
        defaults.put("guide_user_chat_show", false);
        defaults.put("guide_anchor_video_show", false);
        defaults.put("guide_anchor_detail_show", false);
        // The monitor group mixes types: the status is a String read with getString, and the other
        // three are Integers read with getIntValue.
        defaults.put("main_monitor_status", "off");
        defaults.put("main_monitor_interval", 30);
        defaults.put("main_monitor_firstframe", 10);
        defaults.put("main_monitor_quality", 50);
        defaults.put("has_log_apps_flyer_attribution", false);
        defaults.put("last_success_payment", "");
        defaults.put("login_channel", "visitor");
        // The default is the String "[]", so read this key with getString and parse the result
        // yourself.
        defaults.put("green_dialog_show", "[]");
        defaults.put("has_record_facebook_billing", false);
        defaults.put("has_reward_sms_fragment_show", false);
        defaults.put("user_locale", "");
        defaults.put("app_version_code", 0);
        defaults.put("clipboard_migrate_enabled", true);
        defaults.put("migrate_complete", false);
        defaults.put("permission_prompt", false);
        defaults.put("new_version_login", false);
        defaults.put("home_tab_config", "");
        defaults.put("count_achieved_level", 0);
        defaults.put("first_enter_home", 0L);
        defaults.put("current_activity_config", "");
        defaults.put("enable_match", true);
        defaults.put("enable_discover", true);
        defaults.put("friend_relationship", "");
        defaults.put("get_coins", false);
        defaults.put("select_sex", "random");
        defaults.put("has_show_match_filter_dialog", false);
        defaults.put("has_show_goddess_video_chat_price_page", false);
        defaults.put("has_show_goddess_video_chat_price_dialog", false);
        defaults.put("has_show_goddess_video_chat_price_tip", false);
        defaults.put("has_show_match_guide", false);
        defaults.put("has_show_matc_tip_dialog", false);
        defaults.put("match_random_count", 0L);
        defaults.put("show_filter_guide", false);
        defaults.put("has_show_filter_guide", false);
        defaults.put("show_female_guide", false);
        defaults.put("has_show_female_and_male_tip", false);
        defaults.put("has_show_goddess_tip", false);
        defaults.put("match_female_count", 0L);
        defaults.put("can_get_free_coins", false);
        defaults.put("has_track_match_guide", false);
        defaults.put("has_track_match_filter_guide", false);
        defaults.put("has_track_goddess_wall_guide", false);
        defaults.put("show_match_price", true);
        // Serialized once at construction; an empty JsonObject gives the String "{}".
        defaults.put("unconfirmed_friend_requests", new JsonObject().toString());
        defaults.put("has_checked_unconfirmed_friend_requests", true);
        defaults.put("has_show_goddess_help_guide", false);
        defaults.put("webrtc_record_last_time", 0L);
        defaults.put("has_processed_relation_upgrade", false);
        defaults.put("show_friend_page_badge", false);
        defaults.put("has_show_send_message_coins_dialog", false);
        defaults.put("has_show_video_history_badge", false);
        // An Integer of -1, which is distinct from the 0 used by the other count defaults.
        defaults.put("goddess_help_guide_version", -1);
        defaults.put("is_sight", true);
        defaults.put("has_faceu_click_like", false);
        defaults.put("guide_load_url", "");
        defaults.put("guide_page_open_count", 0);
        defaults.put("guide_page_result", "");
        defaults.put("has_show_guide_filter_page", false);
        defaults.put("has_show_register_age", false);
        defaults.put("is_first_time_show_friend_tip_dialog", true);
        defaults.put("face_vip_dialog_show_day", 0);
        defaults.put("agreed_to_terms_of_service", false);
        defaults.put("user_quick_reply", "");
        defaults.put("query_ice_break_info", "");
        defaults.put("has_changed_translation", false);
        defaults.put("has_show_match_card_guide", false);
        defaults.put("api_remote_config", "");
        defaults.put("last_record_active_time", 0L);
        defaults.put("android_adid", "");
        defaults.put("has_show_pay_history_guide", false);
        // Built once by serializing a fresh RecommendPopupState with Gson, so later changes to
        // that class's field defaults only take effect on the next process start.
        defaults.put("friend_recommend_info", new Gson().toJson(new RecommendPopupState()));
        defaults.put("first_open", true);
        defaults.put("next_request", 0L);
        defaults.put("fb_app_instance_id", "");
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from each constructing one. App.instance must already be non-null at this
     * point.
     */
    public static ConfigPreferences getInstance() {
        if (instance == null) {
            synchronized (ConfigPreferences.class) {
                if (instance == null) {
                    instance = new ConfigPreferences(App.instance, new AppHelper());
                }
            }
        }
        return instance;
    }

    // Forwards SharedPreferences changes to an OnConfigChangeListener
    public final static class ConfigChangeAdapter implements OnSharedPreferenceChangeListener {

        /**
         * Receives one call for every key changed in the backing store, whichever code made the
         * change.
         */
        public final OnConfigChangeListener callback;

        public ConfigChangeAdapter(OnConfigChangeListener callback) {
            this.callback = callback;
        }

        /**
         * A new ConfigKey is created for each notification, so receivers must compare keys with
         * matches rather than by identity.
         */
        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            ConfigKey<Object> configKey = new ConfigKey<>(key);
            callback.onConfigurationChange(configKey);
        }
    }

    /**
     * Callback registered through addOnConfigChangeListener and removed by passing the same object
     * to removeOnConfigChangeListener.
     */
    public interface OnConfigChangeListener {

        void onConfigurationChange(ConfigKey<?> key);

    }

    /**
     * The type parameter is not checked anywhere, so a ConfigKey carries only its key string.
     */
    public final static class ConfigKey<T> {

        public final String key;

        public ConfigKey(String key) {
            this.key = key;
        }

        /**
         * Compares by string equality, so matches("first_open") is true only for a key built from
         * exactly "first_open".
         */
        public final boolean matches(String other) {
            return key.equals(other);
        }

    }

    /**
     * Uses the table default as the fallback. For example, getString("login_channel") returns
     * "visitor" until a value is stored. A key with no table entry falls back to null, and a key
     * whose default is not a String throws ClassCastException.
     */
    public final String getString(String key) {
        String strValue = (String) defaults.get(key);
        return prefs.getString(key, strValue);
    }

    @Override
    public final String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Every default in the constructor's table is a Boolean, Integer, Long or String, so for any
     * key in the table the cast throws. Only keys with no table entry work here, and they return
     * null when unstored.
     */
    public final Set<String> getStringSet(String key) {
        Set<String> setVal = (Set<String>) defaults.get(key);
        return prefs.getStringSet(key, setVal);
    }

    @Override
    public final Set<String> getStringSet(String key, Set<String> defValues) {
        return prefs.getStringSet(key, defValues);
    }

    @Override
    public final long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    @Override
    public final int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * For example, getIntValue("main_monitor_interval") returns 30 until a value is stored. A key
     * missing from the table fails while unboxing null, and a Long default such as "next_request"
     * fails the Integer cast.
     */
    public final int getIntValue(String key) {
        Integer intValue = (Integer) (defaults.get(key));
        return prefs.getInt(key, intValue);
    }

    /**
     * For example, getBooleanValue("first_login_app") returns true until a value is stored.
     * Unboxing a missing default throws NullPointerException.
     */
    public final boolean getBooleanValue(String key) {
        Boolean boolValue = (Boolean) defaults.get(key);
        return prefs.getBoolean(key, boolValue);
    }

    @Override
    public final Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Override
    public final boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * Returns the backing store's editor, so writes made through it reach the same file and fire
     * the same change listeners as the setters below.
     */
    @Override
    public final SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    @Override
    public final float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * commit blocks until the write is persisted; its success flag is discarded here.
     */
    public final void setString(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after
     * this already sees the new value.
     */
    public final void putStringAsync(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Takes the value before the key, unlike setString and setBoolean; setInt has the same order.
     */
    public final void setLong(long value, String key) {
        prefs.edit().putLong(key, value).commit();
    }

    public final void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public final void setInt(int value, String key) {
        prefs.edit().putInt(key, value).commit();
    }

    /**
     * Adding the same listener twice replaces its map entry, so only the second adapter can be
     * removed later and the first stays registered with the store.
     */
    public final void addOnConfigChangeListener(OnConfigChangeListener onConfigChangeListener) {
        ConfigChangeAdapter configChangeAdapter = new ConfigChangeAdapter(onConfigChangeListener);
        synchronized (listeners) {
            listeners.put(onConfigChangeListener, configChangeAdapter);
        }
        // Registration happens outside the lock, so a removal that runs between the put and this
        // line can unregister the adapter before it is registered.
        this.prefs.registerOnSharedPreferenceChangeListener(configChangeAdapter);
    }

    /**
     * Looks up the exact adapter that was registered. A newly built adapter would not match it,
     * because ConfigChangeAdapter keeps Object's identity-based equals.
     */
    public final void removeOnConfigChangeListener(OnConfigChangeListener onConfigChangeListener) {
        synchronized (listeners) {
            OnSharedPreferenceChangeListener listener = listeners.remove(onConfigChangeListener);
            this.prefs.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

}
