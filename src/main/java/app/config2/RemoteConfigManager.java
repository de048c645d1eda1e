/*
 * Process-wide holder of the server config. Creating the single instance first loads the config
 * saved in preferences, or built-in defaults. It then queues three config fetchers on a
 * RequestQueue in a fixed order. RemoteConfigCallback writes fetched configs to the same
 * preference key, so a later loadServerConfig call picks them up.
 */
package app.config2;

import android.text.TextUtils;

import app.api.config.RequestQueue;
import app.preferences.ConfigPreferences;
import com.google.gson.Gson;
import com.pelvario.live.chat.utility.DensityUtils;
import events.EventParams;
import remote.config.DefaultConfigFetcher;
import remote.config.FirebaseConfigFetcher;
import remote.config.S3ConfigFetcher;
import server.config.ServerConfig;

public final class RemoteConfigManager {
    public final RequestQueue configLoader;
    public ServerConfig serverConfig;
    public static volatile RemoteConfigManager instance;

    public RemoteConfigManager() {
        configLoader = new RequestQueue();
        serverConfig = null;
        // Loading runs before any fetcher is queued, so serverConfig is set by the time the
        // constructor returns.
        loadServerConfig();
        configLoader.enqueue(new FirebaseConfigFetcher());
        configLoader.enqueue(new S3ConfigFetcher());
        configLoader.enqueue(new DefaultConfigFetcher());

    }

    /**
     * Creates the instance lazily on first call. The field is volatile and is checked again under
     * the class lock, so concurrent first calls build only one manager.
     */
    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    public void loadServerConfig() {
        String value = DensityUtils.defaultValue;
        String json = ConfigPreferences.getInstance().getString("api_remote_config");
        // A missing or empty stored value and a value Gson cannot parse both produce the same
        // default config, built from the two fixed endpoints.
        if (TextUtils.isEmpty(json)) {
            serverConfig = new ServerConfig("https://navi.chatapp.example/navi", "https://report.chatapp.example", new EventParams(), new EventParams(), true, "default");
        } else {
            try {
                serverConfig = new Gson().fromJson(json, ServerConfig.class);
            } catch (Exception e) {
                serverConfig = new ServerConfig("https://navi.chatapp.example/navi", "https://report.chatapp.example", new EventParams(), new EventParams(), true, "default");
            }
        }
        value = DensityUtils.defaultValue;
    }

}
