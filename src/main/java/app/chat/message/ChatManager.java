/*
 * Keeps one shared chat manager that creates the audio player, voice recorder, file downloader,
 * message sender factory and event subscriber on first request and then hands back the same
 * object. It also holds the contact of the open chat, and its two synchronized checks compare a
 * thread or message item with that contact's thread by entity ID. The remaining public fields
 * carry no logic in this class.
 */
package app.chat.message;

import android.text.TextUtils;
import media.AudioPlayer;
import media.VoiceRecorder;
import messaging.MessageLoader;
import co.weldania.core.dao.Thread;
import app.messages.items.ChatContact;
import app.media.FileDownloader;
import app.task.MessageItem;

public final class ChatManager {
    public static ChatManager instance;
    public AudioPlayer audioPlayer;
    public ChatContact contact;
    public FileDownloader fileDownloader;
    public MessageEventSubscriber messageEventSubscriber;
    public MessageListHelper messageListHelper;
    public MessageSenderFactory messageSenderFactory;
    public boolean runnable = true;
    public ChatContact secondaryContact;
    public VoiceRecorder voiceRecorder;
    public boolean inBackground;
    public MessageListener messageListener;
    public MessageLoader messageLoader;

    /**
     * Takes the class lock for the whole method and again in the nested blocks; Java locks are
     * reentrant, so the extra blocks add no waiting. The first call creates the instance and each
     * later call returns it.
     */
    public static synchronized ChatManager getInstance() {
        ChatManager chatManager;
        synchronized (ChatManager.class) {
            if (instance == null) {
                synchronized (ChatManager.class) {
                    if (instance == null) {
                        instance = new ChatManager();
                    }
                }
            }
            chatManager = instance;
        }
        return chatManager;
    }

    /**
     * Built on first call and kept in the field; the three getters below follow the same pattern.
     */
    public final AudioPlayer getAudioPlayer() {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer();
        }
        return audioPlayer;
    }

    public final MessageSenderFactory getMessageSenderFactory() {
        if (messageSenderFactory == null) {
            messageSenderFactory = new MessageSenderFactory();
        }
        return messageSenderFactory;
    }

    public final VoiceRecorder getVoiceRecorder() {
        if (voiceRecorder == null) {
            voiceRecorder = new VoiceRecorder();
        }
        return voiceRecorder;
    }

    public final FileDownloader getFileDownloader() {
        if (fileDownloader == null) {
            fileDownloader = new FileDownloader();
        }
        return fileDownloader;
    }

    /**
     * True only when the contact, its thread and the argument are all non-null and
     * TextUtils.equals matches the entity IDs, which also counts two null IDs as equal.
     */
    public final synchronized boolean isCurrentThread(Thread thread) {
        boolean z;
        z = false;
        if (!(this.contact == null || this.contact.getThread() == null || thread == null)) {
            if (TextUtils.equals(thread.getEntityID(), this.contact.getThread().getEntityID())) {
                z = true;
            }
        }
        return z;
    }

    /**
     * A null item, or an item without a message, gives false; otherwise the message's thread goes
     * to isCurrentThread, whose lock this thread already holds.
     */
    public final synchronized boolean isCurrentMessage(MessageItem messageItem) {
        return (messageItem == null || messageItem.getMessage() == null) ? false : isCurrentThread(messageItem.getMessage().getThread());
    }

    public final MessageEventSubscriber getMessageEventSubscriber() {
        if (messageEventSubscriber == null) {
            messageEventSubscriber = new MessageEventSubscriber();
        }
        return messageEventSubscriber;
    }
}
