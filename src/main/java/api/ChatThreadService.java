/*
 * Sends chat messages of several kinds and edits threads, messages and membership. The text,
 * image, video, recording, sticker and gift senders each return an Observable of MessageDraft.
 * Paging older messages and creating a thread return a Single, which emits exactly one value or an
 * error.
 */
package api;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import app.model3.MessageDraft;
import app.result2.Translation;
import app.upload.UploadProgressListener;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.Completable;

import java.util.List;

/**
 * Send methods yield a u6e5u6dc_2 of MessageDraft; thread edits return Completable carrying no
 * value.
 */
public interface ChatThreadService {
    /**
     * The imageData and imageUrl Strings are adjacent and share a type, so swapping them compiles
     * unnoticed.
     */
    Observable<MessageDraft> sendMessageWithImage(String imageData, String imageUrl, Thread thread, UploadProgressListener uploadProgressListener, boolean b, int sendType, String messageId);// image

    Observable<MessageDraft> sendMessageWithText(String content, Thread privateThread, String requestId, int msgType, Translation translation);// text

    Observable<MessageDraft> sendMessageWithSticker(String pack,String stickerImage,String stickerName,Thread thread,String instanceId,int sex);

    /**
     * Ten positional parameters, including two adjacent booleans and four adjacent Strings, so
     * mistakes in argument order are caught neither by type nor by name.
     */
    Observable<MessageDraft> sendMessageWithGift(long time, boolean jidIndex, boolean md5, String extra, int saltIndex,
                                                 Thread chatId, String from, String to, String jid, int megFrom);

    Completable sendMessage(Message message);

    Completable deleteMessage(Thread thread, Message selectedMessage);

    Completable deleteThread(Thread thread);

    Completable addUsersToThread(Thread thread, List<User> usersToAdd);

    Completable removeUsersFromThread(Thread thread, List<User> usersToAdd);

    /**
     * Emits the page of messages as one List, or an error, rather than a stream of pages.
     */
    Single<List<Message>> loadMoreMessagesForThread(Message lastMessage, int messageCount, Thread thread);

    Single<Thread> createThread(String name, List<User> users);

    /**
     * Video and recording uploads take a progress listener like the image sender, and all three
     * also take a messageId String.
     */
    Observable<MessageDraft> sendMessageWithVideo(String fileData, String fileDataPath, Thread thread, UploadProgressListener uploadProgressListener, boolean b, int sendType, String messageId);// video

    Observable<MessageDraft> sendMessageWithRecord(String fileData, long duration, Thread thread, UploadProgressListener uploadProgressListener, String messageId);// record
}
