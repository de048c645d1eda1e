/*
 * Mapping step that appends a locally written message to a loaded chat thread. A null thread, or
 * one whose users all have the current user's JID, is returned untouched. Otherwise a new Message
 * is persisted, added to the thread and announced through two chat events, message-added and then
 * thread-details-updated. It carries the text, with the step and identify name stored as key
 * values. With a callback present, the message is also converted, translated if it is a
 * TranslateMessage, and pushed to the callback's fragment, and any failure there is swallowed. The
 * same thread is returned so the stream continues.
 */
package app.chat.reply;

import android.text.TextUtils;

import androidx.activity.AppHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.chat.content.user.FragmentPaddingUpdater;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;

import java.util.UUID;

import account.AppSession;
import app.chat.message.MessageConverter;
import app.messages.items.ChatContact;
import time.TimestampDate;
import events.ChatEvent;
import io.reactivex.functions.Function;
import app.task.MessageItem;
import translate.TranslateMessage;
import translate.TranslateSettings;

public final class FirstMessageSender implements Function<Thread, Thread> {

    public final String text;
    public final int step;
    public final String identifyName;
    public final ChatCallback callback;

    public FirstMessageSender(String text, int step, String identifyName, ChatCallback callback) {
        this.text = text;
        this.step = step;
        this.identifyName = identifyName;
        this.callback = callback;
    }

    @Override
    public final Thread apply(Thread thread) {
        if (thread == null)
            return thread;
        Iterable<User> users = thread.getUsers();
        // the first participant that is not the current user
        User user = null;
        for (User u : users) {
            if (!TextUtils.equals(u.getEntityID(), AppSession.getMyJid())) {
                user = u;
                break;
            }
        }
        // The found user serves only as this gate, so a thread without another participant gets no
        // message.
        if (user == null)
            return thread;

        Message newMessage = new Message();
        DaoCore.createEntity(newMessage);
        newMessage.setSender(AppHelper.currentUser());
        newMessage.setStatus(2);
        newMessage.setTextString(text);
        newMessage.setDelivered(0);
        newMessage.setDate(new TimestampDate(System.currentTimeMillis()));
        newMessage.setEntityID(UUID.randomUUID().toString());
        newMessage.setType(0);
        newMessage.setCategoryID(1);
        // Stored as a decimal string, so step 3 becomes "3", which UserMessageState.readFrom
        // parses back with Integer.valueOf under the same key.
        newMessage.setValueForKey(String.valueOf(step), "step");
        newMessage.setValueForKey(identifyName, "identify_name");
        newMessage.setIsRead(true);
        thread.addMessage(newMessage);

        // Both events are posted before the fragment update below, so subscribers get the message
        // even if that update fails.
        final ChatEvent info = ChatEvent.messageAdded(newMessage.getThread(), newMessage);
        AppHelper.chatEvents().source().onNext(info);

        final ChatEvent threadInfo = ChatEvent.threadDetailsUpdated(thread);
        AppHelper.chatEvents().source().onNext(threadInfo);

        if (callback != null) {
            // A non-null callback must be a FragmentPaddingUpdater, because this cast runs before
            // either try block.
            FragmentPaddingUpdater updater = (FragmentPaddingUpdater) this.callback;
            try {
                MessageItem message = MessageConverter.convert(info.message);
                boolean isTranslate = message instanceof TranslateMessage;
                MiMessageUserFragment fragment = updater.fragment;
                try {
                    if (isTranslate) {
                        ChatContact source = fragment.contact;
                        if (source != null) {
                            UserProfile profile = source.profile;
                            // Without a contact or profile, the message keeps its own language
                            // setting when it is translated.
                            if (profile != null) {
                                ((TranslateMessage) message).setLanguage(profile.getLanguage());
                            }
                        }
                        TranslateSettings.getInstance().translate((TranslateMessage) message);
                    }
                    fragment.onMessageReceived(info.thread, message);
                } catch (Exception ignored) {
                }
            } catch (Exception ignored) {

            }
        }

        return thread;
    }
}
