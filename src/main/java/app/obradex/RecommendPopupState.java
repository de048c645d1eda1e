/*
 * Gson-mapped state of the friend recommendation popup; RecommendFriendDialog increments
 * dialogShowCount each time it is shown.
 */
package app.obradex;

import com.google.gson.annotations.SerializedName;

public final class RecommendPopupState {
    @SerializedName("lastRequestTime")
    public long lastRequestTime = 0L;
    @SerializedName("dialogShowCount")
    public int dialogShowCount = 0;
    @SerializedName("status")
    public int status = 0;
}
