/*
 * Watches presence updates in a multi-user chat room and links each occupant's real address to
 * local data. processPresence reads the jid from the muc#user extension and adds the matching
 * local user to the room's thread. It also starts a vCard refresh for that jid and stores a
 * nickname-to-jid lookup on the parent manager. dispose detaches the listener from the room and
 * cancels the stored vCard subscription.
 */
package co.weldania.xmpp.listeners;

import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPMUCManager;
import co.weldania.xmpp.XMPPManager;

import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.observers.BiConsumerSingleObserver;

import io.reactivex.disposables.Disposable;



import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

import java.io.IOException;
import java.io.StringReader;
import java.lang.ref.WeakReference;

import org.jivesoftware.smack.PresenceListener;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import org.jxmpp.jid.Jid;


import app.cache.Releasable;

import store.ThreadConstants;

public class XMPPChatParticipantListener implements PresenceListener, Releasable {

    /**
     * Weak references keep this listener from holding the manager or the room in memory.
     */
    private WeakReference<XMPPMUCManager> parent;
    private WeakReference<MultiUserChat> chat;

    /**
     * Holds only the latest vCard subscription, because each processed presence overwrites it.
     */
    private Disposable disposable;

    public XMPPChatParticipantListener(XMPPMUCManager parent, MultiUserChat chat) {
        this.parent = new WeakReference<>(parent);
        this.chat = new WeakReference<>(chat);
    }

    @Override
    public void dispose () {
        chat.get().removeParticipantListener(this);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void processPresence(Presence presence) {
        String jidString = null;
        Jid jid = null;

        // For jid
        Element element = presence.getExtension("http://jabber.org/protocol/muc#user");
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            // The extension is turned back into XML text so that a pull parser can scan it.
            xpp.setInput(new StringReader(element.toXML().toString()));

            int eventType = xpp.getEventType();

            // Scans parser events until the first element named "item", matched
            // case-insensitively, and reads its jid attribute; if the document ends first,
            // jidString stays null and the method returns with no changes.
            while(eventType != XmlPullParser.END_DOCUMENT) {
                // The current tag name
                String tagName = xpp.getName();

                if(tagName != null && tagName.equalsIgnoreCase("item")) {
                    jidString = xpp.getAttributeValue(null, "jid");
                    break;
                }
                else {
                    eventType = xpp.next();
                }
            }
            if (jidString == null) {
                return;
            }
            jid = JidCreate.from(jidString);

            Thread thread = parent.get().threadForRoomID(chat.get().getRoom().toString());
            Integer[] values = ThreadConstants.types;
            // The local user is looked up by the jid's local part, e.g. "alice@host/res" gives
            // "alice".
            User u = ThreadConstants.fetchUser(jid.getLocalpartOrNull().toString());
            if (thread != null && u != null) {
                thread.addUser(u);
            }

            try {
                // Refreshes the user from the vCard, with a callback that ignores both the result
                // and the error; the observer is kept so that dispose can cancel it.
                Single<User> observable = XMPPManager.shared().userManager.updateUserFromVCard(jid);
                BiConsumer<User, Throwable> callback = new BiConsumer<User, Throwable>() {
                    @Override
                    public void accept(User user, Throwable throwable) throws Exception {}
                };
                BiConsumerSingleObserver<User> observer = new BiConsumerSingleObserver<>(callback);
                observable.subscribe(observer);
                disposable = observer;
            } catch (Exception e) {
                e.printStackTrace();
            }

            xpp.getAttributeCount();
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }

        // Map the room occupant to the user's JID
        if(jidString != null) {
            // Maps the occupant's room nickname (the resource part of the sender) to the real jid.
            // This runs even if later parsing threw, as long as a jid was read.
            try {
                // For example, a sender "room@conf/bob" maps nickname "bob" to the jid read from
                // the item.
                parent.get().addUserToLookup(chat.get(), presence.getFrom().getResourceOrNull().toString(), JidCreate.from(jidString).toString());
            } catch (XmppStringprepException e) {
                e.printStackTrace();
            }
        }
    }
}
