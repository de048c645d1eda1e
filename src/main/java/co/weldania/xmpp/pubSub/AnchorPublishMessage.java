/*
 * Turns pubsub item payloads into app events. handlePublishedItems parses each payload's XML and
 * branches on the root element name. A message element becomes a Smack Message handed to every
 * help-chat listener. A presence element goes to parsePresence, which emits an AnchorStatusNotify
 * ChatEvent, and a trumpet element goes to parseTrumpet, which emits a Trumpet ChatEvent; both
 * push onto the same shared chatEvents subject. A failure while parsing one item is printed and
 * skips only that item.
 */
package co.weldania.xmpp.pubSub;

import android.text.TextUtils;

import androidx.activity.AppHelper;

import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.listeners.HelpChatMessageListener;

import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.Objects;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smackx.pubsub.ItemPublishEvent;
import org.jivesoftware.smackx.pubsub.PayloadItem;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.model3.AnchorInfo;
import app.model3.AnchorStatus;
import anchor.RemainTimeCallback;

import events.MatchEventType;
import events.ChatEvent;

public class AnchorPublishMessage {
    public static void handlePublishedItems(ItemPublishEvent<PayloadItem> items) {

        items.getItems().size();

        int size = items.getItems().size();
        if (size <= 0) {
            return;
        }

        for (int k = 0; k < size; k++) {
            PayloadItem item = items.getItems().get(k);
            // Null items and items without a payload are skipped rather than ending the batch.
            if (item == null || item.getPayload() == null) {
                continue;
            }
            Objects.toString(item.getPayload().toXML());
            try {
                // The payload is serialized to a string and parsed again, so the parser starts on
                // the payload's root start tag, whose name picks the branch below.
                XmlPullParser parser = PacketParserUtils.getParserFor(String.valueOf(item.getPayload().toXML()));

                String groupJid = parser.getName();

                if (TextUtils.equals(groupJid, "message")) {
                    Message message = PacketParserUtils.parseMessage(parser);
                    // The pubsub item id replaces the stanza id, so listeners see the item id as
                    // the message id.
                    message.setStanzaId(item.getId());
                    // When there is no help-chat manager, the message is dropped without notice.
                    if (XMPPManager.shared().helpChatManager() != null) {
                        for (HelpChatMessageListener listener : XMPPManager.shared().helpChatManager().getChatListeners()) {
                            listener.processMessage(message);
                        }
                    }
                } else if (TextUtils.equals(groupJid, "presence")) {
                    // The root's depth is passed so that the presence scan stops when the parser
                    // is back at that level.
                    parsePresence(parser, parser.getDepth());
                } else if (TextUtils.equals(groupJid, "trumpet")) {
                    parseTrumpet(parser);
                }
            } catch (XmlPullParserException e) {
                // Catching here keeps one bad payload from ending the loop; the next item is still
                // processed.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills one AnchorInfo from the presence element's from attribute and from its status and
     * language children, then publishes it.
     */
    private static void parsePresence(XmlPullParser parser, int depth) {
        try {

            AnchorInfo anchorInfo = new AnchorInfo();
            do {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String elementName = parser.getName();
                    if (TextUtils.equals(elementName, "presence")) {
                        anchorInfo.from = parser.getAttributeValue(null, "from");
                    } else if (TextUtils.equals(elementName, "status")) {
                        // The status text must match an AnchorStatus constant name exactly; any
                        // other text throws, the catch below prints it, and no event is sent.
                        anchorInfo.status = AnchorStatus.valueOf(parser.nextText());
                    } else if (TextUtils.equals(elementName, "language")) {
                        anchorInfo.language = parser.nextText();
                    }
                }

                // Advancing after every event, including the start tag just read, walks the whole
                // subtree until the depth is back to the root's.
                parser.next();
            } while (parser.getDepth() != depth);
            // An event is published only when a sender was found; a missing status or language
            // leaves that field unset.
            if (!TextUtils.isEmpty(anchorInfo.from)) {
                PublishSubject<ChatEvent> source = AppHelper.chatEvents().source();
                ChatEvent userSession = new ChatEvent(MatchEventType.AnchorStatusNotify);
                userSession.anchorInfo = anchorInfo;
                source.onNext(userSession);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void parseTrumpet(XmlPullParser parser) {
        try {
            // The depth of the trumpet start tag limits the scan to the trumpet element's own
            // subtree.
            int depth = parser.getDepth();
            RemainTimeCallback callback = null;
            do {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String elementName = parser.getName();
                    if (TextUtils.equals(elementName, "gift")) {
                        // The callback is created on the first gift element; a later gift
                        // overwrites the names and thumbnail, so the last gift wins.
                        if (null == callback) {
                            callback = new RemainTimeCallback();
                        }
                        parser.getAttributeValue(null, "fromJid");
                        parser.getAttributeValue(null, "toJid");
                        callback.fromName = parser.getAttributeValue(null, "fromName");
                        callback.toName = parser.getAttributeValue(null, "toName");
                        callback.giftThumb = parser.getAttributeValue(null, "giftThumb");
                        parser.getAttributeValue(null, "giftId");
                    }
                }
                parser.next();
            } while (parser.getDepth() != depth);
            // Without any gift element there is no callback and no Trumpet event.
            if (null != callback) {
                PublishSubject<ChatEvent> source = AppHelper.chatEvents().source();
                ChatEvent userSession = new ChatEvent(MatchEventType.Trumpet);
                userSession.data = callback;
                source.onNext(userSession);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
