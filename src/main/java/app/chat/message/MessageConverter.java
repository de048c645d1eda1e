/*
 * Turns a stored Message into the chat-list model that the UI uses, and writes changes on that
 * model back to the database. convert works in two passes over the stored type code. The first
 * pass picks the MessageItem subclass. The second pass casts to that subclass and fills its
 * fields. So a type added to one chain must be added, with the same condition, to the other, or
 * the cast throws ClassCastException. After the per-type fields, convert attaches a listener
 * chosen by category and sets the shared time, entity and send-status fields. updateMessage and
 * submitMessage run the reverse direction, and getPreviewText and getAnchorVideoInfo read the
 * converted items.
 */
package app.chat.message;

import android.content.res.Resources;
import android.text.TextUtils;

import app.chat2.BaseChatMessage;
import app.chat2.ChatCountResponse;
import app.chat2.ChatDetailInfo;
import app.chat2.ChatEmptyInfo;
import app.chat2.ChatFlagInfo;
import app.chat2.ChatLevelInfo;
import app.chat2.ChatNameInfo;
import app.chat2.ChatPageInfo;
import app.chat2.ChatRequestInfo;
import app.chat2.ChatSendInfo;
import app.chat2.ChatStatusInfo;
import app.chat2.ChatTimeInfo;
import app.chat2.ChatTranslateInfo;
import app.chat2.ChatTranslateResult;
import app.chat2.ChatUserInfo;
import app.chat2.PayInfoMessage;
import app.chat2.StoryAnswerMessage;
import app.chat2.TranslateState;
import app.chat.reply.UserMessageState;
import app.message.listener.MessageListener;
import app.task.ItemData;
import app.task.MessageItem;
import app.task.MessageType;
import app.task.SendStatus;
import executor.ApiExecutor;
import ad.BaseConsumer;
import ad.EmptyAction;
import app.chat.message2.LifecycleBinder;
import messaging.DefaultMessageListener;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;

import com.google.gson.Gson;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.support.mvvm.utility.TextHelper;
import com.pelvario.live.chat.utility.ClipboardUtils;

import io.reactivex.Observable;
import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.result2.Translation;

import java.io.File;

public final class MessageConverter {

