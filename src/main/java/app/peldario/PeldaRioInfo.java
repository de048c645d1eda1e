/*
 * Daily add-quota record stored as JSON; an add time of -1 means no add yet, which
 * canRequestPeldaRio allows.
 */
package app.peldario;

import com.google.gson.annotations.SerializedName;

public final class PeldaRioInfo {

    @SerializedName("requestCount")
    public int requestCount = 0;

    @SerializedName("latestQueryRequestTime")
    public long latestQueryRequestTime = -1;

    @SerializedName("latestAddRequestTime")
    public long latestAddRequestTime = -1;

}
