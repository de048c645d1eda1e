package settings;

import android.os.Bundle;

/**
 * The chat service settings the server hands out at login (service domains and nodes, keyed
 * xmpp_*_service / xmpp_*_node).
 */
public final class AppSettings {
    public static final Bundle settings = new Bundle();

    private AppSettings() {
    }
}
