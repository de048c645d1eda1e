package fetcher;

import app.api.config.ApiConfigCallback;

/**
 * One source of the server config (Firebase, S3 file, defaults); sources are chained through next
 * and tried in order until one succeeds.
 */
public abstract class ConfigFetcher {
    public final int type;
    public ConfigFetcher next;

    public ConfigFetcher(int type) {
        this.type = type;
    }

    public abstract String getName();

    public abstract void fetch(ApiConfigCallback callback);

    public String getSource() {
        return getName();
    }

    public void retry(ApiConfigCallback callback) {
        fetch(callback);
    }
}