    /**
     * Returns null for a null input. Each other input yields an item, though a message without a
     * sender comes back bare, as described below. The type code picks both the class and the
     * messageType. For most types the sender decides between the Sent and Received variants of
     * that messageType. Types 18, 20, 36, 46, 302 and 401 get one fixed messageType whoever sent
     * them.
     */
    public static MessageItem convert(Message dbMessage) {

        if (dbMessage == null) return null;


        MessageItem chatMessage;

        if (dbMessage.getType() == 0) {
            // A type 0 row with a non-blank pay-type becomes a PayInfoMessage, and any other type
            // 0 row becomes a plain BaseChatMessage. The second pass repeats this same test, so
            // the two must stay identical.
            if (ClipboardUtils.isNotBlank((String) dbMessage.valueForKey("pay-type"))) {
                chatMessage = new PayInfoMessage();
            } else {
                chatMessage = new BaseChatMessage();
            }
        } else if (dbMessage.getType() == 6) {
            chatMessage = new ChatSendInfo();
        } else if (dbMessage.getType() == 3) {
            chatMessage = new ChatTimeInfo();
        } else if (dbMessage.getType() == 2) {
            chatMessage = new ChatCountResponse();
        }  else if (dbMessage.getType() == 16) {
            chatMessage = new ChatLevelInfo();
        } else if (dbMessage.getType() == 10 || dbMessage.getType() == 11 || dbMessage.getType() == 12) {
            chatMessage = new ChatPageInfo();

        } else if (dbMessage.getType() == 13) {
            chatMessage = new ChatTranslateInfo();
        } else if (dbMessage.getType() == 17) {
            chatMessage = new ChatUserInfo();
        } else if (dbMessage.getType() == 18) {
            chatMessage = new ChatFlagInfo();
        } else if (dbMessage.getType() == 19) {
            chatMessage = new ChatTranslateResult();
        } else if (dbMessage.getType() == 22) {
            chatMessage = new ChatNameInfo();
        } else if (dbMessage.getType() == 401) {
            chatMessage = new ChatDetailInfo();
        } else if (dbMessage.getType() == 23) {
            chatMessage = new BaseChatMessage();
        } else if (dbMessage.getType() ==20) {
            chatMessage = new ChatStatusInfo();
        } else if (dbMessage.getType() ==36) {
            chatMessage = new StoryAnswerMessage();
        } else if (dbMessage.getType() == 46) {
            chatMessage = new ChatEmptyInfo();
        } else if (dbMessage.getType() == 302) {
            chatMessage = new ChatRequestInfo();
        } else {
            chatMessage = new BaseChatMessage();
        }
        // Without a sender the item is returned right after construction. It has no listener,
        // category, messageType, text, timestamps or send status.
        if (dbMessage.getSender() == null) return chatMessage;
        // True when the sender is the current user. It selects the Sent variants and the outgoing
        // send-status mapping below.
        boolean isOpposite =dbMessage.getSender().isMe();
        int categoryId = 0;
        // If the cast throws, categoryId stays 0 and chatMessage.categoryId is left unset, so the
        // default listener is chosen.
        try {
         categoryId =  (int) dbMessage.getCategoryID();
            chatMessage.categoryId = categoryId;
        } catch (Exception e) {

        }

        MessageListener listener;
        // Category 1 and category 100 each get their own listener, and every other value,
        // including the fallback 0, gets DefaultMessageListener. The listener reads its own state
        // from the same Message before it is attached.
        switch (categoryId) {
            case 1:
                listener = new UserMessageState();
                break;
            case 100:
                listener = new LifecycleBinder();
                break;
            default:
                listener = new DefaultMessageListener();
        }
        listener.readFrom(dbMessage);
        chatMessage.listener = listener;

        if (dbMessage.getType() == 0) {
            if (ClipboardUtils.isNotBlank((String) dbMessage.valueForKey("pay-type"))) {

                PayInfoMessage baseMessage = (PayInfoMessage) chatMessage;
                baseMessage.messageType = isOpposite ? MessageType.SentText : MessageType.ReceivedText;
                baseMessage.text = (String) dbMessage.valueForKey("text");
                baseMessage.payType = (String) dbMessage.valueForKey("pay-type");
                baseMessage.payInfoJson = (String) dbMessage.valueForKey("pay-info");
            } else {
                BaseChatMessage baseMessage = (BaseChatMessage) chatMessage;
                baseMessage.messageType = isOpposite ? MessageType.SentText : MessageType.ReceivedText;
                baseMessage.text = (String) dbMessage.valueForKey("text");
                baseMessage.translateText = dbMessage.getTranslateText_sns();
                baseMessage.title = (String) dbMessage.valueForKey("message-title");
                baseMessage.imageUrl = (String) dbMessage.valueForKey("image-url");

                // A non-blank stored translation marks the item as already translated, so the UI
                // shows it without asking for a new translation.
                if (ClipboardUtils.isNotBlank(baseMessage.translateText)) {
                    baseMessage.translateState = TranslateState.TranslateSuccess;
                } else {
                    baseMessage.translateState = TranslateState.NoTranslate;
                }

                baseMessage.textAction = (String) dbMessage.valueForKey("text-action");

                // Gson returns null for a null string, so a missing sensitive_info leaves
                // translation null. Malformed JSON is swallowed and leaves the field unset as
                // well.
                try {
                    Gson gson = new Gson();
                    baseMessage.translation = gson.fromJson((String) dbMessage.valueForKey("sensitive_info"), Translation.class);
                }catch (Exception e){

                }

                baseMessage.textJid = (String) dbMessage.valueForKey("text-jid");
            }

        } else if (dbMessage.getType() == 6) {
            ChatSendInfo baseMessage = (ChatSendInfo) chatMessage;
            baseMessage.stickerUrl = (String) dbMessage.valueForKey("sticker-url");
            baseMessage.resId = (String) dbMessage.valueForKey("res-id");

            baseMessage.messageType = isOpposite ? MessageType.SentSticker : MessageType.ReceivedSticker;
            baseMessage.text = (String) dbMessage.valueForKey("text");
        } else if (dbMessage.getType() == 3) {
            ChatTimeInfo baseMessage = (ChatTimeInfo) chatMessage;

            baseMessage.messageType = isOpposite ? MessageType.SentVoice : MessageType.ReceivedVoice;

            // The duration is stored as a string and parsed here. For example, "15" gives
            // audioLength 15.
            baseMessage.audioLength = Long.parseLong((String) dbMessage.valueForKey("audio-length"));

            // Each conversion resets the played flag on the voice item. The stored played state is
            // copied separately, into chatMessage.played, at the end of convert.
            baseMessage.isPlayed = false;
            baseMessage.resourcesPath = dbMessage.getResourcesPath();
            // Concatenating with "" turns a missing key into the literal text "null", not an empty
            // string. The same applies to every field built this way below.
            baseMessage.audioUrl = "" + dbMessage.valueForKey("audio-url");
        } else if (dbMessage.getType() == 2) {
            ChatCountResponse baseMessage = (ChatCountResponse) chatMessage;
            baseMessage.messageType = isOpposite ? MessageType.SentPicture : MessageType.ReceivedPicture;
            baseMessage.thumbnailResourcesPath = dbMessage.getThumbnailResourcesPath();
            baseMessage.thumbnailUrl = "" + dbMessage.valueForKey("thumbnail-url");
            baseMessage.resourcesPath = dbMessage.getResourcesPath();
            baseMessage.imageUrl = "" + dbMessage.valueForKey("image-url");
            baseMessage.needPay = dbMessage.isNeedPay();
            // When pay-price is missing or can't be parsed, the price falls back to 0, as
            // getPayPrice shows.
            baseMessage.price = getPayPrice(dbMessage);
        } else if (dbMessage.getType() == 16) {
            ChatLevelInfo baseMessage = (ChatLevelInfo) chatMessage;
            baseMessage.messageType = isOpposite ? MessageType.SentShortVideo : MessageType.ReceivedShortVideo;
            baseMessage.thumbnailResourcesPath = dbMessage.getThumbnailResourcesPath();
            baseMessage.thumbnailUrl = "" + dbMessage.valueForKey("thumbnail-url");
            baseMessage.resourcesPath = dbMessage.getResourcesPath();
            baseMessage.videoUrl = "" + dbMessage.valueForKey("video-url");
            baseMessage.needPay = dbMessage.isNeedPay();
            baseMessage.price = getPayPrice(dbMessage);

        } else if (dbMessage.getType() == 10 || dbMessage.getType() == 11 || dbMessage.getType() == 12) {
            ChatPageInfo baseMessage = (ChatPageInfo) chatMessage;
            baseMessage.messageType = isOpposite ? MessageType.SentVideoCall : MessageType.ReceivedVideoCall;
            // callState encodes the call outcome: 0 for type 10, 1 for type 11, and 2 or 3 for
            // type 12 depending on the rejected flag. getPreviewText treats only state 2 as a
            // missed call.
            if (dbMessage.getType() == 10) {
                baseMessage.callState = 0;
                try {
                    String time = dbMessage.getText();
                    // The message text holds the call duration. Blank text leaves duration at its
                    // default, and non-numeric text sets it to 0. For example, "120" gives 120.
                    if (ClipboardUtils.isNotBlank(time)) {
                        baseMessage.duration = Long.parseLong(time);
                    }
                } catch (Exception e) {
                    baseMessage.duration = 0;
                }
            } else if (dbMessage.getType() == 11) {
                baseMessage.callState = 1;
            } else if (dbMessage.getType() == 12) {
                String rejected = (String) dbMessage.valueForKey("rejected");
                // parseBoolean ignores case and returns false for null or any other text, so only
                // "true" gives callState 3. A missing key gives 2.
                boolean reject = Boolean.parseBoolean(rejected);
                if (reject) {
                    baseMessage.callState = 3;
                } else {
                    baseMessage.callState = 2;
                }
            }
        } else if (dbMessage.getType() == 13) {
            ChatTranslateInfo baseMessage = (ChatTranslateInfo) chatMessage;
            baseMessage.giftId = (String) dbMessage.valueForKey("gift-id");
            // Price and VIP flag are read only for gifts the user sent. They are cast directly, so
            // they must be stored as Integer and Boolean. Received gifts always get 0 and false.
            baseMessage.giftPrice = isOpposite ? (int) dbMessage.valueForKey("gift-price") : 0;

            baseMessage.giftVip = isOpposite ? (boolean) dbMessage.valueForKey("gift-vip") : false;

            // askFor is assigned only when a Boolean is stored, so other values leave the class
            // default.
            if(dbMessage.valueForKey("message-gift-isaskfor") instanceof Boolean)
            {
                baseMessage.askFor = (Boolean) dbMessage.valueForKey("message-gift-isaskfor");

            }
            baseMessage.giftSource = (String) dbMessage.valueForKey("gift_source");
            baseMessage.sid = (String) dbMessage.valueForKey("sid");

            baseMessage.messageType = isOpposite ? MessageType.SentGift : MessageType.ReceivedGift;
            // forMsgId accepts a Long as is and parses any other non-null value through toString.
            // For example, Integer 42 becomes "42" and then 42. A null or unparsable value leaves
            // -1.
            long forMsgId = -1L;
            try {
                Object sourceMessage = dbMessage.valueForKey("for-msg-id");
                if (sourceMessage instanceof Long) {
                    forMsgId = (long) sourceMessage;
                } else if (sourceMessage != null) {
                    forMsgId = Long.parseLong(sourceMessage.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            baseMessage.forMsgId = forMsgId;
        } else if (dbMessage.getType() == 17) {
            ChatUserInfo baseMessage = (ChatUserInfo) chatMessage;
            Resources resources = App.instance.getResources();
            String title;
            String username = TextHelper.getDisplayUserName(dbMessage.getSender());
            // A sent invite uses a fixed string, and a received invite formats the sender's
            // display name into its string. The text is built from resources at conversion time,
            // not read from storage.
            if (isOpposite) {
                title = resources.getString(R.string.invite_video_chat_sent_text);
            } else {
                title = resources.getString(R.string.invite_video_chat_received_text, username);
            }
            baseMessage.text = title;
            baseMessage.messageType = isOpposite ? MessageType.SentInviteVideoChat : MessageType.ReceivedInviteVideoChat;
        } else if (dbMessage.getType() == 18) {
            ChatFlagInfo baseMessage = (ChatFlagInfo) chatMessage;
            baseMessage.messageType = MessageType.ManagerMsg;
            baseMessage.text = (String) dbMessage.valueForKey("text");
            baseMessage.title = (String) dbMessage.valueForKey("message-title");
            baseMessage.textAction = (String) dbMessage.valueForKey("text-action");
            if (dbMessage.valueForKey("message-pop") instanceof Boolean)
                baseMessage.messagePop = (Boolean) dbMessage.valueForKey("message-pop");
        } else if (dbMessage.getType() == 19) {
            ChatTranslateResult baseMessage = (ChatTranslateResult) chatMessage;
            baseMessage.textString = dbMessage.getTextString();
            baseMessage.giftId = (String) dbMessage.valueForKey("gift-id");
            baseMessage.messageType = isOpposite ? MessageType.SendDemandGift : MessageType.ReceivedDemandGift;
            getBooleanValue("is_activity",dbMessage);
            // This reads message-reply through getBooleanValue, so both a Boolean and the string
            // "true" count as true.
            baseMessage.reply = getBooleanValue("message-reply",dbMessage);

            try {
                // For this type gift-price is stored as a string. If parsing fails, for example on
                // null or "abc", giftPrice keeps its default.
                baseMessage.giftPrice = Integer.parseInt((String) dbMessage.valueForKey("gift-price"));
            } catch (Exception e) {

            }

        } else if (dbMessage.getType() == 22) {
            ChatNameInfo baseMessage = (ChatNameInfo) chatMessage;
            baseMessage.text = (String) dbMessage.valueForKey("text");
            String jid = (String) dbMessage.valueForKey("jid");
            String liveId = (String) dbMessage.valueForKey("liveId");
            String sidId = (String) dbMessage.valueForKey("sid");
        } else if (dbMessage.getType() == 401) {
            ChatDetailInfo baseMessage = (ChatDetailInfo) chatMessage;
            baseMessage.text = (String) dbMessage.valueForKey("text");
            baseMessage.messageType = MessageType.FriendsAction;
            baseMessage.name = (String) dbMessage.valueForKey("name");
        } else if (dbMessage.getType() == 23) {
            BaseChatMessage baseMessage = (BaseChatMessage) chatMessage;
            baseMessage.messageType = isOpposite ? MessageType.SentText : MessageType.ReceivedText;
            baseMessage.text = (String) dbMessage.valueForKey("text");
            baseMessage.translateText = dbMessage.getTranslateText_sns();
            // Type 23 reuses the text-message mapping but reads only text and translation, without
            // title, image, action or translation JSON.
            if (ClipboardUtils.isNotBlank(baseMessage.translateText)) {
                baseMessage.translateState = TranslateState.TranslateSuccess;
            } else {
                baseMessage.translateState = TranslateState.NoTranslate;
            }
        } else if (dbMessage.getType() ==20) {
            ChatStatusInfo baseMessage = (ChatStatusInfo) chatMessage;
            String requestId =   dbMessage.getTextString();
            baseMessage.messageType = MessageType.ReceivedPicAskforGift;
            baseMessage.thumbnailResourcesPath = dbMessage.getThumbnailResourcesPath();
            baseMessage.thumbnailUrl = "" + dbMessage.valueForKey("thumbnail-url");
            baseMessage.resourcesPath = dbMessage.getResourcesPath();
            baseMessage.reply = getBooleanValue("message-reply",dbMessage);
            baseMessage.imageUrl = "" + dbMessage.valueForKey("image-url");
            baseMessage.giftId = "" + dbMessage.valueForKey("gift-id");

        } else if (dbMessage.getType() ==36) {
            StoryAnswerMessage baseMessage = (StoryAnswerMessage) chatMessage;
            baseMessage.messageType = MessageType.StoryQuestion;
            baseMessage.translateText = dbMessage.getTranslateText_sns();
            baseMessage.text = (String) dbMessage.valueForKey("text");
        } else if (dbMessage.getType() == 46) {
            ChatEmptyInfo baseMessage = (ChatEmptyInfo) chatMessage;
            baseMessage.messageType = MessageType.StoryCall;
        } else if (dbMessage.getType() == 302) {
            ChatRequestInfo baseMessage = (ChatRequestInfo) chatMessage;
            baseMessage.messageType = MessageType.WebJumpMsg;
            // String.valueOf turns a missing key into the text "null". The same holds for the
            // three lines after it.
            baseMessage.webUrl = String.valueOf(dbMessage.valueForKey("webUrl"));
            baseMessage.imageUrl = String.valueOf(dbMessage.valueForKey("imageUrl"));
            baseMessage.messageTitle = String.valueOf(dbMessage.valueForKey("messageTitle"));
            baseMessage.messageText = String.valueOf(dbMessage.valueForKey("messageText"));
        } else {
            // Unknown types are shown as plain text
            BaseChatMessage baseMessage = (BaseChatMessage) chatMessage;
            baseMessage.messageType = isOpposite ? MessageType.SentText : MessageType.ReceivedText;
            baseMessage.text = (String) dbMessage.valueForKey("text");
            baseMessage.translateText = dbMessage.getTranslateText_sns();
            if (ClipboardUtils.isNotBlank(baseMessage.translateText)) {
                baseMessage.translateState = TranslateState.TranslateSuccess;
            } else {
                baseMessage.translateState = TranslateState.NoTranslate;
            }
        }

        boolean isFormServer = isSyncFromServer(dbMessage);
        // The source Message is kept on the item, and updateMessage later writes changes back to a
        // Message object.
        chatMessage.entityId = dbMessage.getEntityID();
        chatMessage.cachedMessage = dbMessage;
        chatMessage.createdTime = dbMessage.getDate().millis;
        long sendTimestamp = dbMessage.getDate().millis;
        SendStatus status = SendStatus.Nil;
        // Only outgoing messages take their status from storage. A stored value outside 0 to 3
        // leaves SendStatus.Nil. Incoming messages are always ReceiveSuccess.
        if (isOpposite) {
            // Stored status: 0 and 2 delivered, 1 in flight, 3 failed
            int state = dbMessage.getStatusOrNull();
            switch (state) {
                case 0:
                    status = SendStatus.SendSuccess;
                    break;
                case 1:
                    status = SendStatus.Sending;
                    break;
                case 2:
                    status = SendStatus.SendSuccess;
                    break;
                case 3:
                    status = SendStatus.SendFailed;
                    break;
            }
        } else {
            status = SendStatus.ReceiveSuccess;
        }
        chatMessage.sendStatus = status;
        chatMessage.played = dbMessage.wasPlayed_sns();
        return chatMessage;
    }

    /**
     * Reads a flag that may be stored either as a Boolean or as text. Text is parsed with
     * Boolean.parseBoolean, so "TRUE" is true and "yes" is false. A missing key, or any exception
     * while reading, gives false.
     */
    public static boolean getBooleanValue(String key,Message dbMessage)
    {
        boolean result = false;
        try {
            Object obj = dbMessage.valueForKey(key);
            if (obj instanceof Boolean) {
                result = (Boolean) obj;
            } else {
                if (obj != null) result = Boolean.parseBoolean(obj.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    /**
     * Works like getBooleanValue: a missing key gives false.
     */
    public static boolean isSyncFromServer(Message message) {
        boolean result = false;
        try {
            Object obj = message.valueForKey("message-sync-from-Server");
            if (obj instanceof Boolean) {
                result = (Boolean) obj;
            } else {
                if (obj != null) result = Boolean.parseBoolean(obj.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * An Integer is used as is, and any other value is parsed from its toString. For example, "30"
     * gives 30. A missing key makes obj.toString() throw, which is caught, as is a parse error
     * like "abc", so both return 0.
     */
    public static int getPayPrice(Message message) {
        int result = 0;
        try {
            Object obj = message.valueForKey("pay-price");
            if (obj instanceof Integer) {
                result = (int) obj;
            } else {
                result = Integer.parseInt(obj.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Copies the fields the UI can change back onto the Message returned by getMessage(), then
     * updates it through the DAO. The played flag is always copied. Translation is copied for text
     * items, local file paths for ItemData items, and needPay for picture and short-video items.
     * If there is no Message, nothing is written.
     */
    public static void updateMessage(MessageItem chatMessage) {
        Message message = chatMessage.getMessage();

        if(message!=null)
        {
            message.setIsPlayed_sns(chatMessage.played);
            if (chatMessage instanceof BaseChatMessage) {
                BaseChatMessage baseMessage = (BaseChatMessage) chatMessage;
                message.setTranslateText_sns(baseMessage.translateText);
            }

            // The instanceof checks are independent rather than else-if, so one item that matches
            // several types gets every matching field written.
            if (chatMessage instanceof ItemData) {
                ItemData baseMessage = (ItemData) chatMessage;
                message.setResourcesPath(baseMessage.resourcesPath);
                message.setThumbnailResourcesPath(baseMessage.thumbnailResourcesPath);
            }
            if (chatMessage instanceof ChatCountResponse) {
                ChatCountResponse baseMessage = (ChatCountResponse) chatMessage;
                message.setNeedPay(baseMessage.needPay);
            }
            if (chatMessage instanceof ChatLevelInfo) {
                ChatLevelInfo baseMessage = (ChatLevelInfo) chatMessage;
                message.setNeedPay(baseMessage.needPay);
            }
        }

        if (message != null) {
            DaoCore.daoSession.getMessageDao().update(message);
        }
    }

    /**
     * Wraps the single item in an Observable and maps it through MessageSaver, which emits true or
     * false. ApiExecutor then runs the result with the given lifecycle transformer and callbacks.
     * Database errors don't reach the failure action, because MessageSaver turns them into a false
     * result.
     */
    public static void submitMessage(ItemData item, LifecycleTransformer transformer, BaseConsumer success, EmptyAction failure) {
        Observable subject = Observable.just(item);
        MessageSaver loader = new MessageSaver();
        ApiExecutor.execute(new ObservableMap<>(subject, loader), transformer, success, failure);
    }



    /**
     * Builds the one-line summary for a conversation list. Only received message kinds and a few
     * fixed-type kinds have a case. Any sent type, and null, yields the empty string. Media kinds
     * map to fixed resource strings, while text-like kinds return the item's own text.
     */
    public static String getPreviewText(MessageItem message) {
        String text = "";
        if (message == null) return text;

        switch (message.messageType) {
            case ReceivedText:
                BaseChatMessage baseMessage = (BaseChatMessage) message;
                Translation translation = baseMessage.translation;
                // A translation with masked content is shown in place of the raw text. Otherwise
                // the original text is used, not the translation.
                if (translation != null && translation.hasMaskedContent()) {
                    text = baseMessage.translation.resultText;
                } else {
                    text = baseMessage.text;
                }
                break;
            case ReceivedVoice:
                text = App.instance.getResources().getString(R.string.voice_message);
                break;
            case ReceivedPicture:
            case ReceivedPicAskforGift:
                text = App.instance.getResources().getString(R.string.image_message);
                break;
            case ReceivedSticker:
                text = App.instance.getResources().getString(R.string.sticker_message);
                break;
            case ReceivedVideoCall:
                boolean missedCall = false;
                if (message instanceof ChatPageInfo) {
                    // Only callState 2, a type 12 call that wasn't rejected, counts as missed. For
                    // example, type 12 with rejected "true" gives state 3, which shows the
                    // ordinary video string.
                    missedCall = ((ChatPageInfo) message).callState == 2;
                }
                if (missedCall) {
                    text = App.instance.getResources().getString(R.string.notify_anchor_missed_call);
                } else {
                    text = App.instance.getResources().getString(R.string.video_message);
                }
                break;
            case ReceivedGift:
                text = App.instance.getResources().getString(R.string.gift_message);
                break;
            case ReceivedInviteVideoChat:
                text = App.instance.getResources().getString(R.string.invite_video_chat_message);
                break;
            case ReceivedShortVideo:
                text = App.instance.getResources().getString(R.string.short_video_message);
                break;
            case ManagerMsg:
                ChatFlagInfo flagMessage = (ChatFlagInfo) message;
                text = flagMessage.text;
                break;
            case StoryQuestion:
                StoryAnswerMessage answerMessage = (StoryAnswerMessage) message;
                text = answerMessage.text;
                break;
            case StoryCall:
                text = App.instance.getResources().getString(R.string.notify_anchor_missed_call);
                break;
            case WebJumpMsg:
                ChatRequestInfo requestInfo = (ChatRequestInfo) message;
                text = requestInfo.messageText;
                break;
            case ReceivedDemandGift:
                text = App.instance.getResources().getString(R.string.gift_demand_desc);
                break;
        }
        return text;
    }

    /**
     * For both the thumbnail and the video, the local file is preferred when its path is non-empty
     * and the file exists. Otherwise the remote URL is used. For example, a deleted cached video
     * falls back to videoUrl.
     */
    public static AnchorVideoInfo getAnchorVideoInfo(ChatLevelInfo levelInfo) {
        String thumb = "";
        if (TextUtils.isEmpty(levelInfo.thumbnailResourcesPath) || !new File(levelInfo.thumbnailResourcesPath).exists()) {
            thumb = levelInfo.thumbnailUrl;
        } else {
            thumb = levelInfo.thumbnailResourcesPath;
        }
        String path = "";
        if (TextUtils.isEmpty(levelInfo.resourcesPath) || !new File(levelInfo.resourcesPath).exists()) {
            path = levelInfo.videoUrl;
        } else {
            path = levelInfo.resourcesPath;
        }
        return new AnchorVideoInfo(thumb, path, null, 0);
    }
}
