/*
 * Parses an anchor-video element into an AnchorVideoIQ by walking pull events until the parser
 * returns to the given depth. The root's action attribute, each info element's attributes and a
 * video element's text are copied into the IQ; any other element is passed over.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import co.weldania.core.types.AnchorVideoInfo;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class AnchorVideoIQProvider extends IQProvider {
    @Override
    public Element parse(XmlPullParser parser, int depth) throws Exception {
        AnchorVideoIQ anchorVideoIQ = new AnchorVideoIQ();
        // Reassigned for each info element; each new object is added to the IQ right away, so
        // nothing carries across iterations.
        AnchorVideoInfo videoInfo = null;
        do {
            switch (parser.getEventType()){
                case XmlPullParser.START_TAG:
                    String name = parser.getName();
                    if (TextUtils.equals(name,AnchorVideoIQ.ELEMENT)){
                        anchorVideoIQ.setAction(parser.getAttributeValue(null,AnchorVideoIQ.ATTRIBUTE_ACTION));
                    }else if (TextUtils.equals(name,AnchorVideoIQ.ELEMENT_INFO)){
                        String thumbnail = parser.getAttributeValue(null,AnchorVideoIQ.ATTRIBUTE_THUMBNAIL);
                        String video = parser.getAttributeValue(null,AnchorVideoIQ.ATTRIBUTE_VIDEO);
                        String checksum = parser.getAttributeValue(null,AnchorVideoIQ.ATTRIBUTE_CHECKSUM);
                        String price = parser.getAttributeValue(null,AnchorVideoIQ.ATTRIBUTE_PRICE);
                        videoInfo = new AnchorVideoInfo(thumbnail,video,checksum);
                        try {
                            // Integer.valueOf throws NumberFormatException for a missing or
                            // non-numeric price, which is caught here, so price="abc" or no price
                            // attribute gives 0.
                            videoInfo.price = Integer.valueOf(price);
                        }catch (Exception e){
                            videoInfo.price = 0;
                        }

                        anchorVideoIQ.addVideoInfo(videoInfo);
                    }else if (TextUtils.equals(name,AnchorVideoIQ.ELEMENT_VIDEO)){
                        // nextText leaves the parser on the video end tag; several video elements
                        // overwrite each other, so the last one wins.
                        anchorVideoIQ.setVideo(parser.nextText());
                    }
                    break;
            }
            parser.next();
        }while (parser.getDepth() != depth);

        return anchorVideoIQ;
    }
}
