/*
 * Requests an HTTP upload slot and writes the filename, size and content type as attributes on the
 * request element, with no child elements.
 */
package co.weldania.xmpp.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smackx.httpfileupload.element.SlotRequest;

import org.jxmpp.jid.DomainBareJid;

public class LBESlotRequest extends SlotRequest {
    public LBESlotRequest(DomainBareJid slotService, String filename, long size, String contentType) {
        super(slotService, filename, size, contentType);
    }

    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {
        // optAttribute drops the filename or content type when it is null. size is always present
        // because it is converted from a long.
        xml.optAttribute("filename", getFilename());
        xml.optAttribute("size", String.valueOf(getSize()));
        xml.optAttribute("content-type", getContentType());
        xml.rightAngleBracket();
        return xml;
    }
}
