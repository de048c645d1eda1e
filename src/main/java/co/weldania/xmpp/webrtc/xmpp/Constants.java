/*
 * Holds one shared string constant, the key "isFriend".
 */
package co.weldania.xmpp.webrtc.xmpp;

public class Constants {
    public static final String CALL_TRANSMIT_PARAM_IS_FRIEND = "isFriend";

}
