package co.weldania.xmpp.defines;

/**
 * Names of the extension that carries a chat message's type and extra values.
 */
public final class XMPPDefines {
    public static final String Extras = "extras";
    public static final String MessageNamespace = "vchat:message";
    public static final String Type = "type";

    private XMPPDefines() {
    }
}
