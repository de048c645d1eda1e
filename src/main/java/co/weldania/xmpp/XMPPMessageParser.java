/*
 * Turns an incoming Smack message stanza into a stored Message, wrapped in a Maybe that completes
 * empty when the stanza is dropped. parse only builds the work, and nothing runs until
 * subscription. On subscription it filters out empty and self-sent stanzas and, for other senders,
 * runs parseSensitive to mask the body or discard the stanza. It then finds or creates the Thread
 * for the sender, copies the stanza id, delay stamp, extras elements and top-level extensions into
 * the Message, and resolves the sender. Finally it saves or deletes the Message and emits it.
 */
package co.weldania.xmpp;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.activity.AppHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.defines.XMPPDefines;

import com.google.gson.Gson;

import io.reactivex.MaybeEmitter;
import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;

import java.util.Date;
import java.util.Objects;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smackx.delay.packet.DelayInformation;

import org.jxmpp.jid.Jid;

import org.jxmpp.jid.impl.JidCreate;

import app.result2.SensitiveMasker;

import app.result2.Translation;
import store.ThreadConstants;

import time.TimestampDate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import events.ExtendedChatEvent;
import events.MatchEventType;

public class XMPPMessageParser {

    /**
     * True when senderJid differs from the chat session's current user id, so masking runs only
     * for messages from others; TextUtils.equals treats two nulls as equal.
     */
    private static boolean isNeedFilterSensitive(String senderJid) {
        String action = AppHelper.chatSession().getCurrentUserEntityID();
        return !TextUtils.equals(action, senderJid);
    }

    /**
     * Passes the bare form of the from address as sender, so the thread lookup by from and the new
     * thread's entity id use the same string.
     */
    public static Maybe<Message> parse (org.jivesoftware.smack.packet.Message message) {
        return parse(message, message.getFrom().asBareJid().toString());
    }

    /**
     * Returns null when masking does not apply: the extras type element is not "0", or a
     * msg_category element parses to 1. Otherwise the body (empty when absent) is masked with
     * SensitiveMasker, using any sensitive_info JSON found in extras, and the unmasked body is
     * kept in rawText. A missing extras element counts as type "0", so the body is then masked
     * with no sensitive info.
     */
    private static Translation parseSensitive(final StandardExtensionElement extra, final org.jivesoftware.smack.packet.Message message) {
        String isSensitive = extra != null ? extra.getFirstElement(XMPPDefines.Type).getText() : String.valueOf(0);
        if (!String.valueOf(0).equals(isSensitive)) {
            return null;
        }
        String shouldFilter = message.getBody() != null ? message.getBody() : "";
        Translation sensitiveInfo = null;
        if (extra != null) {
            for (StandardExtensionElement element : extra.getElements()) {
                if ("sensitive_info".equals(element.getElementName())) {
                    try {
                        // Malformed JSON is ignored and leaves the previous value, so a later
                        // sensitive_info element replaces an earlier one only if it parses.
                        sensitiveInfo = new Gson().fromJson(element.getText(), Translation.class);
                    } catch (Exception ignore) {
                    }
                } else if ("msg_category".equals(element.getElementName())) {
                    int categoryID = 0;
                    try {
                        categoryID = Integer.parseInt(element.getText());
                    } catch (Exception ignore) {
                    }
                    // Category 1 ends the scan at once, even when a sensitive_info element comes
                    // later, and the stanza skips masking.
                    if (categoryID == 1) {
                        return null;
                    }
                }
            }
        }
        Translation translation = SensitiveMasker.mask(shouldFilter, sensitiveInfo);
        translation.rawText = shouldFilter;
        return translation;
    }

