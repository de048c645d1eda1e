/*
 * Placeholder IQ with no element or namespace, returned by BaseRtcIQRspParser when no BaseRtcInfo
 * is built.
 */
package co.weldania.xmpp.webrtc.iq;

import org.jivesoftware.smack.packet.IQ;

public class EmptyIq extends IQ {
    public EmptyIq() {
        super(null, null);
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        return null;
    }
}
