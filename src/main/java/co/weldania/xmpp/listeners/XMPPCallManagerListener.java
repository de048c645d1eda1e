/*
 * Records each finished, cancelled or missed call as a chat message in the local thread for the
 * other party, and tells chat subscribers about it. onCallEnded works out who the other party is
 * and drops calls that should not be logged. It then loads both users and finds or creates the
 * thread keyed by that party's id. The message comes from newCallMessage. The listener then
 * publishes a message-added event, followed by either a new-private-thread event or a
 * thread-details event.
 */
package co.weldania.xmpp.listeners;

import android.text.TextUtils;

import androidx.activity.AppHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.ICallManagerListener;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import time.TimestampDate;

import api.UserService;

import events.ChatEvent;

import store.ThreadConstants;

public class XMPPCallManagerListener implements ICallManagerListener {

    /**
     * Category id set on every call message built here.
     */
    private static final int CATEGORY_AUTO = 100;

    /**
     * Creates a new persisted call-log message sent by the given user, with a fresh random entity
     * id and the current time. The status picks the type: CANCEL gives 11, MISSED gives 12, and
     * any other status gives 10.
     */
    private Message newCallMessage(User sender, XMPPCallManager.CallStatus status, long callDuration) {
        Message message = new Message();
        DaoCore.createEntity(message);

        message.setSender(sender);
        message.setStatus(2);
        message.setDelivered(0);
        message.setDate(new TimestampDate(System.currentTimeMillis()));
        message.setEntityID(UUID.randomUUID().toString());
        message.setCategoryID(CATEGORY_AUTO);

        int type;
        switch (status) {
            case CANCEL:
                // cancelled call
                type = 11;
                break;
            case MISSED:
                // missed call
                type = 12;
                break;
            default:
                // finished call
                type = 10;
        }

        // Missed calls stay unread, while cancelled and finished calls are marked read.
        if (type != 12) {
            message.setIsRead(true);
        }

        message.setType(type);
        // Only finished calls carry text, which is the duration in decimal, e.g. 65 becomes "65".
        if (type == 10) {
            message.setText(String.valueOf(callDuration));
        }
        return message;
    }


    @Override
    public void onCallEnded(XMPPCallManager.CallStatus status, String fromUserId, String targetId, long duration, String direction, boolean received) {
        UserService userService = AppHelper.userService();
        // The update flag is set even when there is no current user and the method returns next.
        userService.setCurrentUserNeedUpdate(true);
        User currentUser = AppHelper.currentUser();
        if(currentUser == null) {
            return;
        }

        // The other party is fromUserId when the current user is the target, otherwise targetId;
        // e.g. target "u1" as current user with from "u2" gives "u2".
        String interlocutorId = TextUtils.equals(targetId, currentUser.getEntityID()) ? fromUserId : targetId;
        boolean isGroupThread = !TextUtils.isEmpty(interlocutorId) && interlocutorId.startsWith("anchor");

        // Ids starting with "anchor" pass this check whatever received is; other calls are logged
        // only when received is true.
        if(!isGroupThread && !received) {
            return;
        }

        ArrayList<User> users = new ArrayList<>();
        User userFrom = ThreadConstants.fetchUser(interlocutorId);
        User userTo = (User) ThreadConstants.fetchUser(AppHelper.chatSession().getCurrentUserEntityID());
        // Both users are needed as thread members, so the call is not logged if either lookup
        // fails.
        if(userFrom == null || userTo == null) {
            return;
        }
        users.add(userFrom);
        users.add(userTo);

        boolean newThread = false;
        Thread thread = ThreadConstants.fetchThread(interlocutorId);
        // A missing thread is created under the interlocutor id, with the current user as creator,
        // type 2 and both users; if adding the users throws, nothing more is logged.
        if (thread == null) {
            newThread = true;

            thread = DaoCore.getEntityForClass(Thread.class);
            DaoCore.createEntity(thread);

            thread.setEntityID(interlocutorId);
            thread.setCreatorEntityId(AppHelper.currentUser().getEntityID());
            thread.setCreationDate(new Date());
            thread.setType(2);
            try {
                thread.addUsers(users);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // This check runs after any thread creation above, so a "self_reject" call can leave a new
        // thread with no call message.
        if(TextUtils.equals(direction, "self_reject")) {
            return;
        }

        // The sender is the caller, fromUserId, which is not always the interlocutor.
        User sender = ThreadConstants.fetchUser(fromUserId);
        Message message = newCallMessage(sender, status, duration);

        thread.addMessage(message);

        ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
        AppHelper.chatEvents().source().onNext(event);

        // A newly created thread is announced as a private thread added; an existing one gets a
        // details update.
        if (newThread) {
            AppHelper.chatEvents().source().onNext(ChatEvent.privateThreadAdded(thread));
        } else {
            AppHelper.chatEvents().source().onNext(ChatEvent.threadDetailsUpdated(thread));
        }
    }
}
