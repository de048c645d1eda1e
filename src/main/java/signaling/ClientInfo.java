package signaling;

import android.os.Build;

/**
 * The user agent sent with chat invitations, as a JSON object string.
 */
public final class ClientInfo {
    public static final String userAgent = "{\"sdk\":{\"type\":\"Android\",\"version\":\"1.0\"},"
            + "\"runtime\":{\"name\":\"WebRTC\"},"
            + "\"os\":{\"name\":\"Android\",\"version\":\"" + Build.VERSION.RELEASE + "\"}}";

    private ClientInfo() {
    }
}
