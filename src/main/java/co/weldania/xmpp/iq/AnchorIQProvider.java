/*
 * Builds an AnchorIQ from an incoming anchor-list element by walking pull-parser events until the
 * parser is back at the depth it was given. Attributes of the root set the action, anchor type and
 * ip. Each anchor element becomes an AnchorInfo that is routed to the featured, newest or general
 * result list depending on which wrapper element was seen last. Strategy elements with a non-empty
 * country are collected into the hide list.
 */
package co.weldania.xmpp.iq;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

import app.model3.AnchorInfo;
import app.model3.AnchorStatus;
import app.model3.AnchorType;
import app.model3.HideStrategy;

public class AnchorIQProvider extends IQProvider {
    /**
     * Markers for the last wrapper start tag seen; 0 means none, which sends anchors to the
     * general result list.
     */
    static final int STATUS_CHANGE_FEATURED = 1;
    static final int STATUS_CHANGE_NEWEST = 2;

    @Override
    public Element parse(XmlPullParser parser, int i) throws Exception {
        // All fields start null and are filled only when the matching attributes are present.
        AnchorIQ anchorIQ = new AnchorIQ(null,null,null);

        // Never reset on an end tag, so once a featured or newest start tag is seen, every later
        // anchor goes to that list until the other wrapper starts.
        int status_change_status = 0;

        List<HideStrategy> hideStrategies = new ArrayList<>();
        do {
            switch (parser.getEventType()){
                case XmlPullParser.START_TAG:
                    String name = parser.getName();
                    if (TextUtils.equals(name,AnchorIQ.ELEMENT)){
                        String anchortype = parser.getAttributeValue(null,AnchorIQ.ATTRIBUTE_ANCHOR_TYPE);
                        if (anchortype!= null){
                            // valueOf needs the attribute to match a constant name exactly;
                            // otherwise IllegalArgumentException leaves parse and no IQ is
                            // returned.
                            anchorIQ.setAnchorType(AnchorType.valueOf(anchortype));
                        }
                        String actionType = parser.getAttributeValue(null,AnchorIQ.ATTRIBUTE_ACTION);
                        if (actionType!=null){
                            anchorIQ.setActionType(AnchorIQ.ActionType.valueOf(actionType));
                        }

                        // Stored even when null, since getAttributeValue returns null for a
                        // missing attribute.
                        anchorIQ.setIp(parser.getAttributeValue(null,AnchorIQ.ATTRIBUTE_IP));
                    }else if (TextUtils.equals(name,"featured")){
                        status_change_status = STATUS_CHANGE_FEATURED;
                    }else if (TextUtils.equals(name,"newest")){
                        status_change_status = STATUS_CHANGE_NEWEST;
                    }else if (TextUtils.equals(name,AnchorIQ.ELEMENT_ANCHOR)){
                        AnchorInfo anchorInfo = new AnchorInfo();
                        // When present, the status attribute must likewise name an AnchorStatus
                        // constant exactly.
                        String status = parser.getAttributeValue(null,AnchorIQ.ATTRIBUTE_STATUS);
                        if (status != null){
                            anchorInfo.status = AnchorStatus.valueOf(status);
                        }
                        anchorInfo.language = parser.getAttributeValue(null,AnchorIQ.ATTRIBUTE_ANCHOR_LANGUAGE);
                        // nextText reads the element's text and leaves the parser on the anchor
                        // end tag, so the parser.next call below moves past it.
                        anchorInfo.anchorId = parser.nextText();
                        if (status_change_status == STATUS_CHANGE_FEATURED){
                            anchorIQ.addFeaturedAnchorList(anchorInfo);
                        }else if (status_change_status == STATUS_CHANGE_NEWEST){
                            anchorIQ.addNewestAnchorList(anchorInfo);
                        }else {
                            anchorIQ.addAnchorResultInfoList(anchorInfo);
                        }
                    }else if (TextUtils.equals(name,AnchorIQ.ELEMENT_HIDE_TYPE)){
                        String country = parser.getAttributeValue(null,"country");
                        String city = parser.getAttributeValue(null,"city");
                        // A strategy without a country, or with an empty one, is dropped; city may
                        // still be null for a kept entry.
                        if (country !=null && country.length()>0){
                            HideStrategy hideStrategy = new HideStrategy(country, city);
                            hideStrategies.add(hideStrategy);
                        }
                        // The same list object is set each time, so after parsing it holds every
                        // accepted strategy; with no strategy element, the IQ keeps its own empty
                        // default list.
                        anchorIQ.setHideTypes(hideStrategies);
                    }
                    break;
            }
            parser.next();
        }while (parser.getDepth() != i);
        return anchorIQ;
    }
}
