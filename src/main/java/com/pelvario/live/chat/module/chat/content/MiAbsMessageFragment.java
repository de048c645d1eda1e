/*
 * Base chat-room screen for one peer. It loads message history page by page into a RecyclerView
 * and keeps time dividers and neighbour timestamps consistent as messages are loaded, added,
 * received or deleted. Taps on messages open pictures, videos, gift animations or the video-call
 * flow. initView reads the intent, fills the shared contact from the peer's thread and registers a
 * home-key receiver. loadMessages then fills the adapter, and live messages go through addMessage.
 * Sends report back through SendStatusCallback, which updates the row and reports analytics
 * events. Subclasses supply the layout, the prop image view and the hook methods, and onDestroy
 * undoes the listeners and subscriptions made during setup.
 */
package com.pelvario.live.chat.module.chat.content;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.AppHelper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.util.ChatUtils;
import app.chat.util.CallState;

import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.xmpp.XMPPManager;

import com.facebook.PairingStreamCallbacks;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.MultiTaskDispatcher;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.display.MiDisplayPictureActivity;
import com.pelvario.live.chat.module.live.MiLiveActivity;
import com.pelvario.live.chat.module.mine.MiVideoActivity;
import com.pelvario.live.chat.module.notify.NotifyManager;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.utility.DateFormats;

import dispatch.IndexedDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import account.AccountChangeListener;
import account.AppSession;
import account.AccountManager;

import analytics.EventReporter;
import animation.AnimationPlayer;
import app.fragments.BaseMvvmFragment;
import chat.bubble.MessageAdapter;
import app.callbacks.CallbackDispatcher;
import chatpanel.ChatHost;
import app.chat.list.LoadMoreScrollListener;
import app.config.ChatConstants;
import app.config.PermissionProvider;
import app.messages.items.ChatContact;
import io.reactivex.disposables.Disposable;
import executor.ApiExecutor;
import fallback.MessageMenuBinder;
import friend.FriendManager;
import app.friends.FriendsJidLoader;
import io.reactivex.functions.Consumer;
import gift.GiftPropConverter;
import app.eventstore.ActionDispatcher;
import app.task.MessageItem;
import app.task.MessageType;
import app.task.SendStatus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.chat2.BaseChatMessage;
import app.chat2.ChatCountResponse;
import app.chat2.ChatEmptyInfo;
import app.chat2.ChatLevelInfo;
import app.chat2.ChatEmptyInfoA;
import app.chat2.ChatPageInfo;
import app.chat2.ChatTextInfo;
import app.chat2.ChatTimeInfo;
import app.chat2.ChatEmptyInfoB;
import app.chat2.ChatTranslateInfo;
import app.chat2.ChatSendInfo;
import app.chat2.ChatTranslateResult;
import app.chat2.UserProfileInfo;
import app.chat.message.ChatManager;
import app.chat.message.MessageConverter;
import app.chat.message.MessageListener;
import messaging.MessageLoader;
import messaging.MessagePageTask;
import messaging.NewMessagesTask;
import messaging.ThreadHelper;
import app.chat.message.ThreadReadObservable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import permission.PermissionHelper;
import prop.ChatItemListener;
import app.chat.image.PropImageLoader;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import multitype.BaseListAdapter;
import io.reactivex.internal.functions.Functions;
import rxutil.LifecycleBinder;
import io.reactivex.schedulers.Schedulers;
import settings.AppSettings;
import app.chat.reply.UserMessageState;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.result2.Translation;
import events.EventParams;
import translate.TranslateMessage;
import translate.TranslateSettings;

/**
 * Receives account and friend changes, which are registered in onActivityCreated and removed in
 * onDestroy. It is also the target of the list's load-more listener.
 */
