/*
 * Parses a gift-service extension in an incoming message and, when both sender and gift id are
 * present, records the gift as a chat message in the sender's thread. parse walks the element and
 * then hands off to getGiftMessage. That method loads the sender asynchronously, falls back to a
 * locally fetched user, and either creates a private thread or reuses the existing one. It then
 * adds a type-13 message built by newFriendsMessage and posts chat events. The parsed element is
 * returned even when setting up this store step throws, because those errors are caught and
 * printed.
 */
package co.weldania.xmpp.iq;

import io.reactivex.Single;

import android.text.TextUtils;

import androidx.activity.AppHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.UUID;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import time.TimestampDate;

import io.reactivex.internal.functions.Functions;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.BiConsumerSingleObserver;

import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

import org.jxmpp.jid.impl.JidCreate;

import org.jxmpp.stringprep.XmppStringprepException;

import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import events.ChatEvent;

import store.ThreadConstants;

public class GiftMessage extends ExtensionElementProvider {

    @Override
    public Element parse(XmlPullParser parser, int initialDepth) throws Exception {
        // Only a gift-service start tag is handled. Any other element name returns null without
        // moving the parser.
        if (!TextUtils.equals(parser.getName(), GiftMessageExtensionElement.ELEMENT)) {
            return null;
        }
        GiftMessageExtensionElement messageExtensionElement = new GiftMessageExtensionElement();
        while (true) {
            int type = parser.getEventType();
            if (type == XmlPullParser.START_TAG) {
                String name = parser.getName();
                // The action is read from the outer element. An unknown value makes
                // ActionType.valueOf throw, and that exception leaves parse.
                if (TextUtils.equals(name, GiftMessageExtensionElement.ELEMENT)) {
                    String action = parser.getAttributeValue(null, GiftMessageExtensionElement.ATTRIBUTE_ACTION);
                    if (action != null) {
                        messageExtensionElement.setActionType(GiftIQ.ActionType.valueOf(action));
                    }
                } else if (TextUtils.equals(name, GiftMessageExtensionElement.ELEMENT_GIFT_INFO)) {
                    String from = parser.getAttributeValue(null, GiftMessageExtensionElement.ATTRIBUTE_GIFT_FROM);
                    String giftId = parser.getAttributeValue(null, GiftMessageExtensionElement.ATTRIBUTE_GIFT_ID);
                    // from and gift are stored only as a pair. A gift-info carrying just one of
                    // them leaves both fields null, and the store step below is skipped.
                    if (from != null && giftId != null) {
                        messageExtensionElement.setGiftFrom(from);
                        messageExtensionElement.setGiftId(giftId);
                    }
                }
            }
            parser.next();
            // The loop ends when the parser returns to the depth it had on entry, that is, at the
            // end of the extension element.
            if (parser.getDepth() == initialDepth) {
                break;
            }
        }
        String xml = messageExtensionElement.toXML().toString();
        if (messageExtensionElement.getGiftFrom() != null && messageExtensionElement.getGiftId() != null) {
            // The sender string goes through JidCreate, which throws XmppStringprepException out
            // of parse if it is not a valid JID. The resulting string is then used both for the
            // thread lookup and for the user load.
            String jid = JidCreate.from(messageExtensionElement.getGiftFrom()).toString();
            Thread thread = ThreadConstants.fetchThread(jid);
            // Errors raised while starting the asynchronous load are printed, and the element is
            // still returned.
            try {
                getGiftMessage(jid, messageExtensionElement.getGiftId(), thread);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        return messageExtensionElement;
    }

    private void getGiftMessage(String jid, String giftId, Thread thread) throws XmppStringprepException {
        // The user arrives through a Single. The BiConsumer below receives either the user or the
        // throwable, with the other argument null.
        Single<User> ob = XMPPManager.shared().userManager.loadUserFromJid(JidCreate.from(jid));
        BiConsumer<User, Throwable> c = new BiConsumer<User, Throwable>() {
            @Override
            public void accept(User user, Throwable throwable) throws Exception {
                ArrayList<User> userList = new ArrayList<>();
                // When the load failed or produced no user, the user is fetched locally by JID. If
                // that also gives nothing, no message is recorded.
                if (user == null) {
                    Integer[] integers = ThreadConstants.types;
                    user = (User) ThreadConstants.fetchUser(jid);
                }
                if (user == null) {
                    return;
                }
                userList.add(user);
                // With no existing thread, a thread is created with this user as its only member.
                // The message and the events are issued from its success callback, and creation
                // errors reach the empty error consumer and are dropped.
                if (thread == null) {
                    User finalUser = user;
                    SingleDoOnError<Thread> friend = new SingleDoOnError<>(
                            new SingleDoOnSuccess<>(AppHelper.threadService().createThread(user.getEntityID(), userList),
                                    new Consumer<Thread>() {
                                        @Override
                                        public void accept(Thread thread) throws Exception {
                                            if (thread != null) {
                                                Message message = newFriendsMessage(finalUser, 13, giftId);
                                                thread.addMessage(message);
                                                // For a newly created thread, messageAdded is posted
                                                // first, followed by privateThreadAdded.
                                                AppHelper.chatEvents().source().onNext(ChatEvent.messageAdded(message.getThread(), message));
                                                AppHelper.chatEvents().source().onNext(ChatEvent.privateThreadAdded(thread));
                                            }
                                        }
                                    }), new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
                    // Subscribing is what starts the thread creation. Both observer consumers are
                    // empty because the work happens in the success and error callbacks wrapped
                    // above.
                    friend.subscribe(new ConsumerSingleObserver<>(Functions.emptyConsumer(), Functions.emptyConsumer()));
                } else {
                    // With an existing thread, the message is added directly and
                    // threadDetailsUpdated is posted in place of privateThreadAdded.
                    Message message = newFriendsMessage(user, 13, giftId);
                    thread.addMessage(message);
                    AppHelper.chatEvents().source().onNext(ChatEvent.messageAdded(message.getThread(), message));
                    AppHelper.chatEvents().source().onNext(ChatEvent.threadDetailsUpdated(thread));
                }
            }
        };
        ob.subscribe(new BiConsumerSingleObserver<>(c));

    }

    /**
     * Builds a gift message attributed to the given user. The entity is created through DaoCore
     * before its fields are set. It gets a fresh random UUID as entity id, the current time,
     * status 2, delivered 0, the given type, and the gift id under the key gift-id.
     */
    private Message newFriendsMessage(User target, int messageType, String giftId) {
        Message message = new Message();
        DaoCore.createEntity(message);
        message.setSender(target);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new TimestampDate(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setType(messageType);
        message.setValueForKey(giftId, "gift-id");
        return message;
    }
}
