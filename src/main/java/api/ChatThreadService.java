package api;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import app.model3.MessageDraft;
import app.result2.Translation;
import app.upload.UploadProgressListener;
import fe.u6e5u64f_2;
import fe.u6e5u6dc_2;
import fe.u6e6u654_2;

import java.util.List;

/**
 * Send methods yield a u6e5u6dc_2 of MessageDraft; thread edits return u6e6u654_2 carrying no
 * value.
 */
public interface ChatThreadService {
    u6e5u6dc_2<MessageDraft> sendMessageWithImage(String imageData, String imageUrl, Thread thread, UploadProgressListener uploadProgressListener, boolean b, int sendType, String messageId);// image

    u6e5u6dc_2<MessageDraft> sendMessageWithText(String content, Thread privateThread, String requestId, int msgType, Translation translation);// text

    u6e5u6dc_2<MessageDraft> sendMessageWithSticker(String pack,String stickerImage,String stickerName,Thread thread,String instanceId,int sex);

    /**
     * The thread arrives under the parameter name chatId, next to separate from, to and jid
     * strings.
     */
    u6e5u6dc_2<MessageDraft> sendMessageWithGift(long time, boolean jidIndex, boolean md5, String extra, int saltIndex,
                                                 Thread chatId, String from, String to, String jid, int megFrom);

    u6e6u654_2 sendMessage(Message message);

    u6e6u654_2 deleteMessage(Thread thread, Message selectedMessage);

    u6e6u654_2 deleteThread(Thread thread);

    u6e6u654_2 addUsersToThread(Thread thread, List<User> usersToAdd);

    u6e6u654_2 removeUsersFromThread(Thread thread, List<User> usersToAdd);

    u6e5u64f_2<List<Message>> loadMoreMessagesForThread(Message lastMessage, int messageCount, Thread thread);

    u6e5u64f_2<Thread> createThread(String name, List<User> users);

    /**
     * Takes the same parameter list as image sending; only the payload arguments differ.
     */
    u6e5u6dc_2<MessageDraft> sendMessageWithVideo(String fileData, String fileDataPath, Thread thread, UploadProgressListener uploadProgressListener, boolean b, int sendType, String messageId);// video

    /**
     * Voice records take a long duration in place of the send type and boolean flag.
     */
    u6e5u6dc_2<MessageDraft> sendMessageWithRecord(String fileData, long duration, Thread thread, UploadProgressListener uploadProgressListener, String messageId);// record
}
