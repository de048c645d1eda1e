/*
 * Network callback that stores a fetched server config. On success it saves the response as JSON
 * under the key that RemoteConfigManager reads when loading. On error it leaves the stored config
 * unchanged.
 */
package app.config2;

import app.net.callback.Callback;
import app.preferences.ConfigPreferences;
import com.google.gson.Gson;
import server.config.ServerConfig;

public final class RemoteConfigCallback implements Callback {
    public final RemoteConfigManager config;

    public RemoteConfigCallback(RemoteConfigManager config) {
        this.config = config;
    }

    @Override
    public void onSuccess(Object response) {
        // The response must be a ServerConfig or the cast throws. Only the stored copy changes;
        // RemoteConfigManager's serverConfig field stays as is until loadServerConfig runs again.
        ServerConfig config = (ServerConfig) response;
        ConfigPreferences.getInstance().setString("api_remote_config", new Gson().toJson(config));
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
