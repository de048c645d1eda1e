/*
 * Parses roster notify extensions on incoming messages and acts on them as a side effect of
 * parsing. An accepted response publishes a ContactAccept chat event and records a message of type
 * 8 in the private thread with that user. A notify with a jid but no response counts as an
 * incoming request: it raises the current user's added count and, once the sender is loaded,
 * publishes a FriendsRequest event and adds a message of type 7. Both paths reuse the thread
 * stored for the jid, or else create one and announce it as a new private thread.
 */
package co.weldania.xmpp.iq;

import io.reactivex.Single;

import store.ThreadConstants;

import android.text.TextUtils;

import androidx.activity.AppHelper;

import org.jxmpp.jid.impl.JidCreate;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;

import org.jxmpp.stringprep.XmppStringprepException;

import events.MatchEventType;
import events.ChatEvent;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import io.reactivex.internal.observers.BiConsumerSingleObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

import io.reactivex.Observable;

import time.TimestampDate;

public class FriendsMessage extends ExtensionElementProvider {

    @Override
    public FriendsMessageElement parse(XmlPullParser parser, int initialDepth) throws Exception {
        // Only notify elements are handled; for any other element name the provider returns null.
        if (TextUtils.equals(parser.getName(), FriendsMessageElement.ELEMENT_NOTIFY)) {
            FriendsMessageElement element = new FriendsMessageElement();
            // Copies ask, jid and response from item start tags, with the last item winning, and
            // stops once the parser is back at the starting depth.
            while (true) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if (TextUtils.equals(parser.getName(), FriendsMessageElement.ITEM)) {
                        element.setAsk(parser.getAttributeValue(null, FriendsMessageElement.ATTRIBUTE_ASK));
                        element.setJid(parser.getAttributeValue(null, FriendsMessageElement.ATTRIBUTE_JID));
                        element.setResponse(parser.getAttributeValue(null, FriendsMessageElement.ATTRIBUTE_RESPONSE));
                    }
                }
                parser.next();
                if (parser.getDepth() == initialDepth) {
                    break;
                }
            }
            Objects.toString(element.toXML());
            // A non-null response takes precedence, so a notify that carries both a response and a
            // jid is handled only as an answer.
            if (element.getResponse() != null) {
                // Another user answered a friend request
                String otherUserJid = JidCreate.from(element.getJid()).toString();
                if (TextUtils.equals(element.getResponse(), FriendsMessageElement.ACCEPT)) {
                    User otherUser = getUserFromJid(otherUserJid);
                    // The event is published even when no local user is found; it then carries a
                    // null user and no thread message is recorded.
                    AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.ContactAccept, null, null, otherUser));
                    if (otherUser != null) {
                        responseFriends(otherUserJid, otherUser, 8);
                    }
                }
                else {
                    TextUtils.equals(element.getResponse(), FriendsMessageElement.REJECT);
                }
            }
            else if (element.getJid() != null) {
                // Incoming friend request
                User currentUser = AppHelper.currentUser();
                // The count is raised before the sender is loaded, so it grows even if loading the
                // user fails later.
                currentUser.setAddedCount(currentUser.getAddedCount() + 1);
                Thread thread = ThreadConstants.fetchThread(JidCreate.from(element.getJid()).toString());
                // Errors from starting the user load, such as an invalid jid, are printed and
                // swallowed, so the parsed element is still returned.
                try {
                    addFriendsRequest(element.getJid(), thread);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            return element;
        }
        else {
            return null;
        }
    }

    /**
     * Loads the requesting user asynchronously; the thread argument was fetched by jid beforehand
     * and decides whether a new private thread must be created.
     */
    private void addFriendsRequest(final String from, final Thread thread) throws XmppStringprepException {
        Single<User> observable = XMPPManager.shared().userManager.loadUserFromJid(JidCreate.from(from));
        observable.subscribe(new BiConsumerSingleObserver<>(new BiConsumer<User, Throwable>() {
            @Override
            public void accept(final User user, Throwable throwable) throws Exception {
                // A failed load stops here after printing, and no event, thread or message is
                // produced.
                if (throwable != null) {
                    throwable.printStackTrace();
                    return;
                }
                ArrayList<User> userList = new ArrayList<>();
                userList.add(user);

                AppHelper.chatEvents().source().onNext(new ChatEvent(MatchEventType.FriendsRequest, null, null, user));

                // With no stored thread, one is created with the sender as the only listed user;
                // the message and the privateThreadAdded event follow only after creation
                // succeeds.
                if (thread == null) {
                    Single<Thread> o = AppHelper.threadService().createThread(user.getEntityID(), userList);
                    // Subscribing with empty consumers starts the creation; the success hook does
                    // the real work, and the error hook does nothing.
                    new SingleDoOnError<>(new SingleDoOnSuccess<>(o, new Consumer<Thread>() {
                        @Override
                        public void accept(Thread thread) throws Exception {
                            if (thread != null) {
                                Message message = newFriendsMessage(user, 7);
                                thread.addMessage(message);
                                ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
                                AppHelper.chatEvents().source().onNext(event);
                                event = ChatEvent.privateThreadAdded(thread);
                                AppHelper.chatEvents().source().onNext(event);
                            }
                        }
                    }), new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    }).subscribe(new ConsumerSingleObserver<Thread>(Functions.emptyConsumer(), Functions.emptyConsumer()));
                }
                else {
                    // An existing thread receives the message directly, followed by a
                    // threadDetailsUpdated event instead of privateThreadAdded.
                    Message message = newFriendsMessage(user, 7);
                    thread.addMessage(message);
                    ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
                    AppHelper.chatEvents().source().onNext(event);

                    event = ChatEvent.threadDetailsUpdated(thread);
                    AppHelper.chatEvents().source().onNext(event);
                }
            }
        }));
    }

    private User getUserFromJid(String jid) {
        return ThreadConstants.fetchUser(jid);
    }

    /**
     * Registers a new message through DaoCore, then sets its sender, the given type, status 2,
     * delivered 0, the current time and a random UUID as its entity ID. Callers pass 7 for an
     * incoming request and 8 for an accepted one.
     */
    private Message newFriendsMessage(User sender, int type) {
        // Create a message
        Message message = new Message();
        DaoCore.createEntity(message);

        // Set the message sender
        message.setSender(sender);

        message.setStatus(2);

        message.setDelivered(0);

        // Set the message date
        TimestampDate date = new TimestampDate(System.currentTimeMillis());
        message.setDate(date);

        // Set the message entity ID
        message.setEntityID(UUID.randomUUID().toString());

        // Set the message type
        message.setType(type);

        return message;
    }

    /**
     * Repeats addFriendsRequest's thread handling for a user who is already resolved, using action
     * as the message type; a null user does nothing.
     */
    private void responseFriends(String jid, final User user, int action) {
        Thread thread = ThreadConstants.fetchThread(jid);
        if (user != null) {
            ArrayList<User> userList = new ArrayList<>();
            userList.add(user);
            if (thread == null) {
                Single<Thread> o = AppHelper.threadService().createThread(user.getEntityID(), userList);
                new SingleDoOnError<>(new SingleDoOnSuccess<>(o, new Consumer<Thread>() {
                    @Override
                    public void accept(Thread thread) throws Exception {
                        if (thread != null) {
                            Message message = newFriendsMessage(user, action);
                            thread.addMessage(message);
                            ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
                            AppHelper.chatEvents().source().onNext(event);
                            event = ChatEvent.privateThreadAdded(thread);
                            AppHelper.chatEvents().source().onNext(event);
                        }
                    }
                }), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }).subscribe(new ConsumerSingleObserver<Thread>(Functions.emptyConsumer(), Functions.emptyConsumer()));
            }
            else {
                Message message = newFriendsMessage(user, action);
                thread.addMessage(message);
                ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
                AppHelper.chatEvents().source().onNext(event);

                event = ChatEvent.threadDetailsUpdated(thread);
                AppHelper.chatEvents().source().onNext(event);
            }
        }
    }

}
