/*
 * Serves as one mapping function for several stream steps, with the integer given at construction
 * choosing the behaviour on every call. Kinds 0 to 2 pass the input to ApiHelper or ApiProvider
 * and return their result. Kinds 3 and 4 find the first thread member other than the signed-in
 * user. They then append a friend-acceptance message to the thread, publish a messageAdded chat
 * event and return the same thread. Any other kind starts background work for a chat event and
 * passes the event on unchanged.
 */
package com.pelvario.live.chat.module.api;

import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;

import account.AppSession;
import androidx.activity.AppHelper;
import com.facebook.PairingStreamCallbacks;
import com.facebook.TargetStreamCallbacks;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.friends.FriendRequestManager;

import java.util.UUID;

import io.reactivex.functions.Function;
import time.TimestampDate;
import executor.ApiExecutor;
import ad.EmptyAction;
import io.reactivex.internal.operators.observable.ObservableCreate;
import events.ChatEvent;

public final class FriendThreadMapper implements Function {
	public final int kind;

	public FriendThreadMapper(int i) {
		this.kind = i;
	}

	@Override // functions.Mapper
	public final Object apply(Object obj) throws Exception {
		switch (this.kind) {
			case 0:
				return ApiHelper.createFriendListCache((VeegoProto.GetAllFriendsListResponse) obj);
			case 1:
				return ApiProvider.invokeFreeMatchCountRequest((String) obj);
			case 2:
				return ApiProvider.sendRequestParams((RequestParams) obj);
			case 3:
				Thread thread = (Thread) obj;
				// A null thread is returned without any message being added. So is a thread whose
				// members all match the user's own JID.
				if (thread != null) {
					User user = null;
					// The loop stops at the first member whose entity ID differs from
					// AppSession.getMyJid(); in a two-person thread that member is the other
					// party.
					for (User user2 : thread.getUsers()) {
						if (!TextUtils.equals(user2.getEntityID(), AppSession.getMyJid())) {
							user = user2;
							break;
						}
					}
					if (user != null) {
						// Unlike kind 4, this case takes a ready-made message from
						// FriendRequestManager rather than building its fields here.
						Message createFriendRequestMessage = FriendRequestManager.createFriendAcceptedMessage(user);
						thread.addMessage(createFriendRequestMessage);
						// The event carries the thread reported by the message itself, which is
						// read only after addMessage has run.
						AppHelper.chatEvents().source().onNext(ChatEvent.messageAdded(createFriendRequestMessage.getThread(), createFriendRequestMessage));
					}
				}
				return thread;
			case 4:
				Thread thread2 = (Thread) obj;
				if (thread2 != null) {
					User user3 = null;
					for (User user4 : thread2.getUsers()) {
						if (!TextUtils.equals(user4.getEntityID(), AppSession.getMyJid())) {
							user3 = user4;
							break;
						}
					}
					if (user3 != null) {
						// Builds the acceptance message by hand: the other user is the sender, and
						// the text is the accept_friend string formatted with that user's name. It
						// is also marked read and stamped with the current time and a random UUID
						// entity ID.
						Message message = new Message();
						DaoCore.createEntity(message);
						message.setSender(user3);
						message.setStatus(2);
						message.setTextString(App.instance.getResources().getString(R.string.accept_friend, user3.getName()));
						message.setDelivered(0);
						message.setDate(new TimestampDate(System.currentTimeMillis()));
						message.setEntityID(UUID.randomUUID().toString());
						message.setType(401);
						message.setIsRead(true);
						message.setValueForKey("acceptFriend", "text-action");
						message.setCategoryID(100);
						thread2.addMessage(message);
						AppHelper.chatEvents().source().onNext(ChatEvent.messageAdded(message.getThread(), message));
					}
				}
				return thread2;
			default:
				ChatEvent threadMessageEvent = (ChatEvent) obj;
				// The observable, its consumer and its action are handed to ApiExecutor; whatever
				// they do, this mapper returns the input event as is.
				ApiExecutor.execute(new ObservableCreate<>(new TargetStreamCallbacks(threadMessageEvent, 16)), new PairingStreamCallbacks(19), new EmptyAction());
				return threadMessageEvent;
		}
	}
}
