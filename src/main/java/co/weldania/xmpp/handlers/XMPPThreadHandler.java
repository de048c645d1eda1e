package co.weldania.xmpp.handlers;

import android.text.TextUtils;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jxmpp.jid.impl.JidCreate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import androidx.activity.AppHelper;
import account.AppSession;
import api.ChatThreadService;
import app.model3.MessageDraft;
import app.result2.Translation;
import app.upload.UploadProgressListener;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPIQManager;
import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.XMPPMessageBuilder;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import events.ChatEvent;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import store.ThreadConstants;
import time.TimestampDate;

/**
 * Sends chat messages of each kind to the peer of a private thread, keeping a stored copy whose
 * status moves from sending (1) to sent (2) or failed (3).
 */
public class XMPPThreadHandler implements ChatThreadService {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_STICKER = 6;
    public static final int TYPE_GIFT = 13;
    public static final int TYPE_VIDEO = 16;
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_SENT = 2;
    public static final int STATUS_FAILED = 3;

    private static Message newOutgoingMessage(Thread thread, int type, String entityID) {
        Message message = new Message();
        message.setEntityID(TextUtils.isEmpty(entityID) ? UUID.randomUUID().toString() : entityID);
        message.setSender(AppHelper.currentUser());
        message.setDate(new TimestampDate());
        message.setType(type);
        message.setStatus(STATUS_SENDING);
        message.setDelivered(0);
        message.setIsRead(true);
        thread.addMessage(message);
        return message;
    }

    /**
     * Stores the message, sends it, and emits its progress: once while sending and once when sent.
     * Sends run one at a time on one thread, so messages leave in the order they were sent.
     */
    private Observable<MessageDraft> send(Message message, Thread thread, String body) {
        return send(message, thread, () -> sendNow(message, thread, body));
    }