public abstract class MiAbsMessageFragment<T extends ViewDataBinding>
    extends BaseMvvmFragment<T> implements ChatHost, LoadMoreScrollListener.ScrollTarget, ChatItemListener, MessageListener, AccountChangeListener, FriendManager.FriendListener {
    public static final int DEFAULT_MODE;
    /** Other names of DEFAULT_MODE that the menu and dialog listeners read. */
    public static final int REQUEST_CODE = 0, DISMISS_FLAG = 0;
    /**
     * Holds the subscription of the most recent message load. Each load replaces it, and onDestroy
     * disposes only the one held here.
     */
    public Disposable session;
    /**
     * Created in initRecyclerView. loadMessages switches its canLoadMore flag off once a page
     * returns fewer than 30 items.
     */
    public LoadMoreScrollListener loadMoreListener;
    public int statusBarHeight;
    /**
     * Set once startVideoChat passes its activity check. When firstLoad is already cleared,
     * onResume then fetches new messages for the thread.
     */
    public boolean videoChatRequested;
    public MessageAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Own JID, set by readArguments only when user info exists, and sent with every send-result
     * event.
     */
    public String myJid;
    public ChatEmptyInfoB emptyInfo;
    public String serviceJid;
    /**
     * Peer JID, read from the TARGET_JID intent extra by readArguments.
     */
    public String targetJid;
    public VCProto.AccountInfo accountInfo;
    public LifecycleBinder lifecycleBinder;
    /**
     * vipFlag and userBalance are reported with every send event. initView fills them from the
     * account only when user info, account info and user account all exist; otherwise they stay
     * "no" and 0.
     */
    public String vipFlag = "no";
    public long userBalance = 0L;

    /**
     * True until the first page of history is shown. loadMessages replaces the whole list only on
     * that first page, and onResume does not reload before it.
     */
    public boolean firstLoad = true;
    public final Handler handler = new Handler();
    /**
     * Shared peer contact, filled in initView from the peer's thread. Its thread drives loading
     * and thread matching, and its profile supplies the friend-toast name and the translation
     * language.
     */
    public final ChatContact contact = new ChatContact();

    public String peerState = "none";
    public String source = "";
    /**
     * roomType, step and storyId switch to "story" and the reply state's values when
     * handleStoryMessages finds a story reply. roomType is then passed as the source when call
     * items are clicked.
     */
    public String roomType = "chatroom";
    public int step = -1;
    public String storyId = "";
    /**
     * Registered in initView for ACTION_CLOSE_SYSTEM_DIALOGS. The "homekey" and "recentapps"
     * reasons both call onHomeKeyPressed; other reasons are ignored.
     */
    public final BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if ("homekey".equals(reason)) {
                    onHomeKeyPressed();
                } else if ("recentapps".equals(reason)) {
                    onHomeKeyPressed();
                }
            }
        }
    };

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Maps the message type index to the event label and price fields of a send-result event.
     * Gifts (index 72) also report a gift result and take their source from resend first, then
     * askFor, then the gift button. An index not listed here reports nothing.
     */
    public static void reportMessageEvent(MiAbsMessageFragment fragment, String result, String reason, MessageItem item, boolean resend) {
        int type = item.messageType.getIndex();
        if (type == 12) {
            EventReporter.reportChatroomSendMessageNoSource("text", fragment.vipFlag, "", "", "", result, reason, fragment.userBalance,
                fragment.myJid, fragment.targetJid, 0, 0);
        } else if (type == 22) {
            EventReporter.reportChatroomSendMessageNoSource("voice", fragment.vipFlag, "", "", "", result, reason, fragment.userBalance,
                fragment.myJid, fragment.targetJid, 0, 0);
        } else if (type == 42) {
            // Picture and short-video sends carry a price, so the item is cast to the class that
            // holds it for that index.
            ChatCountResponse picture = (ChatCountResponse) item;
            EventReporter.reportChatroomSendMessageNoSource("image", fragment.vipFlag, "", "", "", result, reason, fragment.userBalance,
                fragment.myJid, fragment.targetJid, picture.price, 0);
        } else if (type == 52) {
            ChatLevelInfo video = (ChatLevelInfo) item;
            EventReporter.reportChatroomSendMessageNoSource("short_video", fragment.vipFlag, "", "", "", result, reason, fragment.userBalance,
                fragment.myJid, fragment.targetJid, video.price, 0);
        } else if (type == 62) {
            ChatSendInfo emoji = (ChatSendInfo) item;
            EventReporter.reportChatroomSendMessageNoSource("emoji", fragment.vipFlag, emoji.text, "", "", result, reason,
                fragment.userBalance, fragment.myJid, fragment.targetJid, 0, 0);
        } else if (type == 72) {
            ChatTranslateInfo gift = (ChatTranslateInfo) item;
            String giftSource;
            if (resend) {
                giftSource = "resend";
            } else if (gift.askFor) {
                giftSource = "star_ask_for_gifts";
            } else {
                giftSource = "gift_button";
            }
            EventReporter.reportChatroomSendMessage("gift", fragment.vipFlag, "", gift.title, gift.giftId, result, reason,
                fragment.userBalance, fragment.myJid, fragment.targetJid, gift.giftPrice, 0, giftSource);
            EventReporter.reportSendGiftResult(fragment.targetJid, "chatroom", gift, "", giftSource, "", "", false, false);
        } else if (type == 111) {
            // The invite count comes from the current anchor account, or 0 when there is no
            // account info or no anchor account.
            String vip = fragment.vipFlag;
            long balance = fragment.userBalance;
            String jid = fragment.myJid;
            String targetId = fragment.targetJid;
            AccountManager.getInstance();
            VCProto.AnchorAccount anchorAccount;
            if (AccountManager.getAccountInfo() != null) {
                anchorAccount = AccountManager.getAccountInfo().anchorAccount;
            } else {
                anchorAccount = null;
            }
            EventReporter.reportChatroomSendMessageNoSource("invite_video_chat", vip, "", "", "", result, reason, balance, jid, targetId, 0,
                anchorAccount != null ? anchorAccount.inviteVideoCounts : 0);
        } else if (type == 502) {
            ChatTranslateResult request = (ChatTranslateResult) item;
            EventReporter.reportChatroomSendMessageNoSource("star_ask_for_gifts", fragment.vipFlag, "", request.title, request.giftId,
                result, reason, fragment.userBalance, fragment.myJid, fragment.targetJid, request.giftPrice, 0);
        }
    }

    /**
     * Returns the last adapter item. It returns null when the adapter or its items are missing,
     * when it holds one item or none, or when reading throws. SendStatusCallback uses it to
     * remember the message shown before a send.
     */
    public static MessageItem lastMessage(MiAbsMessageFragment fragment) {
        try {
            BaseListAdapter listAdapter = fragment.adapter;
            if (listAdapter != null) {
                List<Object> items = listAdapter.items;
                if (items != null && items.size() > 1) {
                    MessageAdapter messageAdapter = fragment.adapter;
                    return messageAdapter.getItem(messageAdapter.items.size() - 1);
                }
            }
        } catch (Exception e) {}
        return null;
    }

    /**
     * Orders the profile header first, inserts a time divider before every message that is more than
     * a minute apart from the one before it and links the timestamps of neighbouring messages.
     */
    public static ArrayList withDividers(MiAbsMessageFragment fragment, List list) {
        ArrayList result = new ArrayList<>();
        ArrayList messages = new ArrayList<>();
        // Splits the page. Profile headers go straight into result; messages that have a message
        // record with a type other than 400 are collected; anything else is dropped. Headers
        // therefore end up ahead of all messages.
        for (int i = 0; i < list.size(); i++) {
            MessageItem item = (MessageItem) list.get(i);
            if (item instanceof UserProfileInfo) {
                result.add(item);
            } else if (item != null && item.getMessage() != null && item.getMessage().getType().intValue() != 400) {
                messages.add(item);
            }
        }
        result.addAll(messages);
        BaseListAdapter listAdapter = fragment.adapter;
        long lastTimestamp = 0L;
        long lastTime;
        // The starting time is the first adapter item with a dated message. When there is none,
        // the start is 0, so the first message's gap is its whole timestamp.
        found: {
            if (listAdapter != null) {
                List<Object> items = listAdapter.items;
                if (items != null && !items.isEmpty()) {
                    for (Object o : fragment.adapter.items) {
                        if (o instanceof MessageItem) {
                            MessageItem item = (MessageItem) o;
                            if (item.getMessage() == null || item.getMessage().getDate() == null) {
                                continue;
                            }
                            lastTime = item.getMessage().getDate().millis;
                            break found;
                        }
                    }
                }
            }
            lastTime = 0L;
        }
        // A divider goes before any message more than 60 seconds from the time compared before it.
        // Example: start 10:05:00 and messages at 10:00:00, 10:00:30 and 10:02:00 give gaps of 300
        // s, 30 s and 90 s, so dividers go before the first and third only. indexOf finds the
        // position in result, which already holds the headers and earlier dividers.
        for (int i = 0; i < messages.size(); i++) {
            long time = ((MessageItem) messages.get(i)).getMessage().getDate().millis;
            if (Math.abs(lastTime - time) > 60000L) {
                int indexOf = result.indexOf(messages.get(i));
                MessageItem divider = new ChatTextInfo(DateFormats.format(time, DateFormats.TIME_FORMAT));
                divider.messageType = MessageType.Divider;
                result.add(indexOf, divider);
            }
            lastTime = time;
        }
        // Links each item to the one before it, dividers included. prevTime and nextTime hold the
        // neighbour's timestamp when both are on the same side (outgoing or incoming), and 0
        // otherwise.
        if (!result.isEmpty()) {
            Object first = null;
            MessageItem previous = null;
            for (int i = 0; i < result.size(); i++) {
                MessageItem current = (MessageItem) result.get(i);
                boolean outgoing = ApiExecutor.isOutgoing(current);
                boolean sameSide = ApiExecutor.isOutgoing(previous) == outgoing;
                if (sameSide) {
                    current.prevTime = ApiExecutor.getTimestamp(previous);
                } else {
                    current.prevTime = 0L;
                }
                if (previous != null) {
                    if (sameSide) {
                        previous.nextTime = ApiExecutor.getTimestamp(current);
                    } else {
                        previous.nextTime = 0L;
                    }
                }
                previous = current;
            }
            // Joins the page to the list already shown. The last new item and the current first
            // adapter item exchange timestamps when they are on the same side; otherwise both get
            // 0. Nothing happens when the first adapter item is not a MessageItem.
            BaseListAdapter currentAdapter = fragment.adapter;
            if (currentAdapter != null) {
                List<Object> items = currentAdapter.items;
                if (items != null && !items.isEmpty()) {
                    first = fragment.adapter.items.get(0);
                }
            }
            boolean firstOutgoing = ApiExecutor.isOutgoing(first);
            if (first instanceof MessageItem) {
                MessageItem last = (MessageItem) result.get(result.size() - 1);
                long firstTimestamp;
                if (ApiExecutor.isOutgoing(last) == firstOutgoing) {
                    firstTimestamp = ApiExecutor.getTimestamp(first);
                    lastTimestamp = ApiExecutor.getTimestamp(last);
                } else {
                    firstTimestamp = 0L;
                }
                ((MessageItem) first).prevTime = lastTimestamp;
                last.nextTime = firstTimestamp;
            }
        }
        return result;
    }

    /**
     * Add header item.
     */
    public static void addHeaderItem(MiAbsMessageFragment fragment, List list) {
        // add name and avatar
        if (!TextUtils.isEmpty(fragment.targetJid) && !TextUtils.equals(fragment.targetJid, XMPPManager.shared().getHelpServiceName())) {
            // Goes at index 0, above the oldest loaded message. It is skipped for an empty target
            // and for the help service.
            list.add(0, new UserProfileInfo(fragment.contact.profile));
        }
    }

    /**
     * Reports a gift send result under the given source. A gift that answers an ask-for request is
     * reported with the "star_ask_for_gifts" source instead.
     */
    public static void reportGiftEvent(MiAbsMessageFragment fragment, String result, String reason, ChatTranslateInfo gift, String giftSource) {
        String eventSource;
        if (gift.askFor) {
            eventSource = "star_ask_for_gifts";
        } else {
            eventSource = giftSource;
        }
        EventReporter.reportChatroomSendMessage("gift", fragment.vipFlag, "", gift.title, gift.giftId, result, reason,
            fragment.userBalance, fragment.myJid, fragment.targetJid, gift.giftPrice, 0, eventSource);
        EventReporter.reportSendGiftResult(fragment.targetJid, "chatroom", gift, "", eventSource, "", "", false, false);
    }

    /**
     * Reports the pay-confirm click with the price getCallPrice returns, starts the call, and then
     * closes the dialog without a state check.
     */
    public static void onPayConfirmClicked(MiAbsMessageFragment fragment, String source, BottomSelectDialog dialog) {
        final String targetId = fragment.targetJid;
        final long callPrice = fragment.getCallPrice();
        EventParams params = EventReporter.createParams();
        params.put("target_jid", targetId);
        params.put("is_goddess", UIHelper.isAnchor(targetId));
        params.put("price", String.valueOf(callPrice));
        EventReporter.reportEvent("event_friendcall_pay_click_confirm", params);
        fragment.startVideoChat(source);
        dialog.dismissAllowingStateLoss();
    }

    /**
     * An anchor peer costs the account's private-chat price, or 30 when that is missing, unless
     * this account is itself an anchor, which pays 0. Any other peer costs the match info's user
     * call price, or 0 when there is no match info.
     */
    private int getCallPrice() {
        int callPrice = 0;
        if (AppSession.isAnchorJid(targetJid)) {
            if (!AppSession.getInstance().isAnchorAccount()) {
                callPrice = accountInfo == null || accountInfo.anchorAccount == null ? 30
                    : accountInfo.anchorAccount.privateChatPrice;
            }
        } else {
            VCProto.MatchInfo info = AppSession.getMatchInfo();
            Objects.toString(info);
            if (info != null) {
                callPrice = info.userCallPrice;
            }
        }
        return callPrice;
    }

    /**
     * Starts an outgoing video call. It stops when the context is no longer valid or the session
     * first opens the complete-profile step. When the user service is not authenticated, it shows
     * a connection toast instead.
     */
    public final void startVideoChat(String source) {
        if (!UIHelper.isValidActivity(getContext())) {
            return;
        }
        // Marked before the profile and login checks, so onResume reloads messages even when no
        // call screen opened.
        videoChatRequested = true;
        String room_type = getRootName();
        final EventParams params = EventReporter.createParams();
        params.put("root", room_type);
        EventReporter.reportEvent("event_user_click_video_chat", params);
        if (AppSession.getInstance().openCompleteProfileIfNeeded(getActivity(), "chatroom", "video_call")) {
            return;
        }
        Context context = getContext();
        String contactJid = targetJid;
        String root = getRootName();
        int price = getCallPrice();
        String callStoryId = storyId;
        int callStep = step;
        VCProto.UserInfo info = AppSession.getInstance().getUserInfoCopy();
        String accountJid = info == null ? "" : info.jid;
        if (!AppHelper.userService().isAuthenticated()) {
            Toast.makeText(context, context.getResources().getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show();
        } else {
            // The call screen receives the peer, price and story context. Outside a story chat,
            // step stays -1 and story_id stays empty.
            Intent intent = new Intent(context, MiLiveActivity.class);
            intent.putExtra("EXTRA_ACCOUNT", accountJid);
            intent.putExtra("EXTRA_CONTACT", contactJid);
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO");
            intent.putExtra("EXTRA_CONVER_STATE", CallState.CALL);
            intent.putExtra("source", source);
            intent.putExtra("source_type", "private_video");
            intent.putExtra("root", root);
            intent.putExtra("extra_prices", price);
            intent.putExtra("story_id", callStoryId);
            intent.putExtra("step", callStep);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Scans from the end of the list and stops at the first story reply, meaning category 1 with a
     * UserMessageState listener. The last such item therefore sets the room type, step and story
     * id; without one the defaults stay.
     */
    public void handleStoryMessages(List<MessageItem> items) {
        for (int i = items.size() - 1; i >= 0; i--) {
            MessageItem item = items.get(i);
            if (item.categoryId == 1L && item.listener instanceof UserMessageState) {
                roomType = "story";
                try {
                    UserMessageState replyState = (UserMessageState) item.listener;
                    step = replyState.step;
                    storyId = replyState.storyId;
                } catch (Exception e) {
                    // ignore
                }
                break;
            }
        }
    }

    public final void loadPeerInfo(boolean reload) {
        // resetState runs first on every call, even when the fragment then turns out to be
        // detached.
        resetState();
        if (!isAdded() || !UIHelper.isValidActivity(getActivity()))
            return;
        // A reload checks the friend state and, except in the help-service chat, requests account
        // info for the contact's JID, which AccountInfoConsumer handles. Without reload, only the
        // subclass's refreshPeerInfo runs.
        if (reload) {
            checkFriendState();
            if (!TextUtils.equals(serviceJid, targetJid)) {
                if (contact != null && !TextUtils.isEmpty(contact.jid)) {
                    String peerJid = contact.jid;
                    ApiExecutor.execute(ApiProvider.requestAccountService(RequestParams.create()
                            .put("targetJid", new String[] {peerJid}).put("action", Integer.valueOf(ChatConstants.ACCOUNT_ACTION))),
                        new AccountInfoConsumer(this), Functions.emptyConsumer());
                }
            }
        } else {
            refreshPeerInfo();
        }
    }

    @Override public final boolean interceptTrack(String eventName) {
        return false;
    }

    /**
     * Registers for account and friend changes; onDestroy removes both.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppSession.getInstance().addAccountChangeListener(this);
        FriendManager.getInstance().addListener(this);
    }

    @Override public void onChange(VCProto.AccountInfo currentUser) {
    }

    /**
     * Undoes the setup from initView and onActivityCreated. Android throws
     * IllegalArgumentException when unregistering a receiver that was never registered, and the
     * catch absorbs it.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (session != null) {
            session.dispose();
        }
        if (getContext() != null) {
            try {
                getContext().unregisterReceiver(homeKeyReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView.removeAllViews();
        }
        AppSession.getInstance().removeAccountChangeListener(this);
        ChatManager.getInstance().messageListener = null;
        FriendManager.getInstance().removeListener(this);
    }

    /**
     * When the peer becomes a friend, shows a toast with the profile name (empty without a
     * profile) and redraws the list.
     */
    @Override public void onFriend(String friendJid, String extra) {
        if (TextUtils.equals(friendJid, targetJid)) {
            final String msg = App.instance.getResources().getString(R.string.friend_toast, contact != null && contact.profile != null ? contact.profile.getName() : "");
            Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override public final void onFriendRejected(String friendJid, String extra) { }

    @Override public final void onFriendRequest(String friendJid, String extra) {
        if (TextUtils.equals(friendJid, targetJid)) {
            onFriendRequestChanged();
        }
    }

    @Override public final void onPause() {
        super.onPause();
        // The inBackground flag set here and cleared in onResume stops onMessageReceived from
        // playing gift animations while paused.
        ChatManager.getInstance().inBackground = true;
    }

    @Override public void onResume() {
        super.onResume();
        // Gift animations play over this screen while it is in front.
        AnimationPlayer.getInstance().resumed = getActivity();
        ChatManager.getInstance().inBackground = false;
        NotifyManager.cancelAll();
        // Only after the first page has loaded and a call was started: fetches new messages of the
        // contact's thread through the shared loader and hands them to MessageListConsumer.
        if (!firstLoad && videoChatRequested) {
            // load new messages
            ChatManager chatManager = ChatManager.getInstance();
            // The loader is created on first use and kept on the chat manager for later loads.
            if (chatManager.messageLoader == null) {
                chatManager.messageLoader = new MessageLoader();
            }
            MessageLoader messageLoader = chatManager.messageLoader;
            co.weldania.core.dao.Thread thread = contact.getThread();
            NewMessagesTask task = new NewMessagesTask(messageLoader, thread);
            session = ApiExecutor.subscribe(new ObservableFromCallable<>(task),
                new MessageListConsumer(this));
        }
    }

    @Override public final void onStop() {
        super.onStop();
        // Stops the chat manager's audio player when the screen is no longer visible.
        if (ChatManager.getInstance().getAudioPlayer() != null) {
            ChatManager.getInstance().getAudioPlayer().stop();
        }
    }

    @Override public final void onUnfriend(String friendJid) {
        // Losing the peer as a friend closes the chat screen.
        if (TextUtils.equals(friendJid, targetJid)) {
            getActivity().finish();
        }
    }

    // load the next page of messages before the oldest one shown
    public final void loadMessages() {
        ChatManager chatManager = ChatManager.getInstance();
        if (chatManager.messageLoader == null) {
            chatManager.messageLoader = new MessageLoader();
        }
        MessageLoader messageLoader = chatManager.messageLoader;
        Message message = null;
        // The anchor is the first item that is not a ChatTextInfo divider, a ChatEmptyInfoA or
        // ChatEmptyInfoB, or a profile header. When the list holds no data, the anchor stays null.
        if (adapter.getDataCount() > 0) {
            int count = adapter.getItemCount();
            for (int location = 0; location < count; ++location) {
                final MessageItem item = adapter.getItem(location);
                if (!(item instanceof ChatTextInfo)
                    && !(item instanceof ChatEmptyInfoB)
                    && !(item instanceof ChatEmptyInfoA)
                    && !(item instanceof UserProfileInfo)) {
                    message = item.getMessage();
                    break;
                }
            }
        }
        co.weldania.core.dao.Thread thread = contact.getThread();
        MessagePageTask task = new MessagePageTask(messageLoader, message, thread, myJid);
        session = ApiExecutor.subscribe(new ObservableFromCallable<>(task), new Consumer() {
            @Override public final void accept(Object o) throws Exception {
                List items = (List) o;
                if (!UIHelper.isValidActivity(getActivity())) return;
                // A page of fewer than 30 items ends loading and puts the profile header on top.
                // Example: a page of 30 items keeps loading on, while a page of 12 stops it and
                // adds the header.
                loadMoreListener.canLoadMore = items.size() >= 30;
                if (items.size() < 30) {
                    addHeaderItem(MiAbsMessageFragment.this, items);
                }
                // The first page picks up any story context, replaces the list entirely and
                // scrolls to the bottom. Later pages are merged by MessageListRefreshTask after a
                // 400 ms delay.
                if (firstLoad) {
                    firstLoad = false;
                    handleStoryMessages(items);
                    MessageAdapter messageAdapter = adapter;
                    ArrayList dividedItems = withDividers(MiAbsMessageFragment.this, items);
                    messageAdapter.items.clear();
                    messageAdapter.items.addAll(dividedItems);
                    messageAdapter.notifyDataSetChanged();
                    recyclerView.scrollToPosition(adapter.items.size() - 1);
                } else {
                    handler.postDelayed(new MessageListRefreshTask(MiAbsMessageFragment.this, items), 400L);
                }
            }
        });
    }

    /**
     * Appends a live message at the bottom. A time divider is added first when the list has no
     * data, or when the gap to the last data item exceeds 60 seconds; the gap is checked only when
     * the list holds at least three data items. Example: last message at 10:00:00 and new one at
     * 10:01:30 give 90 s, so a divider is added.
     */
    public final void addMessage(MessageItem item) {
        final long interval = item.getMessage().getDate().millis;
        if (adapter.getDataCount() == 0) {
            MessageAdapter messageAdapter = adapter;
            MessageItem divider = new ChatTextInfo(DateFormats.format(interval, DateFormats.TIME_FORMAT));
            divider.messageType = MessageType.Divider;
            adapter.getDataCount();
            messageAdapter.items.add(divider);
            messageAdapter.notifyDataSetChanged();
        } else {
            int previousIndex = adapter.getDataCount() - 1;
            if  (previousIndex - 1 > 0) {
                final MessageItem previous = adapter.getItem(previousIndex);
                if (previous.getMessage() != null && previous.getMessage().getDate() != null) {
                    final long offset = Math.abs(previous.getMessage().getDate().millis - interval);
                    if (offset > 60000L) {
                        MessageAdapter messageAdapter = adapter;
                        MessageItem divider = new ChatTextInfo(DateFormats.format(interval, DateFormats.TIME_FORMAT));
                        divider.messageType = MessageType.Divider;
                        adapter.getDataCount();
                        messageAdapter.items.add(divider);
                        messageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Links the new item with whatever is now last, which is the divider just added when there
        // was one. On the same side, both timestamps are exchanged; otherwise the last item's
        // nextTime becomes 0. The new item is newest, so its nextTime is 0.
        if (adapter != null && adapter.items != null && !adapter.items.isEmpty()) {
            MessageItem current = null;
            if (adapter.items.get(adapter.items.size() - 1) instanceof MessageItem) {
                current = ((MessageItem) adapter.items.get(adapter.items.size() - 1));
            }
            if (current != null) {
                long time = ApiExecutor.getTimestamp(item);
                boolean isDivider = (ApiExecutor.isOutgoing(item) == ApiExecutor.isOutgoing(current));
                if (isDivider) {
                    current.nextTime = time;
                    item.prevTime = ApiExecutor.getTimestamp(current);
                } else {  // 与上一条不同为0
                    current.nextTime = 0L;
                }
            } else {
                item.prevTime = 0L;
            }
            item.nextTime = 0L;
            adapter.notifyDataSetChanged();
        }
        // Added only after linking, then scrolled into view.
        MessageAdapter messageAdapter = adapter;
        messageAdapter.getDataCount();
        messageAdapter.items.add(item);
        messageAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(adapter.items.size() - 1);
    }

    /**
     * Before removing a message, relinks its two neighbours as if they were adjacent, then fixes
     * the divider above it. A divider left with no message after it, because the next item is also
     * a divider or there is none, is removed. Otherwise the divider takes the next item's time.
     */
    @Override public final void onMessageDeleted(MessageItem message) {
        int index = adapter.indexOf(message);
        if (adapter != null && adapter.items != null && !adapter.items.isEmpty()) {
            if (index >= 0 && index < adapter.items.size()) {
                int previousIndex = index - 1;
                MessageItem previous = null;
                if (previousIndex >= 0 && adapter.items.get(previousIndex) instanceof MessageItem) {
                    previous = (MessageItem) adapter.items.get(previousIndex);
                }
                MessageItem next = null;
                int nextIndex = index + 1;
                if (nextIndex < adapter.items.size() && adapter.items.get(nextIndex) instanceof MessageItem) {
                    next = (MessageItem) adapter.items.get(nextIndex);
                }
                boolean isDivider = ApiExecutor.isOutgoing(previous) == ApiExecutor.isOutgoing(next);  // ( ==)相当于((a && b) || (!a && !b))
                if (previous != null) {
                    if (next != null) {
                        previous.nextTime = isDivider ? ApiExecutor.getTimestamp(next) : 0L;
                    } else {
                        previous.nextTime = 0L;
                    }
                    if (next != null) {
                        next.prevTime = isDivider ? ApiExecutor.getTimestamp(previous) : 0L;
                    }
                } else if (next != null) {
                    next.prevTime = 0L;
                }
                adapter.notifyDataSetChanged();
                if ((previous instanceof ChatTextInfo) && (next instanceof ChatTextInfo || next == null)) {
                    adapter.items.remove(previousIndex);
                    adapter.notifyItemRemoved(previousIndex);
                } else {  // 时间显示为previous删除前的时间
                    if ((previous instanceof ChatTextInfo) && ApiExecutor.getTimestamp(next) != 0L) {
                        String time = DateFormats.format(ApiExecutor.getTimestamp(next), DateFormats.TIME_FORMAT);
                        ((ChatTextInfo) previous).text = time;
                    }
                    adapter.notifyItemChanged(previousIndex);
                }
            }
        }
        // The position is looked up again because removing the divider above shifts the message up
        // by one.
        if (index != -1) {
            MessageAdapter messageAdapter = adapter;
            int position = messageAdapter.indexOf(message);
            messageAdapter.items.remove(position);
            messageAdapter.notifyItemRemoved(position);
        }
    }

    /**
     * Item animations are off and a linear layout is used. The load-more listener targets this
     * fragment, and loadMessages later sets its canLoadMore flag.
     */
    public final void initRecyclerView(MessageChatRecycleView view) {
        recyclerView = view;
        adapter = new MessageAdapter(this, targetJid);
        loadMoreListener = new LoadMoreScrollListener();
        loadMoreListener.target = this;
        view.setItemAnimator(null);
        view.setAdapter(adapter);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.addOnScrollListener(loadMoreListener);
    }

    /**
     * Reports the click first. A non-friend peer gets a separate dialog unless this account has
     * role 1 or is an anchor. Otherwise missing permissions are requested first. Once they are
     * granted, calling an anchor from a non-anchor account shows a paid confirmation dialog and
     * reports its display; with any other contact, startVideoChat runs directly.
     */
    public final void onVideoClicked(String source) {
        final String targetId = targetJid;
        final int callPrice = getCallPrice();
        EventParams params = EventReporter.createParams();
        params.put("jid", AppSession.getMyJid());
        params.put("target_jid", targetId);
        if (UIHelper.isFriend(targetId)) {
            params.put("friend_type", UIHelper.isAnchor(targetId) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(targetId) ? "friend" : "noFriend");
        params.put("is_goddess", UIHelper.isAnchor(targetId));
        params.put("price", String.valueOf(callPrice));
        EventReporter.reportEvent("event_chatroom_video_click", params);
        if (!UIHelper.isFriend(targetJid)) {
            if (accountInfo == null || accountInfo.role != 1) {
                if (!AppSession.getInstance().isAnchorAccount()) {
                    if (!UIHelper.isValidActivity(getActivity()))
                        return;
                    final MultiTaskDispatcher onCreatedListener = new MultiTaskDispatcher(this, 5);
                    final BottomSelectDialog dialog = BottomSelectDialog.newInstance();
                    dialog.onCreatedListener = onCreatedListener;
                    dialog.show(getActivity().getSupportFragmentManager(), "BottomSelectDialog");
                    return;
                }
            }
        }

        FragmentActivity activity = getActivity();
        String[] permissions = PermissionProvider.REQUIRED_PERMISSIONS;
        if (!PermissionHelper.hasPermissions(activity, permissions)) {
            PermissionHelper.requestPermissions(getActivity(), null, 0, permissions);
        } else {
            if (contact != null) {
                if (UIHelper.isAnchor(contact.jid) && !AppSession.getInstance().isAnchorAccount()) {
                    final int price = getCallPrice();
                    if (!UIHelper.isValidActivity(getActivity()))
                        return;
                    final ConfirmDialogBinder clickListener = new ConfirmDialogBinder(this, price, source);
                    final BottomSelectDialog dialog = BottomSelectDialog.newInstance();
                    dialog.onCreatedListener = clickListener;
                    dialog.show(getActivity().getSupportFragmentManager(), "BottomSelectDialog");
                    final String peerJid = targetJid;
                    final long pagePrice = getCallPrice();
                    EventParams showParams = EventReporter.createParams();
                    showParams.put("target_jid", peerJid);
                    showParams.put("is_goddess", UIHelper.isAnchor(peerJid));
                    showParams.put("price", String.valueOf(pagePrice));
                    EventReporter.reportEvent("event_friendcall_pay_page_show", showParams);
                } else {
                    startVideoChat(source);
                }
            }
        }
    }

    /**
     * Asks the server for the friend relation with the peer (action 2); the two callback objects
     * receive the outcome.
     */
    public final void requestFriendInfo() {
        RequestParams params = new RequestParams();
        params.put("targetJid", targetJid);
        params.put("action", 2);
        ApiExecutor.execute(ApiProvider.friendRelativeRequest(params),
            new com.facebook.TargetStreamCallbacks(this, 8),
            new PairingStreamCallbacks(9));
    }

    public void onItemSent(MessageItem messageItem) { }

    /** A touch that starts on the view closes the soft keyboard; the touch itself goes on. */
    public final void addKeyboardAwareView(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
                UIHelper.hideSystemKeyBoard(getContext(), v);
            }
            return false;
        });
    }

    /**
     * 长按消息时弹出的BottomMenu，处理点击事件
     */
    @Override public final void onMessageLongClicked(MessageItem messageItem, View view) {
        // The help and pay-help service chats get no menu. For other chats, the menu handler is
        // picked by item class, with MessageMenuBinder for any class not listed.
        boolean canCopy = !TextUtils.equals(XMPPManager.shared().getHelpServiceName(), targetJid)
            && !TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), targetJid);
        if (canCopy) {
            BottomSelectDialog.OnCreatedListener onCreatedListener;
            if (messageItem instanceof BaseChatMessage) {
                onCreatedListener = new MessageActionHandler(0, this, messageItem);
            } else if (messageItem instanceof ChatCountResponse) {
                onCreatedListener = new IndexedDispatcher(3, this, messageItem);
            } else if (messageItem instanceof ChatTimeInfo) {
                onCreatedListener = new ActionDispatcher(4, this, messageItem);
            } else {
                onCreatedListener = new MessageMenuBinder(this, messageItem);
            }
            BottomSelectDialog dialog = BottomSelectDialog.newInstance();
            dialog.onCreatedListener = onCreatedListener;
            dialog.show(getFragmentManager(), "BottomSelectDialog");
        }
    }

    /**
     * Reads the help-service JID, the status-bar height, the TARGET_JID and SOURCE extras and the
     * user's own JID. myJid keeps its old value when no user info exists; initView calls this both
     * before and after initViews.
     */
    public void readArguments() {
        AppSession.getInstance().getUserInfoCopy();
        serviceJid = XMPPManager.shared().getHelpServiceName();
        statusBarHeight = UIHelper.getStatusBarHeight(getContext());
        targetJid = getActivity().getIntent().getStringExtra("TARGET_JID");
        if (AppSession.getInstance().getUserInfoCopy() != null) {
            myJid = AppSession.getInstance().getUserInfoCopy().jid;
        }
        source = getActivity().getIntent().getStringExtra("SOURCE");
    }

    @Override public void onMessageClicked(MessageItem messageItem, View view) {
        if (messageItem instanceof ChatCountResponse) {
            // Sent and received pictures sit in different views, so the view id is chosen by
            // message type before the full-screen viewer opens from that view.
            ChatCountResponse textMessage = (ChatCountResponse) messageItem;
            int layout = textMessage.messageType == MessageType.SentPicture
                ? R.id.sned_pic : R.id.receiver_picture;
            View image = view.findViewById(layout);
            MiDisplayPictureActivity.start(getContext(), image,
                "message_picture", textMessage.imageUrl);
        } else if (messageItem instanceof ChatPageInfo) {
            // Call-type items start the video flow with the room type as source, so a story chat
            // passes "story".
            onVideoClicked(roomType);
        } else if (messageItem instanceof ChatTranslateInfo) {
            ChatTranslateInfo textMessage = (ChatTranslateInfo) messageItem;
            VCProto.VPBProp prop = ChatUtils.findPropById(textMessage.giftId);
            loadPropImage(prop);
            if (!GiftPropConverter.hasNoAnimation(prop)) {
                AnimationPlayer.getInstance();
                String animationPath = GiftPropConverter.getAnimationPath(prop);
                AnimationPlayer.play(animationPath);
            }
        } else if (messageItem instanceof ChatLevelInfo) {
            ChatLevelInfo levelInfo = (ChatLevelInfo) messageItem;
            AnchorVideoInfo videoInfo = MessageConverter.getAnchorVideoInfo(levelInfo);
            MiVideoActivity.start(getContext(), videoInfo, targetJid, "message");
        } else if (messageItem instanceof ChatEmptyInfo) {
            onVideoClicked(roomType);
        }
    }

    /**
     * Runs on each successful send, before onItemSent and onSendFinished.
     */
    public void onMessagesReady() { }

    @Override public final void onMessageUpdated(MessageItem message) {
        final int index = adapter.indexOf(message);
        // Refreshes only rows still in the list; messages no longer shown are ignored.
        if (adapter.items.contains(message) && index != -1) {
            adapter.notifyItemChanged(adapter.indexOf(message));
        }
    }

    public final void initViews() {
        initContent();
    }

    /** Subclass hooks: views, observers needing targetJid, peer info, friend state, home key, send-state changes. */
    public abstract void initContent();

    public void initObservers() { }

    public abstract ImageView getPropView();

    public void refreshPeerInfo() { }

    /**
     * Called at the start of every loadPeerInfo.
     */
    public void resetState() { }

    public void checkFriendState() { }

    /**
     * Called by homeKeyReceiver for both home-key and recent-apps presses.
     */
    public void onHomeKeyPressed() { }

    public boolean isAvatarEnabled() {
        return false;
    }

    // Keeps the view's content below the status bar.
    public void applyStatusBarPadding(View view) {
        view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    public boolean handleBackPressed() {
        return true;
    }

    public void onItemUpdated(MessageItem item) { }

    public void onSendFinished() { }

    @Override public final void initView() {
        // The peer's thread, contact and price are in place before the views and observers read them.
        readArguments();
        // Blocks on the first emission of the peer's thread so that contact is filled before
        // anything reads its thread or profile.
        app.chat.message2.LifecycleBinder.fillContact(ThreadHelper.observeThread(targetJid).blockingFirst(), contact);
        loadPeerInfo(false);
        initViews();
        readArguments();
        initObservers();
        NotifyManager.cancelAll();
        // Receives system-dialog closes; onDestroy unregisters it.
        final IntentFilter intent = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getContext().registerReceiver(homeKeyReceiver, intent);
        if (AppSession.getInstance().getUserInfoCopy() != null
            && AppSession.getInstance().getAccountInfoCopy() != null
            && AppSession.getInstance().getAccountInfoCopy().userAccount != null) {
            AccountManager.getInstance();
            userBalance = AccountManager.getGemsBalance();
            vipFlag = AppSession.getInstance().getAccountInfoCopy().userAccount.isVip ? "yes" : "no";
        }
        // request the friend relation when the target may not be a friend yet
        if (!TextUtils.isEmpty(targetJid)
            && !TextUtils.equals(targetJid, serviceJid)
            && !TextUtils.equals(targetJid, AppSession.getInstance().getManagerJid())) {
            // Requests the relation while the friends list has not loaded yet, or when it has
            // loaded and the peer is not a friend. The help-service and manager chats never ask.
            if (!FriendsJidLoader.getInstance().loaded.get()) {
                requestFriendInfo();
            } else if (!UIHelper.isFriend(targetJid)) {
                requestFriendInfo();
            }
        }
    }

    /**
     * Messages of other threads are ignored. Gifts are filled in and animated only while the
     * screen is in the foreground. After the message is added, a ThreadReadObservable runs for its
     * thread.
     */
    @Override public void onMessageReceived(co.weldania.core.dao.Thread conversation, MessageItem messageItem) {
        if (!isSameThread(conversation)) {
            return;
        }
        if (messageItem instanceof ChatTranslateInfo) {
            ChatTranslateInfo info = ChatUtils.fillTranslateInfo((ChatTranslateInfo) messageItem);
            messageItem = info;
            if (!ChatManager.getInstance().inBackground) {
                VCProto.VPBProp prop = ChatUtils.findPropById(info.giftId);
                loadPropImage(prop);
                if (!GiftPropConverter.hasNoAnimation(prop)) {
                    AnimationPlayer.getInstance();
                    String animationPath = GiftPropConverter.getAnimationPath(prop);
                    AnimationPlayer.play(animationPath);
                }
            }
        }
        addMessage(messageItem);
        co.weldania.core.dao.Thread thread = messageItem.getMessage().getThread();
        ApiExecutor.execute(new ObservableCreate<>(
            new ThreadReadObservable(thread)));
    }

    /**
     * Called for gift items whose forMsgId is zero or more, with true on success and false on
     * failure.
     */
    public void onSendResult(boolean success, ChatTranslateInfo item) {

    }

    /**
     * Matches by entity id. A null thread, an empty id, or a contact without a thread never match.
     */
    public final boolean isSameThread(co.weldania.core.dao.Thread thread) {
        if (thread != null && !TextUtils.isEmpty(thread.getEntityID())) {
            if (contact != null && contact.getThread() != null) {
                return TextUtils.equals(thread.getEntityID(), contact.getThread().getEntityID());
            }
        }
        return false;
    }

    /**
     * Called when the peer sends a friend request.
     */
    public void onFriendRequestChanged() { }

    public void onAccountInfoChanged(VCProto.AccountInfo info) { }

    // Shows the gift's image and plays its animation when it has one.
    public final void playGiftEffect(VCProto.VPBProp prop) {
        loadPropImage(prop);
        if (!GiftPropConverter.hasNoAnimation(prop)) {
            AnimationPlayer.getInstance();
            AnimationPlayer.play(GiftPropConverter.getAnimationPath(prop));
        }
    }

    public final void loadPropImage(VCProto.VPBProp prop) {
        // Any exception while loading hides the prop view instead of propagating.
        try {
            PropImageLoader.load(getPropView(), prop, new PropLoadCallback());
        } catch (Exception e) {
            e.printStackTrace();
            getPropView().setVisibility(View.GONE);
        }
    }

    /**
     * Watches the peer's thread. The stream is mapped on the io scheduler, delivered on the main
     * thread, and composed with bindUntilDestroy before the callbacks subscribe.
     */
    @SuppressLint("CheckResult")
    public final void observeTargetThread() {
        ChatManager.getInstance().getMessageEventSubscriber();
        String jid = targetJid;
        Observable threadStream = ThreadHelper.observeThread(jid);
        Scheduler ioScheduler = Schedulers.io();
        Observable scheduledStream = threadStream.observeOn(ioScheduler);
        MultiTaskDispatcher mapper = new MultiTaskDispatcher(this, 1);
        Observable mappedStream = new ObservableMap<>(scheduledStream, mapper).subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread());
        Observable boundStream = mappedStream.compose(bindUntilDestroy());
        CallbackDispatcher onNext = new CallbackDispatcher(this, 7);
        ApiResultHandler onError = new ApiResultHandler(this, 7);
        boundStream.subscribe(onNext, onError);
    }

    /**
     * Observer for one send. The first emission adds or matches the row, completion marks success
     * and runs the send hooks, and an error marks failure. Each constructor captures the message
     * shown before the send so that a story reply can be reported afterwards.
     */
    public final class SendStatusCallback implements Observer {
        public MessageItem item;
        public boolean resend = false;
        public final MessageItem previous;
        public final boolean hasStory;
        public String source;

        /**
         * The source changes reporting only for gift items (index 72) that are not resends.
         */
        public SendStatusCallback(String source) {
            previous = lastMessage(MiAbsMessageFragment.this);
            hasStory = previous != null && previous.categoryId == 1L && previous.listener instanceof UserMessageState;
            this.source = source;
        }

        public SendStatusCallback() {
            previous = lastMessage(MiAbsMessageFragment.this);
            hasStory = previous != null && previous.categoryId == 1L && previous.listener instanceof UserMessageState;
        }

        /**
         * The int value is not read; this constructor only marks the send as a resend, which
         * changes the reported gift source and routing.
         */
        public SendStatusCallback(int resendMarker) {
            previous = lastMessage(MiAbsMessageFragment.this);
            hasStory = previous != null && previous.categoryId == 1L && previous.listener instanceof UserMessageState;
            this.resend = true;
        }

        @Override public final void onSubscribe(Disposable handle) {

        }

        /**
         * Looks up the row by entity id. A new item is appended with addMessage; a known one only
         * has its send status refreshed.
         */
        @Override public final void onNext(Object o) {
            MessageItem item = (MessageItem) o;
            this.item = item;
            MessageItem messageItem = null;
            for (int i = 0; i < adapter.getDataCount(); i++) {
                messageItem = adapter.getItem(i);
                if (TextUtils.equals(messageItem.entityId, item.entityId)) {
                    break;
                }
                // Cleared on each miss, so null after the loop means no match.
                messageItem = null;
            }
            if (messageItem == null) {
                addMessage(item);
            } else {
                updateSendStatus(item.sendStatus, null);
            }
        }

        @Override public final void onError(Throwable e) {
            updateSendStatus(SendStatus.SendFailed, e);
        }

        /**
         * Success runs the hooks in order: status update, onMessagesReady, onItemSent,
         * onSendFinished. Then a story reply is reported when the message shown before sending was
         * a story. Text messages with translation flag 3, or else flag 2, report the matching word
         * event.
         */
        @Override public final void onComplete() {
            updateSendStatus(SendStatus.SendSuccess, null);
            onMessagesReady();
            onItemSent(item);
            onSendFinished();

            if (hasStory) {
                final String jid = targetJid;
                UserMessageState state = (UserMessageState) previous.listener;
                EventReporter.reportFalseStoryReply(state.step, jid, state.storyId, "true_news");
            }
            if (item instanceof BaseChatMessage) {
                BaseChatMessage baseMessage = (BaseChatMessage) item;
                Translation flags = baseMessage.translation;
                if (flags != null) {
                    if (flags.hasFlag(3)) {
                        final String text = ((BaseChatMessage) item).text;
                        final String targetId = targetJid;
                        final EventParams params = EventReporter.createParams();
                        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "user_jid", "target_jid",
                            targetId);
                        params.put("text", text);
                        EventReporter.reportEvent("event_send_sexyword_show", params);
                    } else if (((BaseChatMessage) item).translation.hasFlag(2)) {
                        final String text = ((BaseChatMessage) item).text;
                        final String targetId = targetJid;
                        final EventParams params = EventReporter.createParams();
                        com.google.android.gms.auth.api.accounttransfer.JidParamsHelper.putJids(params, "user_jid", "target_jid",
                            targetId);
                        params.put("text", text);
                        EventReporter.reportEvent("event_send_tradeword_show", params);
                    }
                }
            }
        }

        /**
         * Acts only when the item is in the list. It stores the status, gives translatable
         * messages the peer's language before translating them, and redraws the row. Gift items
         * with a source that are not resends go to reportGiftEvent, and everything else goes to
         * reportMessageEvent. Statuses other than failed or success report nothing.
         */
        public final void updateSendStatus(SendStatus status, Throwable e) {
            MiAbsMessageFragment<T> fragment = MiAbsMessageFragment.this;
            int index = adapter.indexOf(item);
            if (index != -1) {
                MessageItem message = adapter.getItem(index);
                message.sendStatus = status;

                if (message instanceof TranslateMessage) {
                    if (contact != null && contact.profile != null) {
                        UserProfile profile = contact.profile;
                        ((TranslateMessage) message).setLanguage(profile.getLanguage());
                    }
                    TranslateSettings.getInstance().translate((TranslateMessage) message);
                }
                adapter.notifyItemChanged(index);
                onItemUpdated(message);
                final String source = this.source;
                boolean resend = this.resend;
                if (status == SendStatus.SendFailed) {
                    if (!TextUtils.isEmpty(source)
                        && !resend
                        && message.messageType.getIndex() == 72) {
                        reportGiftEvent(fragment, "Failure", e != null ? e.getMessage() : null, (ChatTranslateInfo) message, source);
                    } else {
                        reportMessageEvent(fragment, "Failure", e != null ? e.getMessage() : null, message, resend);
                    }
                } else if (status == SendStatus.SendSuccess) {
                    if (!TextUtils.isEmpty(source) && !resend && message.messageType.getIndex() == 72) {
                        reportGiftEvent(fragment, "Success", null, (ChatTranslateInfo) message, source);
                    } else {
                        reportMessageEvent(fragment, "Success", null, message, resend);
                    }
                }

                // onSendResult hears only about final results of gifts whose forMsgId is zero or
                // more.
                if (item instanceof ChatTranslateInfo
                    && ((ChatTranslateInfo) item).forMsgId >= 0L
                    && (status == SendStatus.SendFailed || status == SendStatus.SendSuccess)) {
                    onSendResult(status == SendStatus.SendSuccess, (ChatTranslateInfo) item);
                }
            }
        }
    }
}