    public static Maybe<Message> parse (final org.jivesoftware.smack.packet.Message xmppMessage, final String senderStringJID) {

        // Each subscription runs the whole parse again, including entity creation.
        MaybeOnSubscribe<Message> source = new MaybeOnSubscribe<Message>() {

            @SuppressLint("CheckResult")
            @Override
            public void subscribe(final MaybeEmitter<Message> e) throws Exception {

                Objects.toString(xmppMessage.toXML());

                // Ignore empty Messages
                if(xmppMessage.getBody() == null && xmppMessage.getType() != org.jivesoftware.smack.packet.Message.Type.normal) {
                    // Completing without a value gives subscribers no Message; a bodiless stanza
                    // of type normal still goes on, for example one carrying only extensions.
                    e.onComplete();
                    return;
                }

                final Jid from = xmppMessage.getFrom();
                final Jid senderJid = JidCreate.from(senderStringJID);
                //ignore self send msg
                if (senderJid.asBareJid().toString().equals(AppHelper.currentUser().getEntityID())) {
                    // Stanzas whose sender bare JID is the current user's entity id end empty, so
                    // the user's own messages are not stored from here.
                    e.onComplete();
                    return;
                }
                final StandardExtensionElement extra = (StandardExtensionElement) xmppMessage.getExtension(XMPPDefines.Extras, XMPPDefines.MessageNamespace);
                Translation sensitiveTranslation = null;
                // For the current user's own sender id the translation stays null and no masking
                // happens.
                if (isNeedFilterSensitive(senderStringJID)) {
                    sensitiveTranslation = parseSensitive(extra, xmppMessage);
                }
                // Flag 0 drops the stanza: a DiscardMessage event carrying the sender and the
                // translation is published, and a failure while publishing is swallowed so the
                // Maybe still completes empty.
                if (sensitiveTranslation != null && sensitiveTranslation.hasFlag(0)) {
                    try {
                        ExtendedChatEvent event = new ExtendedChatEvent(MatchEventType.DiscardMessage);
                        event.content = senderStringJID;
                        event.translation = sensitiveTranslation;
                        AppHelper.chatEvents().source().onNext(event);
                    } catch (Exception ignored) {
                    }
                    e.onComplete();
                    return;
                }

                // Threads are looked up by the bare from address; a new one is created and
                // persisted before its fields are set.
                Thread thread = ThreadConstants.fetchThread(from.asBareJid().toString());

                if(thread == null) {
                    thread = DaoCore.getEntityForClass(Thread.class);
                    DaoCore.createEntity(thread);

                    thread.setEntityID(senderJid.asBareJid().toString());
                    // The pay help service name is checked before the help service name, so a from
                    // address containing both gets type 16; any other sender gets 2.
                    if(from.toString().contains(XMPPManager.shared().getPayHelpServiceName())) {
                        thread.setType(16);
                    } else if(from.toString().contains(XMPPManager.shared().getHelpServiceName())) {
                        thread.setType(8);
                    } else {
                        thread.setType(2);
                    }
                    thread.setCreationDate(new Date());
                    thread.setCreatorEntityId(senderJid.asBareJid().toString());

                    // A new thread starts with the sender user and the current user as members.
                    thread.addUsers(XMPPManager.shared().userManager.fetchOrCreateUser(senderJid), AppHelper.currentUser());
                }

                // A stanza id the thread already holds ends empty, so a redelivered stanza is not
                // stored twice.
                if (thread.containsMessageWithID(xmppMessage.getStanzaId())) {
                    e.onComplete();
                    return;
                }

                Message message = DaoCore.getEntityForClass(Message.class);
                DaoCore.createEntity(message);

                message.setEntityID(xmppMessage.getStanzaId());
                message.setTextString(xmppMessage.getBody());
                // When present, the urn:xmpp:delay stamp dates the message at its original send
                // time; otherwise the local time at parsing is used.
                DelayInformation timestamp = (DelayInformation) xmppMessage.getExtension("delay", "urn:xmpp:delay");
                if(timestamp != null) {
                    message.setDate(new TimestampDate(timestamp.getStamp().getTime()));
                } else {
                    message.setDate(new TimestampDate());
                }

                message.setDelivered(0);

                StandardExtensionElement extras = (StandardExtensionElement) xmppMessage.getExtension(XMPPDefines.Extras, XMPPDefines.MessageNamespace);
                if(extras != null) {
                    // Non-numeric type text throws here, and MaybeCreate passes the exception to
                    // the subscriber as an error.
                    message.setType(Integer.parseInt(extras.getFirstElement(XMPPDefines.Type).getText()));
                }
                else {
                    message.setType(0);
                }

                if(extras != null)
                {
                    for(StandardExtensionElement element : extras.getElements())
                    {
                        element.getText();
                        element.getElementName();

                        // Known keys go into typed fields: message-pop and need-pay as booleans,
                        // where anything but "true" ignoring case is false, and msg_category as an
                        // int defaulting to 0. Every other element is stored as text under its own
                        // name.
                        if ("message-pop".equals(element.getElementName())) {
                            boolean b = false;
                            try {
                                b = Boolean.parseBoolean(element.getText());
                            } catch (Exception ignored) {
                            }
                            message.setValueForKey(b, element.getElementName());
                        } else if ("msg_category".equals(element.getElementName())) {
                            int cid = 0;
                            try {
                                cid = Integer.parseInt(element.getText());
                            } catch (Exception ignored) {
                            }
                            message.setCategoryID(cid);
                        } else if ("need-pay".equals(element.getElementName())) {
                            message.setNeedPay(Boolean.parseBoolean(element.getText()));
                        } else {
                            message.setValueForKey(element.getText(), element.getElementName());
                        }
                    }
                }

                xmppMessage.getBody();
                // For types 2, 3 and 16 the body is also copied under image-url, audio-url or
                // video-url.
                if(message.getType() == 2) {
                    message.setValueForKey(xmppMessage.getBody(), "image-url");
                }
                else if(message.getType() == 3) {
                    message.setValueForKey(xmppMessage.getBody(), "audio-url");
                }
                else if(message.getType() == 16) {
                    message.setValueForKey(xmppMessage.getBody(), "video-url");
                }

                // Each top-level standard extension is also stored as text under its element name,
                // which can overwrite a key set from extras with the same name.
                for(ExtensionElement element: xmppMessage.getExtensions())
                {
                    if(element instanceof StandardExtensionElement)
                    {
                        StandardExtensionElement extensionElement = (StandardExtensionElement)element;
                        extensionElement.getText();
                        extensionElement.getElementName();

                         message.setValueForKey(extensionElement.getText(), extensionElement.getElementName());
                    }
                }

                // Runs after both extension loops, so the serialized masked translation replaces
                // any sensitive_info text stored from extras.
                if (sensitiveTranslation != null) {
                    try {
                        String json = new Gson().toJson(sensitiveTranslation);
                        message.setValueForKey(json, "sensitive_info");
                    } catch (Exception ignored) {
                    }
                }

                final Thread finalThread = thread;

                // Get the sender
                User sender = ThreadConstants.fetchUser(senderStringJID);

                // Outside type 8 threads, a sender that is missing or has no metadata is refreshed
                // from its vCard, blocking this thread until the lookup ends.
                if(finalThread.getType() != 8 && (sender == null || sender.getMetadata() == null)) {
                    // looked up before the next stanza is parsed, so messages are stored in the order they came
                    sender = XMPPManager.shared().userManager.updateUserFromVCard(senderJid).blockingGet();
                }
                message.setSender(sender);

                // Type 400 messages are not kept: the entity gets the thread id and is deleted,
                // yet it is still emitted to the subscriber.
                if(message.getType() != 400) {
                    message.update();

                    finalThread.addMessage(message);
                }
                else {
                    message.setThreadId(finalThread.getId());
                    DaoCore.deleteEntity(message);
                }

                e.onSuccess(message);

            }
        };
        // parsed on the subscriber's thread (the connection's ordered listener), one stanza after another
        return new MaybeCreate<>(source).observeOn(AndroidSchedulers.mainThread());
    }
}
