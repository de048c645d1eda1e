/*
 * Starts a Firebase Remote Config fetch-and-activate with a five-second fetch timeout and a
 * two-hour minimum fetch interval, then attaches two listeners to the resulting task. A cancelled
 * task reaches the callback as an error through TaskCancelHandler, while completion goes to an
 * ActionDispatcher given this fetcher and the callback.
 */
package remote.config;

import app.api.config.ApiConfigCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import fetcher.ConfigFetcher;

import java.util.concurrent.TimeUnit;

import app.eventstore.ActionDispatcher;

/***
获取从 firebase 获取 CC & BI & IP_PORT
 */
public final class FirebaseConfigFetcher extends ConfigFetcher {

    public FirebaseConfigFetcher() {
        super(3);
    }

    @Override
    public String getName() {
        return "firebase";
    }

    /***
     * 从 firebase 获取远程配置
     */
    @Override
    public void fetch(ApiConfigCallback callback) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Two hours is 7200 seconds; within that window Firebase serves the last fetched values
        // instead of contacting the server again.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(5)
                .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(2))
                .build();
        remoteConfig.setConfigSettingsAsync(settings);
        Task<Boolean> success = remoteConfig.fetchAndActivate();
        // Cancellation reports an error; completion is handled by ActionDispatcher.
        success.addOnCanceledListener(new TaskCancelHandler(callback))
                .addOnCompleteListener(new ActionDispatcher(5, this, callback));
    }
}
