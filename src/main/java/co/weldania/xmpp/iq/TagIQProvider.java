/*
 * Turns a tag-list reply into a TagIQ by walking its subtree and adding one AlphaUpdateListener
 * for each tag start element, at any depth, built from its id, name, price and iconUrl attributes.
 * The walk ends when the parser returns to the depth it started at.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

import model.AlphaUpdateListener;

public class TagIQProvider extends IQProvider {
    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        // The element name is fixed to "query", while the namespace is copied from the incoming
        // element.
        TagIQ iq = new TagIQ("query", parser.getNamespace());
        do {
            if (parser.getEventType() == XmlPullParser.START_TAG && TextUtils.equals(parser.getName(), "tag")) {
                // Missing attributes reach the AlphaUpdateListener constructor as null; price is
                // passed as the raw string.
                iq.addTag(new AlphaUpdateListener(parser.getAttributeValue(null, "id"), parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "price"), parser.getAttributeValue(null, "iconUrl")));
            }
            parser.next();
        } while (parser.getDepth() != initialDepth);
        return iq;
    }
}
