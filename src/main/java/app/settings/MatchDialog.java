package app.settings;

import co.weldania.xmpp.handlers.XMPPNetworkAdapter;

/**
 * Holds the network adapter whose handlers carry the chat layer (set up by XMPPModule.activate).
 */
public final class MatchDialog {
    public static final MatchDialog instance = new MatchDialog();

    public XMPPNetworkAdapter networkAdapter;

    private MatchDialog() {
    }
}
