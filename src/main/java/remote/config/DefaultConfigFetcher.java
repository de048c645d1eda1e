/*
 * Supplies a fixed fallback ServerConfig from two hard-coded addresses, with empty domain and port
 * maps, and reports success to the callback at once, without any network work.
 */
package remote.config;

import androidx.annotation.NonNull;

import app.api.config.ApiConfigCallback;

import events.EventParams;

import com.pelvario.live.chat.utility.DensityUtils;

import fetcher.ConfigFetcher;

import server.config.ServerConfig;

/***
 * 使用硬编码的地址
 */
public final class DefaultConfigFetcher extends ConfigFetcher {

    public final String reportUrl, naviUrl;

    public DefaultConfigFetcher() {
        super(3);
        reportUrl = "https://report.sample-app.example";
        naviUrl = "https://navi.sample-app.example/navi";
    }

    @NonNull
    @Override
    public String getName() {
        return "default";
    }

    @Override
    public void fetch(ApiConfigCallback callback) {
        String current = DensityUtils.getValue();
        // The report address becomes the BI URL and the navigation address the CC URL, passed in
        // the same ccUrl, biUrl order that ConfigParser uses.
        String biUrl = reportUrl;
        String ccUrl = naviUrl;
        ServerConfig config = new ServerConfig(ccUrl, biUrl, new EventParams<>(), new EventParams<>(), true, getName());
        callback.onSuccess(config);
    }
}