    /** The same, with the delivery done by deliver. */
    private Observable<MessageDraft> send(Message message, Thread thread, io.reactivex.functions.Action deliver) {
        return Observable.<MessageDraft>create(emitter -> {
            emitter.onNext(draft(message));
            try {
                deliver.run();
                message.setStatus(STATUS_SENT);
                message.update();
                AppHelper.chatEvents().source().onNext(ChatEvent.messageAdded(thread, message));
                emitter.onNext(draft(message));
                emitter.onComplete();
            } catch (Exception e) {
                message.setStatus(STATUS_FAILED);
                message.update();
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.single());
    }

    private static MessageDraft draft(Message message) {
        MessageDraft draft = new MessageDraft(message.getEntityID(), message.getEntityID());
        draft.message = message;
        return draft;
    }

    private void sendNow(Message message, Thread thread, String body) throws Exception {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null || !connection.isAuthenticated()) {
            throw new IllegalStateException("not connected");
        }
        HashMap<String, Object> values = new HashMap<>();
        org.json.JSONObject json = message.getText() == null ? new org.json.JSONObject() : new org.json.JSONObject(message.getText());
        for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.get(key));
        }
        org.jivesoftware.smack.packet.Message stanza = new XMPPMessageBuilder()
                .setType(message.getType())
                .setValues(values)
                .setBody(body)
                .setEntityID(message.getEntityID())
                .build();
        stanza.setType(org.jivesoftware.smack.packet.Message.Type.chat);
        stanza.setTo(JidCreate.from(thread.getEntityID()));
        connection.sendStanza(stanza);
    }

    @Override
    public Observable<MessageDraft> sendMessageWithText(String content, Thread thread, String requestId, int msgType, Translation translation) {
        Message message = newOutgoingMessage(thread, msgType, requestId);
        message.setTextString(content);
        return send(message, thread, content);
    }

    @Override
    public Observable<MessageDraft> sendMessageWithImage(String imageData, String imageUrl, Thread thread, UploadProgressListener listener, boolean needPay, int sendType, String messageId) {
        Message message = newOutgoingMessage(thread, TYPE_IMAGE, messageId);
        message.setValueForKey(imageUrl, "image-url");
        message.setValueForKey(imageData, "thumbnail-url");
        message.setNeedPay(needPay);
        return send(message, thread, imageUrl);
    }

    @Override
    public Observable<MessageDraft> sendMessageWithSticker(String pack, String stickerImage, String stickerName, Thread thread, String instanceId, int sex) {
        Message message = newOutgoingMessage(thread, TYPE_STICKER, instanceId);
        message.setValueForKey(pack, "sticker-url");
        message.setValueForKey(stickerImage, "res-id");
        message.setValueForKey(stickerName, "text");
        return send(message, thread, stickerName);
    }

    @Override
    public Observable<MessageDraft> sendMessageWithGift(long time, boolean vip, boolean askFor, String giftId, int giftPrice,
                                                        Thread thread, String from, String to, String jid, int msgFrom) {
        Message message = newOutgoingMessage(thread, TYPE_GIFT, null);
        message.setValueForKey(giftId, "gift-id");
        message.setValueForKey(giftPrice, "gift-price");
        message.setValueForKey(vip, "gift-vip");
        message.setValueForKey(askFor, "message-gift-isaskfor");
        // The gift is bought from the gift service, which hands it to the peer (source and sid go
        // in its add_on); its price comes off the shown balance now, and a failed send gives it
        // back (MiMessageUserFragment.onItemUpdated).
        VCProto.AccountInfo account = AppSession.getInstance().getAccountInfoCopy();
        if (account != null && account.userAccount != null) {
            account.userAccount.gemsBalance -= giftPrice;
            AppSession.getInstance().setAccountInfo(account);
        }
        return send(message, thread, () -> Completable.create(e -> XMPPIQManager.share()
                .sendAnchorGift(thread.getEntityID(), giftId, String.valueOf(giftPrice), to, jid, e)).blockingAwait());
    }

    @Override
    public Observable<MessageDraft> sendMessageWithVideo(String videoUrl, String thumbnailUrl, Thread thread, UploadProgressListener listener, boolean needPay, int sendType, String messageId) {
        Message message = newOutgoingMessage(thread, TYPE_VIDEO, messageId);
        message.setValueForKey(videoUrl, "video-url");
        message.setValueForKey(thumbnailUrl, "thumbnail-url");
        message.setNeedPay(needPay);
        return send(message, thread, videoUrl);
    }

    @Override
    public Observable<MessageDraft> sendMessageWithRecord(String audioUrl, long duration, Thread thread, UploadProgressListener listener, String messageId) {
        Message message = newOutgoingMessage(thread, TYPE_AUDIO, messageId);
        message.setValueForKey(audioUrl, "audio-url");
        message.setValueForKey(String.valueOf(duration), "audio-length");
        // audioUrl is the recording's file name in the app files directory: the file is uploaded
        // and the peer gets its download URL
        return send(message, thread, () -> {
            String url = AppHelper.uploadService().uploadFile2(new java.io.File(com.pelvario.live.chat.App.instance.getFilesDir(), audioUrl), listener, null).blockingFirst().secondaryId;
            message.setValueForKey(url, "audio-url");
            sendNow(message, thread, url);
        });
    }

    @Override
    public Completable sendMessage(Message message) {
        return send(message, message.getThread(), message.getTextString()).ignoreElements();
    }

    @Override
    public Completable deleteMessage(Thread thread, Message message) {
        return Completable.fromAction(() -> DaoCore.deleteEntity(message));
    }

    @Override
    public Completable deleteThread(Thread thread) {
        return Completable.fromAction(() -> DaoCore.deleteThreads(thread));
    }

    @Override
    public Completable addUsersToThread(Thread thread, List<User> users) {
        return Completable.fromAction(() -> thread.addUsers(users));
    }

    @Override
    public Completable removeUsersFromThread(Thread thread, List<User> users) {
        return Completable.fromAction(() -> {
            for (User user : users) {
                DaoCore.daoSession.getDatabase().execSQL("DELETE FROM USER_THREAD_LINK WHERE THREAD_ID = ? AND USER_ID = ?",
                        new Object[]{thread.getId(), user.getId()});
            }
        });
    }

    /**
     * Up to messageCount messages of the thread older than lastMessage (the newest when null),
     * oldest first.
     */
    @Override
    public Single<List<Message>> loadMoreMessagesForThread(Message lastMessage, int messageCount, Thread thread) {
        return Single.fromCallable(() -> {
            org.greenrobot.greendao.query.QueryBuilder<Message> query = DaoCore.daoSession.getMessageDao().queryBuilder()
                    .where(MessageDao.Properties.ThreadId.eq(thread.getId()));
            if (lastMessage != null && lastMessage.getDate() != null) {
                query.where(MessageDao.Properties.Date.lt(lastMessage.getDate().millis));
            }
            List<Message> messages = new ArrayList<>(query.orderDesc(MessageDao.Properties.Date).limit(messageCount).list());
            Collections.reverse(messages);
            return messages;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The private thread with the users, whose entity id is the peer's jid (name); a stored one is
     * reused.
     */
    @Override
    public Single<Thread> createThread(String name, List<User> users) {
        return Single.fromCallable(() -> {
            Thread thread = ThreadConstants.fetchThread(name);
            if (thread == null) {
                thread = new Thread();
                thread.setEntityID(name);
                // as for a thread an incoming message opens: the service accounts' threads have their own types
                thread.setType(name.contains(XMPPManager.shared().getPayHelpServiceName()) ? 16
                        : name.contains(XMPPManager.shared().getHelpServiceName()) ? 8 : 2);
                thread.setCreationDate(new Date());
                thread.setCreatorEntityId(AppHelper.chatSession().getCurrentUserEntityID());
                DaoCore.createEntity(thread);
            }
            thread.addUsers(users);
            User current = AppHelper.currentUser();
            if (current != null) {
                thread.addUser(current);
            }
            return thread;
        });
    }
}
