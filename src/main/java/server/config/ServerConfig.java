/*
 * Holds a server configuration whose fields map to JSON keys through Gson SerializedName
 * annotations. It carries API and tracking URLs, domain and port maps, a cache flag and a source
 * label, all fixed at construction.
 */
package server.config;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import events.EventParams;

public final class ServerConfig {

    @SerializedName("CCApiUrl")
    public final String ccApiUrl;

    @SerializedName("domainMap")
    public final Map<String, String> domainMap;

    @SerializedName("isCache")
    public final boolean isCache;

    @SerializedName("portMap")
    public final Map<String, Integer> portMap;

    @SerializedName("source")
    public final String source;

    @SerializedName("TrackUrl")
    public final String trackUrl;

    public ServerConfig(String ccApiUrl, String trackUrl, EventParams domainMap, EventParams portMap, boolean isCache, String source) {
        this.ccApiUrl = ccApiUrl;
        this.trackUrl = trackUrl;
        this.domainMap = domainMap;
        this.portMap = portMap;
        this.isCache = isCache;
        this.source = source;
    }

    @Override
    public final String toString() {
        // Delegates to Object.toString, so it prints the class name and hash code rather than the
        // field values.
        return super.toString();
    }
}
