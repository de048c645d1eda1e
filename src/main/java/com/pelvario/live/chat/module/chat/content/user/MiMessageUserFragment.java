/*
 * Runs a one-to-one chat screen: the message list, input form, sticker and gift panels,
 * hold-to-record voice, translation and warning tips, story-line answer cards and a quick-reply
 * card. initContent wires views and listeners and must run before initObservers, which loads the
 * stored messages, requests remote data and may show an answer card. Outgoing payloads go through
 * onSendMessage or resendMessage to the thread service, and consumeFreeMessage then adjusts the
 * free-message balance. InputStateController keeps the input state (0 idle, 1 gift panel, 2
 * sticker panel, 3 keyboard) so the keyboard and the panels never overlap. Disposables and
 * listeners set up in initContent are released in onDestroy.
 */
package com.pelvario.live.chat.module.chat.content.user;

import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.CallPostedTasks;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.chat.util.ChatUtils;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.FriendListFunction;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.chat.model.UnlockMessageModel;
import com.pelvario.live.chat.module.display.MiDisplayPictureActivity;
import com.pelvario.live.chat.module.mine.MiVideoActivity;
import com.pelvario.live.chat.module.notify.NotificationPermissionHelper;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.KeyboardHeightListener;
import com.pelvario.live.chat.utility.UIHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tasks.PostRunnable;

import app.chat.message.ChatManager;
import app.chat.message.MessageMapper3;
import app.chat.message.MessageMapper5;
import app.chat.message.MessageConverter;
import app.chat.message.MessageSenderFactory;
import app.chat.message.MessageMapper4;
import app.chat.message.MessageMapper7;
import app.chat.message.MessageMapper6;
import app.chat.message.MessageMapper9;
import app.chat.message.MessageMapper2;

import app.databinding.ChatScreenBinding;
import app.databinding.ProgressButtonBinding;
import app.databinding.InputFormBase;
import app.databinding.DualActionBinding;
import app.databinding.TextBinding;

import account.AccountManager;
import account.AppSession;
import account.MainInfoListener;
import account.UnitPriceManager;
import io.reactivex.internal.functions.Functions;
import analytics.EventReporter;
import app.fragments.FriendStatus;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.payment2.ErrorLogger;
import app.payment.ActionClickListener;
import ad.EmptyAction;
import rxutil.LifecycleBinder;
import app.preferences.ConfigPreferences;
import app.messages.items.ChatContact;
import app.dialog.BalanceNotEnoughDialog;
import app.dialog.VipGiftDialog;
import audio.AudioSessionManager;
import result.EntryHolder;
import activity.EntryType;
import entry.EntryManager;
import app.task.MessageType;
import executor.ApiExecutor;
import giftnotice.GiftNotifier;
import gift.GiftPropConverter;
import input.ChatCallbacks;
import live.chat.payload.EmojiItem;
import live.chat.payload.ImageInfo;
import live.chat.payload.TopicInfo;
import live.chat.payload.MessageBody;
import live.chat.payload.TextInfo;
import live.chat.payload.PurchaseInfo;
import live.chat.payload.VoiceInfo;
import live.chat.payload.ResultCallback;
import payload.CoinNotEnoughListener;
import touch.RecordListener;
import app.chat2.ChatTranslateResult;
import app.chat2.ChatPageInfo;
import app.chat2.ChatEmptyInfoA;
import app.chat2.ChatTranslateInfo;
import app.chat2.ChatStatusInfo;
import app.chat2.ChatCountResponse;
import app.chat2.ChatSendInfo;
import app.chat2.BaseChatMessage;
import app.chat2.UserProfileInfo;
import app.chat2.ChatLevelInfo;
import app.chat2.ChatUserInfo;
import app.chat2.ChatTimeInfo;
import app.chat.list.ListItemMarker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.task.MessageItem;
import app.task.SendStatus;
import events.EventParams;
import app.peldario.QuickReplyStorage;
import quickreply.ReplyCardConsumer;
import app.peldario.AddReplyDialog;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import settings.AppSettings;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleHide;
import app.message.listener.ExtendedMessageListener;
import app.chat.reply.ChatAction;
import app.chat.reply.AnswerClickListener;
import app.chat2.StoryAnswerMessage;
import app.chat.reply.ViewSlideOutAnimator;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableHide;
import app.result2.Translation;
import unlock.GiftUnlockCallback;
import media.AudioListener;
import media.RecordCallback;
import media.VoiceRecorder;

/**
 * Receives callbacks from several sources: keyboard height changes, main-info and account updates,
 * chat and message events, config key changes, and gift-panel results and coin shortages. Each one
 * is handled on the view state that initContent builds.
 */
public class MiMessageUserFragment extends MiAbsMessageFragment<ChatScreenBinding>
        implements KeyboardHeightListener.OnKeyboardListener,
        MainInfoListener, ChatCallbacks,
        ConfigPreferences.OnConfigChangeListener, ResultCallback, CoinNotEnoughListener {

    /**
     * The value is assigned in the static initializer rather than inline, so it is not a
     * compile-time constant and readers get the field's value at run time instead of an inlined
     * literal.
     */
    public static final int DEFAULT_STATE;
    /** Other names of DEFAULT_STATE that the listeners read. */
    public static final int REQUEST_CODE = 0, ITEM_TYPE = 0;
    /**
     * Holds the same binding as the base class. It stays null until initContent runs, which is why
     * most callbacks check it before touching a view.
     */
    public ChatScreenBinding dataBinding;
    /**
     * Disposed before the translate tip fades in or out and again in onDestroy, so a pending
     * request cannot act on the tip after it has changed.
     */
    public Disposable translateRequest;
    /**
     * Disposed before the short-recording tip is shown or hidden and in onDestroy.
     */
    public Disposable unlockRequest;
    /**
     * Created once in initContent. The same instance receives the message list's touch events,
     * drives the input form and the voice recorder, and owns the input state.
     */
    public MiMessageUserFragment.InputStateController inputStateController;
    /**
     * Per-peer prices set by refreshPeerInfo. initContent reads msgChatPrice from it, so it must
     * be loaded first or initContent throws a NullPointerException.
     */
    public VCProto.UnitPrice unitPrice;
    /**
     * When non-null, this is treated as the ViewSlideOutAnimator of the story-line card on screen.
     * It is animated out and cleared before a new card is shown and in onDestroy.
     */
    public ChatAction chatAction;
    /**
     * Extra height added below the saved keyboard height when sizing the bottom panel. For
     * example, at density 3 this is 180 px, so a 800 px keyboard gives a 980 px panel.
     */
    public final int panelBaseHeight;
    /**
     * Read by InputStateController.updateAnimation. The record animation plays in the idle state
     * only when this is not NO_FRIEND.
     */
    public FriendStatus friendStatus;
    /**
     * The five-second interval started by startCountdown. It is disposed when the screen is
     * hidden, before every restart and in onDestroy.
     */
    public Disposable countdownSession;
    /**
     * One-shot guard that lets onMessagesReady request the SMS sync once per fragment instance.
     */
    public boolean smsRequested;
    /**
     * Subscription started by loadRemoteData. onMessagesReady disposes it before it starts the SMS
     * sync.
     */
    public Disposable smsSession;
    /**
     * Holds the quick-reply card check started at the end of initContent so that onDestroy can
     * dispose it.
     */
    public Disposable freeBannerSession;
    public FragmentPaddingUpdater pendingUpdater;
    /**
     * Registered with LocalBroadcastManager in initContent and unregistered in onDestroy. It
     * clears the shown list only when the broadcast's jid extra equals this chat's targetJid. A
     * null intent, another action or an empty jid are ignored.
     */
    public final BroadcastReceiver deleteReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // 收到删除会话广播时，若是当前会话则清空
            if (action != null && action.equals("com.pelvario.live.chat.ACTION_DELETE_CONVERSATION")) {
                String jid2 = intent.getStringExtra("jid");
                if (TextUtils.isEmpty(jid2)) {
                    return;
                }
                MiMessageUserFragment fragment = MiMessageUserFragment.this;
                // TextUtils.equals tolerates a null targetJid, so the check cannot throw before
                // the peer is set.
                if (TextUtils.equals(fragment.targetJid, jid2)) {
                    fragment.clearConversation();
                }
            }
        }
    };

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The three subscription fields start as null, so the first startCountdown or onMessagesReady
     * call has nothing to dispose.
     */
    public MiMessageUserFragment() {
        panelBaseHeight = DensityUtils.dpToPx(60);
        friendStatus = FriendStatus.NO_FRIEND;
        countdownSession = null;
        smsRequested = false;
        smsSession = null;
        freeBannerSession = null;
    }

    @Override
    public final void onVisible() {
        super.onVisible();
        if (AppSession.isAnchorJid(targetJid) && getActivity() != null) {
            Intent startIntent = getActivity().getIntent();
            if (startIntent != null) {
                startIntent.getIntExtra("superstar", -1);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message_content;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The order of steps matters: dataBinding is set first because later steps and callbacks read
     * it, the controller is created before the input form receives it, and unitPrice must already
     * be loaded. Every listener registered here is removed in onDestroy.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initContent() {
        dataBinding = binding;
        // Paired with removeMainInfoListener in onDestroy. Without that call, the session would
        // keep calling a destroyed fragment.
        AppSession.getInstance().addMainInfoListener(this);
        addKeyboardAwareView(dataBinding.messageList);
        initRecyclerView(dataBinding.messageList);
        dataBinding.messageList.setTouchEventListener(inputStateController = new MiMessageUserFragment.InputStateController());
        statusBarHeight = UIHelper.getStatusBarHeight(getContext());
        // The listener watches the root view's height and reports each change to onKeyboardChanged
        // on this fragment.
        new KeyboardHeightListener(dataBinding.getRoot()).listener = this;
        dataBinding.inputForm.setTargetJid(targetJid);
        dataBinding.inputForm.bindUserUi();
        dataBinding.inputForm.setAnchorInfo(unitPrice);
        dataBinding.inputForm.setInputStateController(inputStateController);
        // Stickers picked in the sticker view arrive as a MessageBody and take the same send path
        // as typed messages.
        dataBinding.stickerView.setOnStickerClickListener(this::onSendMessage);
        dataBinding.stickerView.setEmojisPrice(unitPrice.msgChatPrice);
        dataBinding.stickerView.setAnchorJid(targetJid);
        dataBinding.giftView.setFragmentManager(getChildFragmentManager());
        dataBinding.giftView.setICoinEnoughSendGiftListener(this);
        dataBinding.giftView.setTargetJid(this.targetJid);
        dataBinding.replyEntry.setOnClickListener(new ActionClickListener(this, 3));
        // Paired with listeners.remove in onDestroy. Until then, the ChatManager singleton holds
        // this fragment and delivers message events to it.
        ChatManager.getInstance().getMessageEventSubscriber().listeners.add(this);
        boolean showReplyCard = false;
        // 设置聊天标题
        if (TextUtils.equals(targetJid, serviceJid)) {
            // The service account gets a fixed title built from the app name. It gets no report
            // button and no countdown from this step.
            dataBinding.headerView.setTargetName(getString(R.string.official,
                    App.instance.getResources().getString(R.string.app_name)));
        } else {
            ChatContact contact = this.contact;
            UserProfile profile = contact.profile;
            // Without a cached profile, the header and input form keep their defaults. onFriend
            // later refreshes the avatar when the profile arrives.
            if (profile != null) {
                dataBinding.headerView.setTargetName(profile.getName());
                dataBinding.headerView.setIcon(AppSession.resolveAvatarUrl(contact.profile));
                dataBinding.inputForm.setUserName(contact.profile.getName());
            }
            dataBinding.headerView.showReport();
            // Only non-service peers start the countdown here. dispatchVisibilityChanged starts it
            // again each time the screen becomes visible, for any peer.
            startCountdown();
        }
        dataBinding.headerView.setSource(source);
        dataBinding.headerView.setTargetJid(targetJid);
        // 设置聊天内容布局触摸监听
        ChatScreenBinding binding = dataBinding;
        // Touches on the input container are forwarded to the input form, which lets the
        // press-and-hold gesture drive the RecordListener below.
        binding.inputContainer.setTouchDispatcher(binding.inputForm);
        dataBinding.inputContainer.setListener(new RecordListener() {
            @Override
            public void onRecordStarted() {
                if (inputStateController != null) {
                    inputStateController.showSendTip();
                    // The controller is passed as the recorder's RecordCallback, so the recorder
                    // reports progress back to it.
                    ChatManager.getInstance().getVoiceRecorder().startRecording(inputStateController);
                }
            }

            @Override
            public void onRecordCanceled() {
                // The recording file in the app files directory is deleted before the recorder
                // stops. The overlay is hidden even when no controller exists.
                MiMessageUserFragment fragment = MiMessageUserFragment.this;
                if (fragment.inputStateController != null) {
                    VoiceRecorder recorder = ChatManager.getInstance().getVoiceRecorder();
                    Context context = App.instance;
                    String fileName = recorder.fileName;
                    File file = new File(context.getFilesDir(), fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    recorder.stopRecording();
                }
                fragment.dataBinding.recordOverlay.setVisibility(View.GONE);
            }

            @Override
            public void setCancelState(boolean cancel) {
                InputStateController controller = MiMessageUserFragment.this.inputStateController;
                if (controller != null) {
                    if (cancel) {
                        MiMessageUserFragment fragment = MiMessageUserFragment.this;
                        if (fragment.dataBinding != null) {
                            fragment.dataBinding.recordTipText.setText(R.string.recorder_cancel_tip);
                            fragment.dataBinding.recordOverlay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        controller.showSendTip();
                    }
                }
            }

            @Override
            public void onRecordFinished(VoiceInfo voice) {
                InputStateController controller = MiMessageUserFragment.this.inputStateController;
                if (controller != null) {
                    MiMessageUserFragment fragment = MiMessageUserFragment.this;
                    if (fragment.dataBinding != null) {
                        // If interceptAction returns true, the overlay is hidden and the recording
                        // is stopped and discarded unsent.
                        if (AppSession.getInstance().openCompleteProfileIfNeeded(fragment.getContext(), "chatroom", "send_message")) {
                            VoiceRecorder recorder = ChatManager.getInstance().getVoiceRecorder();
                            recorder.stopRecording();
                            new File(App.instance.getFilesDir(), recorder.fileName).delete();
                            fragment.dataBinding.recordOverlay.setVisibility(View.GONE);
                        } else {
                            VoiceRecorder recorder = ChatManager.getInstance().getVoiceRecorder();
                            recorder.stopRecording();
                            // The duration is measured from the recorder's start time to now, not
                            // read from the file. For example, a start at 10,000 ms with the
                            // finish at 11,500 gives 1,500, which is more than 1,000, so the
                            // recording succeeds. A duration of exactly 1,000 ms fails.
                            long duration = System.currentTimeMillis() - recorder.startTime;
                            VoiceRecorder.RecordResult result;
                            // 录音不足一秒视为失败
                            if (duration > 1000L) {
                                result = new VoiceRecorder.RecordResult(0, duration, recorder.fileName, true);
                            } else {
                                result = new VoiceRecorder.RecordResult(-1, 0L, "", false);
                            }
                            // On success, the VoiceInfo payload receives the file name and
                            // duration and is sent through onSendMessage, case 1.
                            if (result.success) {
                                voice.content = result.path;
                                voice.duration = result.duration;
                                fragment.onSendMessage(voice);
                            } else if (result.code == -1 && fragment.dataBinding != null) {
                                if (fragment.unlockRequest != null) {
                                    fragment.unlockRequest.dispose();
                                }
                                MiMessageUserFragment.fadeIn(fragment.dataBinding.shortRecordTip,
                                        new HintAnimationListener(fragment));
                            }
                            // The overlay is hidden after both outcomes, so a failed recording
                            // does not leave the overlay on screen.
                            fragment.dataBinding.recordOverlay.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        ChatScreenBinding binding1 = dataBinding;
        binding1.inputContainer.attachToView(binding1.inputForm);
        // initObservers only attaches the chat entry when this binder exists, so initContent must
        // run before it.
        lifecycleBinder = new LifecycleBinder();
        ConfigPreferences.getInstance().addOnConfigChangeListener(this);
        // The values match ValueAnimator.INFINITE and RESTART, so the animation loops without end
        // from its first frame each time.
        dataBinding.recordAnimation.setRepeatCount(-1);
        dataBinding.recordAnimation.setRepeatMode(1);
        IntentFilter filter = new IntentFilter("com.pelvario.live.chat.ACTION_DELETE_CONVERSATION");
        // The receiver is unregistered with App.instance in onDestroy. This works because
        // LocalBroadcastManager.getInstance returns one instance for the whole application,
        // whatever context is passed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.deleteReceiver, filter);
        ReplyCardConsumer replyCardConsumer = new ReplyCardConsumer();
        ErrorLogger errorLogger = new ErrorLogger();
        // 每天最多自动展示一次快捷回复卡片
        if (QuickReplyStorage.isPeldaRioEnabled(AppSession.getInstance().mainInfo)) {
            // A value of -1 means no query time has been saved, so the card is shown.
            long last = QuickReplyStorage.getPeldaRioInfo().latestQueryRequestTime;
            if (last != -1L) {
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Times are compared as whole days since the epoch in UTC, not as local calendar
                // days. For example, a last time of 1.5 days and a current time of 2.1 days give 1
                // and 2, a difference of 1, so the card is shown. Math.abs also accepts a stored
                // time that lies in the future.
                if (Math.abs(unit.toDays(last) - unit.toDays(System.currentTimeMillis())) > 0L) {
                    showReplyCard = true;
                }
            } else {
                showReplyCard = true;
            }
        }
        // The decision is wrapped in a stream so that FriendListFunction can run on the io
        // scheduler. The result then reaches ReplyCardConsumer on the main thread, and errors go
        // to ErrorLogger.
        Observable justStream = Observable.just(showReplyCard);
        Observable mapped = new ObservableHide<>(justStream).flatMap(new FriendListFunction(1));
        freeBannerSession = new ObservableHide<>(mapped).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(replyCardConsumer, errorLogger, Functions.EMPTY_ACTION);
        // Shows or hides the free banner using the same enable check as the reply card above.
        refreshFreeBanner();
    }

    /**
     * VIP accounts are never charged. A free send lowers freeMsgsBalance on the cached
     * AccountInfo, hands the object back to setAccountInfo and bumps a stored use counter. For
     * example, a balance of 3 and a counter of 4 become 2 and 5. A paid send only sets the flag
     * that onItemUpdated reads when it decides on a one-gem refund.
     */
    public static void consumeFreeMessage(boolean free) {
        if (AccountManager.isVip()) return;
        if (free) {
            VCProto.AccountInfo accountInfo = AccountManager.getAccountInfo();
            if (accountInfo != null) {
                VCProto.UserAccount userAccount = accountInfo.userAccount;
                if (userAccount != null) {
                    userAccount.freeMsgsBalance--;
                    AppSession.getInstance().setAccountInfo(accountInfo);
                }
            }
            // setInt takes the value first and the key second.
            ConfigPreferences.getInstance().setInt(ConfigPreferences.getInstance().getIntValue("free_message_use_count") + 1, "free_message_use_count");
        } else ConfigPreferences.getInstance().setBoolean("free_message_used", true);
    }

    @Override
    public final void handleStoryMessages(List<MessageItem> friendlyMessages) {
        // The base class handles the story messages first. The gift view then receives the step
        // and story id so that gifts sent from it belong to the current story.
        super.handleStoryMessages(friendlyMessages);
        if (dataBinding != null) {
            dataBinding.giftView.setTargetJid(targetJid);
            dataBinding.giftView.setStep(step);
            dataBinding.giftView.setStoryId(storyId);
        }
    }

    @Override
    public final void initObservers() {
        // The views were built once in initView, after the arguments and the peer were read.
        LifecycleBinder binder = lifecycleBinder;
        MessageItem pendingItem = null;
        // The chat entry is attached only when the peer is an anchor other than the current user,
        // the manager has an entry for the chat type, and that entry is shown. Without a content
        // layout, nothing is attached.
        if (binder != null) {
            String anchorJid = this.targetJid;
            EntryType entryType = EntryType.ENTRY_TYPE_CHAT;
            ViewGroup group = getContentLayout();
            GiftItemListener itemClickListener = new GiftItemListener(this);
            bindUntilDestroy();
            if (!TextUtils.equals(anchorJid, AppSession.getMyJid()) && AppSession.isAnchorJid(anchorJid)) {
                EntryManager resultProvider = EntryHolder.entryManager;
                if (resultProvider != null && resultProvider.getEntry(entryType) != null
                        && EntryHolder.entryManager.getEntry(entryType).isShown()) {
                    if (group != null) {
                        EntryHolder.entryManager.getEntry(entryType).attachTo(group, null, itemClickListener);
                    } else {
                        entrymodel.EntryState config = EntryHolder.entryManager.getEntry(entryType).state;
                    }
                }
            }
        }
        // Stored messages load before remote data is requested. The answer card is then checked
        // against the contact's last message. With no contact, null is passed and
        // showStoryLineQuestion returns at once.
        loadMessages();
        loadRemoteData();
        ChatContact contact = this.contact;
        showStoryLineQuestion(contact != null ? contact.lastMessage : pendingItem);
    }

    /** Empties the shown message list (the conversation was deleted elsewhere). */
    public final void clearConversation() {
        if (adapter != null) {
            // The backing list is cleared in place, so a full data-set refresh is needed.
            // Item-level notifications would not match the emptied list.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    public final ViewGroup getContentLayout() {
        // Returns null before initContent, and initObservers then skips attaching the entry.
        return dataBinding == null ? null : dataBinding.contentLayout;
    }

    /**
     * Runs ApiResultHandler on the io scheduler, bound to the fragment's destroy event, and
     * delivers the result to ResultConsumer on the main thread. Errors are swallowed by
     * EmptyAction. The subscription is kept in smsSession so onMessagesReady can cancel it.
     */
    public final void loadRemoteData() {
        ApiResultHandler task = new ApiResultHandler(this, 9);
        smsSession = new ObservableCreate<>(task)
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(this, 1), new EmptyAction(), Functions.EMPTY_ACTION);
    }

    /**
     * Callers pass 1 when the keyboard takes the bottom area and 2 when a gift or sticker panel
     * does. This numbering is separate from InputStateController.state. The list scrolls to its
     * last item so the newest message stays above the input. adapter must not be null.
     */
    public final void setInputState(int state) {
        dataBinding.messageList.setAllowDispatcher(false);
        dataBinding.messageList.scrollToPosition(adapter.items.size() - 1);
        dataBinding.inputForm.setState(state, true);
        dataBinding.inputForm.closeReplyList();
    }

    @Override
    public final void onHomeKeyPressed() {
        if (dataBinding == null) {
            return;
        }
        // Hides the soft keyboard from the view that holds focus and clears that focus. The panels
        // call this when they open while the keyboard is up (state 3).
        View focusView = dataBinding.inputForm.getFocusView();
        if (focusView != null) {
            UIHelper.hideSystemKeyBoard(getContext(), focusView);
            focusView.clearFocus();
        }
    }

    @Override
    public final boolean handleBackPressed() {
        // Returns false after collapsing any non-idle input, and true only when the input was
        // already idle (state 0).
        if (inputStateController != null && inputStateController.state != 0) {
            inputStateController.resetInput();
            return false;
        }
        return true;
    }

    public final void resetBottomMargin() {
        if (dataBinding == null) {
            return;
        }
        // Hides the bottom panel and sets the input container's bottom margin to 0, so the input
        // drops back to the bottom edge. The cast requires the container to sit in a
        // ConstraintLayout.
        dataBinding.bottomPanel.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams params =
                (ConstraintLayout.LayoutParams) dataBinding.inputContainer.getLayoutParams();
        params.bottomMargin = 0;
        dataBinding.inputContainer.setLayoutParams(params);
    }

    public final void hideTranslateTip() {
        if (dataBinding == null) {
            return;
        }
        // Any pending translate request is disposed before the tip fades out.
        if (translateRequest != null) {
            translateRequest.dispose();
        }
        fadeOut(dataBinding.translateTip);
    }

    @Override
    public final void dispatchVisibilityChanged(boolean visible) {
        super.dispatchVisibilityChanged(visible);
        // startCountdown disposes the old interval itself, so calling it on each visible change
        // never leaves two intervals running. The record animation is paused and resumed only when
        // it is on screen.
        if (visible) {
            startCountdown();
            if (dataBinding != null && dataBinding.recordAnimation.getVisibility() == View.VISIBLE) {
                dataBinding.recordAnimation.resumeAnimation();
            }
        } else {
            if (dataBinding != null && dataBinding.recordAnimation.getVisibility() == View.VISIBLE) {
                dataBinding.recordAnimation.pauseAnimation();
            }
            if (countdownSession != null) {
                AudioSessionManager.dispose(countdownSession);
            }
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo info) {
        // When the user is VIP or the free balance reaches 0, the first ChatEmptyInfoA item is
        // removed from the list. The labelled block keeps index at the match. If the loop runs to
        // the end or the adapter is null, index becomes -1. For example, items [profile, tip,
        // message] give index 1. Only the first match is removed.
        int freeCount = AccountManager.getFreeMsgsBalance();
        boolean vip = AccountManager.isVip();
        int index = 0;
        // 会员或免费条数用完时移除免费消息提示
        if (vip || freeCount == 0) {
            found:
            {
                if (adapter != null) {
                    int size = adapter.getSize();
                    for (; index < size; index++) {
                        if (adapter.getItem(index) instanceof ChatEmptyInfoA) {
                            break found;
                        }
                    }
                }
                index = -1;
            }
            if (index >= 0) {
                adapter.items.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }
    }

    @Override
    public final void onConfigurationChange(ConfigPreferences.ConfigKey<?> change) {
        // Other config keys are ignored. Turning translation on fades the tip in, with a listener
        // that hides it later. Turning it off fades the tip out.
        if (change.matches("is_open_translate")) {
            if (ConfigPreferences.getInstance().getBooleanValue("is_open_translate")) {
                if (dataBinding != null) {
                    if (translateRequest != null) {
                        translateRequest.dispose();
                    }
                    fadeIn(dataBinding.translateTip, new DelayedHideAnimationListener(this));
                }
            } else {
                hideTranslateTip();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Undoes what initContent registered. The shared audio player is released, and the
        // recorder's listener and callback are cleared so the ChatManager singleton cannot call
        // into this destroyed fragment.
        super.onDestroy();
        if (dataBinding != null) {
            dataBinding.messageList.setTouchEventListener(null);
            dataBinding.recordAnimation.cancelAnimation();
        }
        ChatManager.getInstance().getAudioPlayer().release();
        ChatManager.getInstance().getVoiceRecorder().listener = null;
        ChatManager.getInstance().getVoiceRecorder().callback = null;
        ChatManager.getInstance().getMessageEventSubscriber().listeners.remove(this);
        ConfigPreferences.getInstance().removeOnConfigChangeListener(this);
        AppSession.getInstance().removeMainInfoListener(this);
        if (translateRequest != null) {
            translateRequest.dispose();
        }
        if (unlockRequest != null) {
            unlockRequest.dispose();
        }
        if (countdownSession != null) {
            AudioSessionManager.dispose(countdownSession);
        }
        LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(deleteReceiver);
        // The story-line card is slid out so it is not left attached to the content layout.
        if (chatAction != null) {
            ((ViewSlideOutAnimator) chatAction).animateOut();
            chatAction = null;
        }
        if (freeBannerSession != null) {
            AudioSessionManager.dispose(freeBannerSession);
        }
    }

    @Override
    public final void onKeyboardChanged(int height, boolean show) {
        if (show) {
            UIHelper.saveKeyboardHeight(height);
        }
        InputStateController controller = inputStateController;
        if (controller != null) {
            // While the keyboard is up, the state is 3, both panels are hidden and the bottom
            // margin is cleared.
            if (show) {
                controller.setState(3);
                setInputState(1);
                controller.hideGiftPanel();
                controller.hideStickerPanel();
                resetBottomMargin();
            } else if (controller.state == 3) {
                handler.postDelayed(new androidx.activity.DeferredViewActions(this, 4), 200L);
                resetBottomMargin();
                controller.setState(0);
            }
        }
        // An open AddReplyDialog gets its submit button moved above the keyboard.
        if (UIHelper.isActivityAlive(getActivity())) {
            Fragment replyDialog = getActivity().getSupportFragmentManager()
                    .findFragmentByTag(AddReplyDialog.class.getName());
            if (replyDialog instanceof AddReplyDialog && replyDialog.isAdded()) {
                AddReplyDialog dialog = (AddReplyDialog) replyDialog;
                ViewDataBinding binding = dialog.binding;
                if (binding != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((InputFormBase) binding).submitBtn
                            .getLayoutParams();
                    int realBottomMargin = dialog.offset;
                    if (show) {
                        int keyboardHeight = UIHelper.ensureKeyboardHeight("default");
                        int[] location = new int[2];
                        ((InputFormBase) dialog.binding).submitBtn.getLocationOnScreen(location);
                        int inputBarTopY = location[1];
                        int inputBarBottomY = ((InputFormBase) dialog.binding).submitBtn.getMeasuredHeight() + inputBarTopY;
                        // For example, with a screen height of 2000 and a keyboard of 800, the
                        // visible height is 1200. A button whose top is at 1150 and whose height
                        // is 100 ends at 1250, which is 50 px too low. With offset 20 and a
                        // navigation bar of 48, the margin becomes 118. A button that already
                        // fits, or a hidden keyboard, keeps the dialog's own offset.
                        int visibleScreenHeight = dialog.screenHeight - keyboardHeight;
                        if (inputBarBottomY > visibleScreenHeight) {
                            layoutParams.bottomMargin = UIHelper.getInsetNavigationBarHeight(App.instance) + (realBottomMargin + inputBarBottomY - visibleScreenHeight);
                        } else {
                            layoutParams.bottomMargin = realBottomMargin;
                        }
                    } else {
                        layoutParams.bottomMargin = realBottomMargin;
                    }
                    ((InputFormBase) dialog.binding).submitBtn.setLayoutParams(layoutParams);
                }
            }
        }
    }

    public final void refreshFreeBanner() {
        // dataBinding is not checked here, so this may only run after initContent. onMainInfo can
        // call it only after initContent has registered the listener.
        if (QuickReplyStorage.isPeldaRioEnabled(AppSession.getInstance().mainInfo)) {
            dataBinding.freeBanner.setVisibility(View.VISIBLE);
        } else {
            dataBinding.freeBanner.setVisibility(View.GONE);
            // A hidden banner also closes the quick-reply list so that no list stays open without
            // its feature.
            dataBinding.inputForm.closeReplyList();
        }
    }

    @SuppressLint("CheckResult")
    public final void startCountdown() {
        // The previous interval is disposed first, so restarts replace it rather than stack.
        if (this.countdownSession != null) {
            AudioSessionManager.dispose(this.countdownSession);
        }
        if (!TextUtils.isEmpty(targetJid) && dataBinding != null) {
            // Emits at 0, 5, 10 seconds and so on, on the computation scheduler. There is no
            // observeOn, so ActionRouter runs on that background thread. The stream ends at the
            // fragment's destroy event or when countdownSession is disposed.
            Observable ticks = Observable.interval(0L, 5L, TimeUnit.SECONDS, Schedulers.computation())
                    .compose(bindUntilDestroy());
            Observable mapped = new ObservableHide<>(ticks).map(new ActionRouter(this, 0));
            countdownSession = new ObservableHide<>(mapped)
                    .subscribe(new com.facebook.UploadStreamCallbacks(12), new com.facebook.u6e5u6e3_2(8), Functions.EMPTY_ACTION);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public final void onMessagesReady() {
        // The sync runs once per fragment instance. reload starts loadRemoteData again, but this
        // flag stays true, so the sync is not requested a second time.
        if (smsRequested) {
            return;
        }
        smsRequested = true;
        // The remote-data subscription is cancelled before the sync, so its result cannot arrive
        // after this point.
        if (this.smsSession != null) {
            AudioSessionManager.dispose(this.smsSession);
            this.smsSession = null;
        }
        // 同步短信状态
        ApiProvider.requestSMSSync(targetJid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.facebook.CursorStreamCallbacks(11), new EmptyAction(), Functions.EMPTY_ACTION);
    }

    @Override
    public final void onSendFinished() {
        VCProto.UserAccount userAccount = AccountManager.getUserAccount();
        // The reward request is sent when there is no user account or the account has not paid. It
        // is bound to the destroy event.
        if (userAccount != null ? !userAccount.paid : true) {
            ApiExecutor.execute(ApiProvider.requestRewardSMSUser(targetJid),
                    bindUntilDestroy(),
                    new RewardSmsSuccessCallback(),
                    new RewardSmsFailCallback());
        }
    }

    public final void showUnlockDialog(UnlockMessageModel model, Runnable runnable) {
        // The model goes into the dialog's arguments under "unlock_message_model". The runnable is
        // wrapped as the dialog's listener and runs when the dialog reports an unlock.
        UnlockMessageDialog fragment = new UnlockMessageDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("unlock_message_model", model);
        fragment.setArguments(bundle);
        fragment.listener = new UnlockRunnableListener(runnable);
        fragment.show(getFragmentManager(), "UnlockMessageFragment");
    }

    // 显示"好友请求"提示条
    public final void showFriendRequestTip(String name) {
        if (getContext() != null && dataBinding != null) {
            ProgressButtonBinding tipBinding = (ProgressButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.view_message_friend_request, this.dataBinding.tipContainer, true);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) tipBinding.getRoot().getLayoutParams();
            lp.topMargin = DensityUtils.dpToPx(52);
            tipBinding.getRoot().setLayoutParams(lp);
            UserItemClickListener onClickListener = new UserItemClickListener(this, tipBinding, 0);
            tipBinding.acceptButton.setOnClickListener(onClickListener);
            tipBinding.tipBadge.setVisibility(View.VISIBLE);
            // 设置提示内容
            int index = App.instance.getResources().getString(R.string.friend_request_tip, name).indexOf(name);
            SpannableString spannableString = new SpannableString(App.instance.getResources()
                    .getString(R.string.friend_request_tip, name));
            if (index >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.pink_ff008f)), index,
                        name.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tipBinding.tipText.setText(spannableString);
        }
    }

    public static void fadeOut(TextView view) {
        // Fades out over 250 ms while moving 10 dp down. HideOnAnimationEnd runs when the
        // animation ends.
        view.animate().alpha(0.0F)
                .translationY(DensityUtils.dpToPx(10))
                .setDuration(250L)
                .setListener(new HideOnAnimationEnd(view))
                .start();
    }

    public static void fadeIn(TextView view, AnimatorListenerAdapter adapter) {
        // Reverses fadeOut: fades to full opacity and returns to its resting position over 140 ms.
        // VisibilityAnimatorListener wraps the caller's listener.
        view.animate().alpha(1.0F)
                .translationY(0.0F)
                .setDuration(140L)
                .setListener(new VisibilityAnimatorListener(view, adapter))
                .start();
    }

    /**
     * Used as a callback target. It cancels the pending unlock request and fades out the
     * short-recording tip, but only while the binding exists.
     */
    public static void cancelLoadAndHide(MiMessageUserFragment fragment) {
        if (fragment.dataBinding != null) {
            if (fragment.unlockRequest != null) {
                fragment.unlockRequest.dispose();
            }
            fadeOut(fragment.dataBinding.shortRecordTip);
        }
    }

    @Override
    public final void onMainInfo(VCProto.MainInfoResponse response) {
        refreshFreeBanner();
    }

    @Override
    public final void onAccountInfoChanged(VCProto.AccountInfo accountInfo) {
        // Only anchor accounts react. When the first list item is the UserProfileInfo header, that
        // row is redrawn with the new account data.
        if (accountInfo == null) {
            return;
        }
        if (!AppSession.isAnchorAccount()) {
            return;
        }
        VCProto.AnchorAccount anchorAccount = accountInfo.anchorAccount;
        if (anchorAccount != null) {
            int superstar = anchorAccount.superstar;
        }
        if (adapter != null) {
            List<Object> datas = adapter.items;
            if (datas != null && datas.size() > 0 && adapter.items.get(0) instanceof UserProfileInfo) {
                adapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public final void onFriendRequestChanged() {
        if (dataBinding != null && getContext() != null) {
            // The service account never shows a friend request tip.
            if (TextUtils.equals(targetJid, serviceJid)) {
                return;
            }
            UserProfile profile = contact.profile;
            // Without a cached profile, the user is fetched first and the tip is shown in
            // onSuccess with the fetched name. A failed fetch shows nothing.
            if (profile == null) {
                ApiHelper.requestUser(bindUntilDestroy(), targetJid, new ApiCallback() {
                    @Override
                    public final void onFail(String errorMsg) {
                    }

                    @Override
                    public final void onSuccess(Object response) {
                        String name = ((User) response).getName();
                        MiMessageUserFragment.this.showFriendRequestTip(name);
                    }
                });
            } else {
                showFriendRequestTip(profile.getName());
            }
        }
    }

    @Override
    public final void refreshPeerInfo() {
        // Reads the cached price for this peer, which initContent needs, and then starts observing
        // the peer's thread.
        unitPrice = UnitPriceManager.getInstance().getUnitPrice(targetJid);
        observeTargetThread();
    }

    @Override
    public final ImageView getPropView() {
        return dataBinding.backgroundImage;
    }

    @Override
    public final void reload() {
        // Views are rebuilt before remote data is requested again, so results land on the new
        // views.
        initViews();
        loadRemoteData();
    }

    public final void showStoryLineQuestion(MessageItem item) {
        if (dataBinding == null) {
            return;
        }
        if (item == null) {
            return;
        }
        // Any card on screen is slid out before the checks, so even an item that does not qualify
        // removes the old card.
        if (chatAction != null) {
            ((ViewSlideOutAnimator) chatAction).animateOut();
            chatAction = null;
        }
        int offset = DensityUtils.dpToPx(10);
        FragmentActivity activity = getActivity();
        ConstraintLayout layout = dataBinding.contentLayout;
        String targetJid = this.targetJid;
        FragmentPaddingUpdater callback = new FragmentPaddingUpdater(this, offset);
        // A card is built only for a StoryAnswerMessage with category 1 and an
        // ExtendedMessageListener. The message must not yet be answered (isValid false), and it
        // must have at least one answer.
        if (UIHelper.isValidActivity(activity) && item instanceof StoryAnswerMessage && item.categoryId == 1L
                && item.listener instanceof ExtendedMessageListener) {
            StoryAnswerMessage storyMessage = (StoryAnswerMessage) item;
            if (!storyMessage.isValid()) {
                List<String> options = ((ExtendedMessageListener) item.listener).getAnswers();
                if (options != null && !options.isEmpty()) {
                    ExtendedMessageListener payload = (ExtendedMessageListener) item.listener;
                    DualActionBinding questionBinding = (DualActionBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.dialog_story_line_question, layout, true);
                    questionBinding.rightPanel.bringToFront();
                    int insetStatusBarHeight = UIHelper.getInsetStatusBarHeight(App.instance);
                    View topView = questionBinding.rightPanel;
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) topView.getLayoutParams();
                    // The status bar inset is added to the layout's own margin. Each card is
                    // freshly inflated, so the inset is added once.
                    layoutParams.topMargin += insetStatusBarHeight;
                    topView.setLayoutParams(layoutParams);
                    String firstOption;
                    String secondOption;
                    // Only the first two answers are used. For example, answers ["A"] give title A
                    // and a null subtitle, which is hidden below. Answers ["A", "B", "C"] give A
                    // and B.
                    if (options.size() < 2) {
                        firstOption = options.get(0);
                        secondOption = null;
                    } else {
                        firstOption = options.get(0);
                        secondOption = options.get(1);
                    }
                    questionBinding.title.setText(firstOption);
                    TextView secondView = questionBinding.subtitle;
                    secondView.setText(secondOption);
                    if (TextUtils.isEmpty(secondOption)) {
                        secondView.setVisibility(View.GONE);
                    }
                    // The animator, the click listener and the posted runnable share one
                    // FragmentPaddingUpdater, so all three adjust padding in the same way.
                    ViewSlideOutAnimator panel = new ViewSlideOutAnimator(questionBinding, layout, callback);
                    questionBinding.setClickListener(new AnswerClickListener(firstOption, secondOption, panel, storyMessage,
                            targetJid, payload, callback));
                    View card = questionBinding.leftPanel;
                    // Slides the card to its resting position over 400 ms. The post runs after the
                    // next layout pass, when sizes are known.
                    card.animate().translationY(0.0F).setDuration(400L).start();
                    card.post(new PostRunnable(3, callback, panel, questionBinding));
                }
            }
        }
    }

    @Override
    public final void onMessageReceived(co.weldania.core.dao.Thread thread, MessageItem item) {
        // Messages from other threads are ignored completely.
        if (isSameThread(thread)) {
            super.onMessageReceived(thread, item);
            if (item instanceof ChatUserInfo) {
                String starJid = targetJid;
                String target = targetJid;
                EventParams params = EventReporter.createParams();
                params.put("star_jid", starJid);
                params.put("target_jid", target);
                EventReporter.reportEvent("event_user_receive_video_invite_show", params);
            }
            showStoryLineQuestion(item);
            // 翻译相关
            if (item instanceof BaseChatMessage) {
                BaseChatMessage chatTextInfo = (BaseChatMessage) item;
                Translation translation = chatTextInfo.translation;
                // Flag 3 takes priority, flag 2 comes next, and flag 1 alone returns with no tip.
                // The return ends the whole method, which is safe because the tip is the last
                // step.
                if (translation != null && (translation.hasFlag(1) || translation.hasFlag(2)
                        || translation.hasFlag(3))) {
                    String tip;
                    if (chatTextInfo.translation.hasFlag(3)) {
                        tip = App.instance.getResources().getString(R.string.porn_sen_receiver_tip);
                    } else {
                        if (!chatTextInfo.translation.hasFlag(2)) {
                            return;
                        }
                        tip = App.instance.getResources().getString(R.string.offline_sen_tip);
                    }
                    if (dataBinding != null && UIHelper.isActivityAlive(getActivity())) {
                        UnlockStub unlockStub = new UnlockStub();
                        ConstraintLayout container = dataBinding.warningContainer;
                        Activity activity = UIHelper.getActivityFromView(container);
                        if (UIHelper.isActivityAlive(activity)) {
                            container.setVisibility(View.VISIBLE);
                            // The container should hold at most one tip. With more children it is
                            // emptied, and with exactly one child the existing binding is reused.
                            if (container.getChildCount() > 1) {
                                container.removeAllViews();
                            }
                            TextBinding textBinding;
                            if (container.getChildCount() == 1) {
                                // A child whose binding is not a TextBinding fails the cast. The
                                // container is then emptied and a new tip is inflated below.
                                try {
                                    textBinding = (TextBinding) DataBindingUtil.getBinding(container.getChildAt(0));
                                } catch (Exception e) {
                                    container.removeAllViews();
                                    textBinding = null;
                                }
                            } else {
                                textBinding = null;
                            }
                            if (textBinding == null) {
                                textBinding = (TextBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                                        R.layout.warning_tip, container, true);
                                // This listener is added only when the tip is inflated, so a
                                // reused tip does not get a second one.
                                textBinding.getRoot().addOnAttachStateChangeListener(new DetachCleanupListener(container, textBinding));
                            }
                            View view = textBinding.getRoot();
                            // The last animation and the pending slide-out runnable, kept in the
                            // view's tag, are cancelled before the new text is shown.
                            view.animate().setUpdateListener(null);
                            view.animate().setListener(null);
                            view.animate().cancel();
                            if (view.getTag() instanceof Runnable) {
                                view.removeCallbacks((Runnable) view.getTag());
                            }
                            textBinding.textView.setText(tip);
                            SlideInRunnable slideIn = new SlideInRunnable(unlockStub, activity, textBinding, container);
                            view.setTag(slideIn);
                            view.animate().translationY(0.0F)
                                    .setDuration(200L)
                                    .start();
                            // The slide-out runnable is stored in the tag and runs after 5
                            // seconds. For example, if a second warning arrives 3 seconds after
                            // the first, the first runnable is removed, and the tip stays for 5
                            // seconds counted from the second warning.
                            view.postDelayed(slideIn, 5000L);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void resetState() {
        // Do nothing.
    }

    @Override
    public final void onFriend(String jid, String action) {
        super.onFriend(jid, action);
        // Only updates to this chat's peer refresh the header avatar, and only once the binding
        // and a profile exist.
        if (TextUtils.equals(jid, this.targetJid)) {
            if (dataBinding == null) return;
            if (contact == null) return;
            UserProfile profile = contact.profile;
            if (profile != null) {
                dataBinding.headerView.setIcon(AppSession.resolveAvatarUrl(profile));
            }
        }
    }

    @Override
    public final void onShowGiftPanel() {
        if (inputStateController != null) {
            inputStateController.showGiftPanel();
        }
    }

    // Gift panel callbacks: a gift the user can afford is sent as a message; on a shortage the panel is closed for the coin store.
    @Override public final void onResult(MessageBody body) {
        onSendMessage(body);
    }

    @Override public final void showCoinNotEnough() {
        dataBinding.giftView.setVisibility(View.GONE);
    }

    @Override
    public final void onSendMessage(MessageBody payload) {
        // The switch is on the payload type: 0 text, 1 voice, 2 sticker, 3 gift, 4 image, 6 video.
        // Other types send nothing but still reach the notification request at the end. contact
        // must not be null.
        int type = payload.getType();
        ChatContact contact = this.contact;
        switch (type) {
            case 0: {
                TextInfo info = (TextInfo) payload;
                co.weldania.core.dao.Thread thread = contact.getThread();
                MessageSenderFactory.createTextSender(thread, info.text, 0)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MiAbsMessageFragment.SendStatusCallback());
                // Each payload type carries its free-message choice in its own field (selected,
                // read or enabled). The matching field is passed to consumeFreeMessage.
                consumeFreeMessage(info.selected);
                break;
            }
            case 1: {
                VoiceInfo info = (VoiceInfo) payload;
                Observable stream = androidx.activity.AppHelper.threadService()
                        .sendMessageWithRecord(info.content, info.duration, contact.getThread(), null, null);
                new ObservableMap<>(stream, new MessageMapper2()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MiAbsMessageFragment.SendStatusCallback());
                consumeFreeMessage(info.read);
                break;
            }
            case 2: {
                EmojiItem info = (EmojiItem) payload;
                VCProto.Material material = info.material;
                String name = material.name;
                String id = material.id;
                String thumbUrl = material.thumbUrl;
                Observable stream = androidx.activity.AppHelper.threadService()
                        .sendMessageWithSticker(thumbUrl, id, name, contact.getThread(), null, 0);
                new ObservableMap<>(stream, new MessageMapper4()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MiAbsMessageFragment.SendStatusCallback());
                consumeFreeMessage(info.enabled);
                break;
            }
            case 3: {
                // Gifts are sent only when no profile completion is needed. They do not go through
                // consumeFreeMessage, because their cost is the gift price.
                if (!AppSession.getInstance().openCompleteProfileIfNeeded(getContext(), "chatroom", "send_message")) {
                    ImageInfo giftMessageBody = (ImageInfo) payload;
                    // Both branches send the same gift. A non-empty url is also passed to the
                    // status callback.
                    if (TextUtils.isEmpty(giftMessageBody.url)) {
                        MessageSenderFactory.createGiftSender(contact, giftMessageBody.prop, giftMessageBody.loaded,
                                giftMessageBody.count, "message", null, 0)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MiAbsMessageFragment.SendStatusCallback());
                    } else {
                        MessageSenderFactory.createGiftSender(contact, giftMessageBody.prop, giftMessageBody.loaded,
                                giftMessageBody.count, "message", null, 0)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new MiAbsMessageFragment.SendStatusCallback(giftMessageBody.url));
                    }
                    EventReporter.reportGiftEvent("event_send_gift", targetJid, "chatroom", giftMessageBody.prop, "",
                            giftMessageBody.url, "", "", false, false);
                    VCProto.VPBProp prop = giftMessageBody.prop;
                    int giftGem = prop.gemsPrice;
                    // A gift that is neither free nor special only gets a GiftNotifier banner with
                    // its name. A free or special gift plays its effect here instead.
                    if (!GiftPropConverter.isFree(prop) && !GiftPropConverter.isSpecial(giftMessageBody.prop)) {
                        if (!GiftPropConverter.isSpecial(giftMessageBody.prop)) {
                            GiftNotifier.show(GiftPropConverter.getName(giftMessageBody.prop));
                        }
                    } else {
                        playGiftEffect(giftMessageBody.prop);
                    }
                }
                break;
            }
            case 4: {
                TopicInfo info = (TopicInfo) payload;
                // The image send reads the first two entries of the array returned by
                // resolveCachePaths, so that array must hold at least two.
                String[] keys = ChatManager.getInstance().getFileDownloader().resolveCachePaths(null);
                Observable stream = androidx.activity.AppHelper.threadService()
                        .sendMessageWithImage(keys[0], keys[1], contact.getThread(), null, false, 0, null);
                new ObservableMap<>(stream, new MessageMapper5()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MiAbsMessageFragment.SendStatusCallback());
                consumeFreeMessage(info.selected);
                break;
            }
            case 6: {
                PurchaseInfo info = (PurchaseInfo) payload;
                Observable stream = androidx.activity.AppHelper.threadService()
                        .sendMessageWithVideo(null, null, contact.getThread(), null, false, 0, null);
                new ObservableMap<>(stream, new MessageMapper6()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MiAbsMessageFragment.SendStatusCallback());
                consumeFreeMessage(info.selected);
                break;
            }
            default:
                break;
        }
        // Double-checked lazy creation under the class lock keeps to one shared helper.
        // requireActivity throws if the fragment is no longer attached.
        if (NotificationPermissionHelper.instance == null) {
            synchronized (NotificationPermissionHelper.class) {
                if (NotificationPermissionHelper.instance == null) {
                    NotificationPermissionHelper.instance = new NotificationPermissionHelper();
                }
            }
        }
        NotificationPermissionHelper.instance.requestPermission(requireActivity());
    }

    @Override
    public final void resendMessage(MessageItem sendInfo) {
        // Failed messages are re-sent by message-type index: 12 text, 22 voice, 42 image, 51
        // video, 62 sticker, 72 gift. Each send passes the existing message's entity id, so the
        // new attempt refers to the original message.
        int code = sendInfo.messageType.getIndex();
        ChatContact contact = this.contact;
        boolean free = true;
        switch (code) {
            // 文本消息
            case 12: {
                TextInfo info = new TextInfo();
                int price = unitPrice.msgChatPrice;
                getContext();
                // For VIP users, selected stays false. consumeFreeMessage returns early for VIP
                // anyway.
                if (!AccountManager.isVip()) {
                    if (AccountManager.getFreeMsgsBalance() > 0) {
                        info.selected = true;
                    } else {
                        info.selected = false;
                    }
                }
                co.weldania.core.dao.Thread thread = contact.getThread();
                BaseChatMessage textInfo = (BaseChatMessage) sendInfo;
                Observable stream = androidx.activity.AppHelper.threadService()
                        .sendMessageWithText(textInfo.text, thread, textInfo.getMessage().getEntityID(), 0,
                                textInfo.translation);
                // Unlike onSendMessage, no observeOn is applied, so the status callback receives
                // events on whatever thread the thread service emits them on.
                new ObservableMap<>(stream, new MessageMapper7()).subscribe(new MiAbsMessageFragment.SendStatusCallback(0));
                int priceAfter = unitPrice.msgChatPrice;
                consumeFreeMessage(info.selected);
                break;
            }
            //语音消息
            case 22: {
                VoiceInfo info = new VoiceInfo();
                int price = unitPrice.msgChatPrice;
                getContext();
                if (!AccountManager.isVip()) {
                    if (AccountManager.getFreeMsgsBalance() > 0) {
                        info.read = true;
                    } else {
                        info.read = false;
                    }
                }
                ChatTimeInfo voiceItem = (ChatTimeInfo) sendInfo;
                Observable stream = androidx.activity.AppHelper.threadService()
                        .sendMessageWithRecord(voiceItem.audioUrl, voiceItem.audioLength, contact.getThread(), null,
                                voiceItem.getMessage().getEntityID());
                new ObservableMap<>(stream, new MessageMapper9()).subscribe(new MiAbsMessageFragment.SendStatusCallback(0));
                int priceAfter = unitPrice.msgChatPrice;
                consumeFreeMessage(info.read);
                break;
            }
            // 发图片消息
            case 42: {
                TopicInfo info = new TopicInfo();
                int price = unitPrice.msgChatPrice;
                Context context = getContext();
                String targetJid = MiMessageUserFragment.this.targetJid;
                boolean usable;
                if (!AccountManager.isVip()) {
                    AccountManager.isVip();
                    AccountManager.getGemsBalance();
                    AppSession.getInstance().checkFreeQuota();
                    boolean freeQuota;
                    // A non-VIP user with no gems may still send if the free quota allows it. For
                    // example, 0 gems and no quota block the send, while 5 gems always allow it.
                    if (!AccountManager.isVip()) {
                        if (AccountManager.getGemsBalance() <= 0L) {
                            freeQuota = AppSession.getInstance().checkFreeQuota();
                        } else {
                            freeQuota = true;
                        }
                    } else {
                        freeQuota = true;
                    }
                    if (!freeQuota) {
                        // Duration 1 is Toast.LENGTH_LONG, and gravity 17 is Gravity.CENTER. The
                        // coin store opens on the host activity, which must be an
                        // AppCompatActivity for the cast to succeed.
                        Toast toast = Toast.makeText(App.instance, R.string.send_free_message_intercepted_desc, 1);
                        toast.setGravity(17, 0, 0);
                        toast.show();
                        FragmentActivity activity = (AppCompatActivity) context;
                        CoinStoreFragment.newInstance("chatroom", targetJid, null, null)
                                .show(activity.getSupportFragmentManager(), "CoinStoreFragment");
                        usable = false;
                    } else {
                        if (AccountManager.getFreeMsgsBalance() > 0) {
                            info.selected = true;
                        } else {
                            info.selected = false;
                        }
                        usable = true;
                    }
                } else {
                    usable = true;
                }
                if (usable) {
                    ChatCountResponse pictureInfo = (ChatCountResponse) sendInfo;
                    String[] keys = ChatManager.getInstance().getFileDownloader().resolveCachePaths(pictureInfo.resourcesPath);
                    Observable stream = androidx.activity.AppHelper.threadService()
                            .sendMessageWithImage(keys[0], keys[1], contact.getThread(), null, pictureInfo.needPay,
                                    pictureInfo.price, pictureInfo.getMessage().getEntityID());
                    new ObservableMap<>(stream, new MessageMapper5()).subscribe(new MiAbsMessageFragment.SendStatusCallback(0));
                    int priceAfter = unitPrice.msgChatPrice;
                    consumeFreeMessage(info.selected);
                }
                break;
            }
            //发送视频消息
            case 51: {
                PurchaseInfo info = new PurchaseInfo();
                int price = unitPrice.msgChatPrice;
                getContext();
                if (!AccountManager.isVip()) {
                    if (AccountManager.getFreeMsgsBalance() > 0) {
                        info.selected = true;
                    } else {
                        info.selected = false;
                    }
                }
                ChatLevelInfo video = (ChatLevelInfo) sendInfo;
                Observable stream = androidx.activity.AppHelper.threadService()
                        .sendMessageWithVideo(video.videoUrl, video.thumbnailUrl, contact.getThread(), null,
                                video.needPay, video.price, video.getMessage().getEntityID());
                new ObservableMap<>(stream, new MessageMapper6()).subscribe(new MiAbsMessageFragment.SendStatusCallback(0));
                int priceAfter = unitPrice.msgChatPrice;
                consumeFreeMessage(info.selected);
                break;
            }
            //发表情
            case 62: {
                int price = unitPrice.msgChatPrice;
                getContext();
                // Here free begins true and becomes false for a VIP user or a zero free balance.
                // It then decides what consumeFreeMessage does.
                if (!AccountManager.isVip()) {
                    if (AccountManager.getFreeMsgsBalance() <= 0) {
                        free = false;
                    }
                } else {
                    free = false;
                }
                ChatSendInfo sticker = (ChatSendInfo) sendInfo;
                Observable stream = androidx.activity.AppHelper.threadService()
                        .sendMessageWithSticker(sticker.stickerUrl, sticker.resId, sticker.text,
                                contact.getThread(), sticker.getMessage().getEntityID(), 0);
                new ObservableMap<>(stream, new MessageMapper4()).subscribe(new MiAbsMessageFragment.SendStatusCallback(0));
                int priceAfter = unitPrice.msgChatPrice;
                consumeFreeMessage(free);
                break;
            }
            //发送礼物消息
            case 72: {
                ChatTranslateInfo giftInfo = (ChatTranslateInfo) sendInfo;
                int gemPrice = giftInfo.giftPrice;
                boolean isFreeGift = giftInfo.giftVip;
                Context context = getContext();
                String targetJid = MiMessageUserFragment.this.targetJid;
                // A VIP-only gift needs both VIP status and enough gems. Any other gift needs only
                // the gems. Each failing check shows its dialog and clears free, which here means
                // the gift may be sent. For example, a price of 50 against a balance of 30 shows
                // the balance dialog and nothing is sent.
                if (isFreeGift) {
                    if (AccountManager.isVip()) {
                        if (!AccountManager.hasEnoughGems(gemPrice)) {
                            BalanceNotEnoughDialog.show3(context, targetJid);
                            free = false;
                        }
                    } else {
                        VipGiftDialog.show2(context);
                        free = false;
                    }
                } else {
                    if (!AccountManager.hasEnoughGems(gemPrice)) {
                        BalanceNotEnoughDialog.show3(context, targetJid);
                        free = false;
                    }
                }
                if (free) {
                    Observable stream = androidx.activity.AppHelper.threadService()
                            .sendMessageWithGift(giftInfo.forMsgId, giftInfo.giftVip, giftInfo.askFor,
                                    giftInfo.giftId, giftInfo.giftPrice, contact.getThread(),
                                    giftInfo.getMessage().getEntityID(), giftInfo.giftSource, giftInfo.sid, 0);
                    ObservableMap mapped = new ObservableMap<>(stream, new MessageMapper3());
                    mapped.doOnNext(new com.facebook.u6e5u6e3_2(9))
                            .subscribe(new MiAbsMessageFragment.SendStatusCallback(0));
                    // The report and the effect need the gift found by id. Without it, the gift is
                    // still sent.
                    VCProto.VPBProp gift = ChatUtils.findPropById(giftInfo.giftId);
                    if (gift != null) {
                        EventReporter.reportGiftEvent("event_send_gift", targetJid, "chatroom", gift, "", "resend", "",
                                "", false, false);
                        playGiftEffect(gift);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onItemSent(MessageItem info) {
        // Counts a level-achieved event when a sent message directly follows a message from the
        // peer. The walk goes back from the sent item and stops at index 1, because index 0 is
        // skipped. The nearest typed message decides the outcome.
        if (adapter != null && info != null) {
            List<Object> list = adapter.items;
            if (list != null && list.size() > 1) {
                int index = adapter.indexOf(info);
                if (index == -1) {
                    return;
                }
                MessageItem target = null;
                boolean hasReceiveMsg = false;
                for (int i = index - 1; i > 0; i--) {
                    Object obj = list.get(i);
                    if (obj instanceof MessageItem) {
                        MessageItem curInfo = (MessageItem) obj;
                        switch (curInfo.messageType) {
                            case SentText:
                            case SentSticker:
                            case SentVoice:
                            case SentPicture:
                            case SentShortVideo:
                            case SentGift:
                            case SentVideoCall:
                            case SentFriendShip:
                            case SentInviteVideoChat:
                            case SendDemandGift:
                                target = curInfo;
                                break;
                            case ReceivedText:
                            case ReceivedSticker:
                            case ReceivedVoice:
                            case ReceivedGift:
                            case ReceivedVideoCall:
                            case ReceivedFriendShip:
                            case ReceivedPicture:
                            case ReceivedShortVideo:
                            case ReceivedInviteVideoChat:
                            case ReceivedDemandGift:
                            case ReceivedPicAskforGift:
                                hasReceiveMsg = true;
                                target = curInfo;
                                break;
                            default:
                                break;
                        }
                    }
                    if (target != null) {
                        break;
                    }
                }
                // For example, for [header, received, sent] the walk finds the received item at
                // index 1, so the stored count rises from 3 to 4 and LEVEL 4 is reported. If the
                // nearest item was sent by the user, nothing is counted.
                if (!hasReceiveMsg) {
                    return;
                }
                int achievedLevel = ConfigPreferences.getInstance().getIntValue("count_achieved_level");
                // The count stops at 10, so the event fires at most ten times per install.
                if (achievedLevel >= 10) {
                    return;
                }
                achievedLevel += 1;
                ConfigPreferences.getInstance().setInt(achievedLevel, "count_achieved_level");
                HashMap<String, Object> params = new HashMap<>(1);
                params.put("LEVEL", achievedLevel);
                EventReporter.reportEvent("fb_mobile_level_achieved", params);
            }
        }
    }

    @Override
    public final void onMessageClicked(MessageItem info, View view) {
        if (info instanceof ChatCountResponse) {
            ChatCountResponse picture = (ChatCountResponse) info;
            // The shared view for the transition comes from the sent or the received layout,
            // depending on the picture's direction.
            View sharedView = picture.messageType == MessageType.SentPicture ? view.findViewById(R.id.sned_pic)
                    : view.findViewById(R.id.receiver_picture);
            // A paid picture opens the unlock dialog, and ImageUnlockCallback runs after the
            // unlock. A free picture opens the full-screen viewer directly.
            if (picture.getMessage().isNeedPay()) {
                showUnlockDialog(new UnlockMessageModel(picture.price, picture.thumbnailUrl, targetJid, picture.entityId,
                        "private_img", String.valueOf(picture.createdTime)), new ImageUnlockCallback(this, info, sharedView, picture, view));
            } else {
                MiDisplayPictureActivity.start(getContext(), sharedView, "message_picture", picture.imageUrl);
            }
        } else if (info instanceof ChatPageInfo) {
            startVideoChat(source);
        } else if (info instanceof ChatTranslateInfo) {
            VCProto.VPBProp prop = ChatUtils.findPropById(((ChatTranslateInfo) info).giftId);
            if (prop != null) {
                playGiftEffect(prop);
            }
        } else if (info instanceof ChatUserInfo) {
            String starJid = targetJid;
            String target = targetJid;
            EventParams params = EventReporter.createParams();
            params.put("star_jid", starJid);
            params.put("target_jid", target);
            EventReporter.reportEvent("event_user_receive_video_invite_click_videochat", params);
            startVideoChat("invite_video_chat");
        } else if (info instanceof ChatLevelInfo) {
            ChatLevelInfo video = (ChatLevelInfo) info;
            // A paid video opens the unlock dialog. Otherwise the message is converted to
            // AnchorVideoInfo and played.
            if (video.needPay) {
                showUnlockDialog(new UnlockMessageModel(video.price, video.thumbnailUrl, targetJid, video.entityId,
                        "private_video", String.valueOf(video.createdTime)), new VideoUnlockCallback(this, video, view));
            } else {
                AnchorVideoInfo videoInfo = MessageConverter.getAnchorVideoInfo(video);
                MiVideoActivity.start(getContext(), videoInfo, targetJid, "message");
            }
        } else {
            long msgId = -1L;
            if (info instanceof ChatTranslateResult) {
                ChatTranslateResult askGift = (ChatTranslateResult) info;
                // A request the user has already answered is not answered again.
                if (askGift.reply) {
                    return;
                }
                String starJid = targetJid;
                EventReporter.reportUserClickSendGiftMessage(askGift, starJid, "chatroom", starJid);
                String anchorJid = targetJid;
                String giftId = askGift.giftId;
                EventReporter.reportGiftClick(askGift.giftId, anchorJid, "", "", giftId, askGift.count);
                // The flag is saved only when the gift view accepts the send. It is set on the
                // item in memory and under "message-reply" on the stored Message, so the answer
                // survives a reload.
                if (dataBinding.giftView.sendGiftByClickAskForAnchor(ChatUtils.findPropForResult(askGift), -1L)) {
                    EventReporter.reportGiftEvent("event_send_gift", targetJid, "chatroom", ChatUtils.findPropForResult(askGift), "",
                            "star_ask_for_gifts ", "", "", false, false);
                    askGift.reply = true;
                    Message m = info.getMessage();
                    m.setValueForKey(Boolean.TRUE, "message-reply");
                    DaoCore.updateEntity(m);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (info instanceof ChatStatusInfo) {
                EventReporter.reportBasicEvent("event_groupmsg_view");
                ChatStatusInfo tmp = (ChatStatusInfo) info;
                Message message = info.getMessage();
                // msgId stays -1 when the item has no stored message.
                if (message != null) {
                    msgId = message.getId();
                }
                View sharedView = view.findViewById(R.id.receiver_picture);
                // A locked picture opens the unlock dialog, with the gift id passed as propId. An
                // unlocked one opens the viewer.
                if (!tmp.reply) {
                    String picUrl = tmp.giftId;
                    GiftUnlockCallback tipListener = new GiftUnlockCallback(this, tmp, msgId);
                    SendGiftUnlockDialog dialog = new SendGiftUnlockDialog();
                    dialog.unlockCallback = tipListener;
                    dialog.propId = picUrl;
                    dialog.show(getFragmentManager(), "UnlockGiftPicDialog");
                    EventReporter.reportBasicEvent("event_groupmsg_unlock_show");
                } else {    // 无需解锁
                    MiDisplayPictureActivity.start(getContext(), sharedView, "message_picture", tmp.imageUrl);
                }
            }
        }
    }

    // 发送失败时退还已扣除的费用
    @Override
    public final void onItemUpdated(MessageItem item) {
        // Only failed sends change the balance. A failed gift adds its giftPrice back to the
        // cached gem balance. For example, 70 gems and a failed 30-gem gift give 100.
        if (item.sendStatus == SendStatus.SendFailed) {
            if (item instanceof ChatTranslateInfo) {
                ChatTranslateInfo giftInfo = (ChatTranslateInfo) item;
                long amount = giftInfo.giftPrice;
                VCProto.AccountInfo accountInfo = AccountManager.getAccountInfo();
                if (accountInfo != null) {
                    VCProto.UserAccount userAccount = accountInfo.userAccount;
                    if (userAccount != null) {
                        userAccount.gemsBalance += amount;
                        AppSession.getInstance().setAccountInfo(accountInfo);
                    }
                }
            } else {
                // Any other failed message adds back one gem. This happens only when the free
                // balance is 0 and the flag set by paid sends is present.
                if (AccountManager.getFreeMsgsBalance() == 0
                        && ConfigPreferences.getInstance().getBoolean("free_message_used", false)) {
                    long amount = 1;
                    VCProto.AccountInfo accountInfo = AccountManager.getAccountInfo();
                    if (accountInfo != null) {
                        VCProto.UserAccount userAccount = accountInfo.userAccount;
                        if (userAccount != null) {
                            userAccount.gemsBalance += amount;
                            AppSession.getInstance().setAccountInfo(accountInfo);
                        }
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public final void onSendResult(boolean success, ChatTranslateInfo giftInfo) {
        String propId = giftInfo.giftId;
        String result;
        // On success, a follow-up call built from the gift message runs on the io scheduler, bound
        // to the destroy event, and its result reaches ResultConsumer on the main thread.
        if (success) {
            ApiResultHandler task = new ApiResultHandler(giftInfo, 8);
            Single single = Single.create(task);
            Single scheduled = single.compose(bindUntilDestroy()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Single event = new SingleHide<>(scheduled);
            ResultConsumer onSuccess = new ResultConsumer(this, 0);
            com.facebook.PairingStreamCallbacks onError = new com.facebook.PairingStreamCallbacks(10);
            event.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
            result = "success";
        } else {
            result = "failed";
        }
        String starJid = targetJid;
        androidx.activity.EventParamsHelper.createParams("result", result, "gift", propId).put("star_jid", starJid);
        EventReporter.reportBasicEvent("event_groupmsg_unlock_result");
    }

    /**
     * Keeps the input state (0 idle, 1 gift panel, 2 sticker panel, 3 keyboard) and moves between
     * states so that only one of the keyboard, the gift panel and the sticker panel uses the
     * bottom area at a time.
     */
    public final class InputStateController implements RecordCallback, ListItemMarker, AudioListener {
        public final MiMessageUserFragment fragment = MiMessageUserFragment.this;
        public int state = 0;

        public final void setState(int state) {
            // The state is stored even without a binding. Only the animation update needs the
            // views.
            this.state = state;
            MiMessageUserFragment fragment = MiMessageUserFragment.this;
            if (fragment.dataBinding == null) {
                return;
            }
            updateAnimation(state, fragment.friendStatus);
        }

        public final void focusInput() {
            MiMessageUserFragment fragment = MiMessageUserFragment.this;
            if (fragment.dataBinding != null) {
                fragment.dataBinding.inputForm.requestViewFocus();
                fragment.resetBottomMargin();
                // Requests the keyboard. Once it opens, onKeyboardChanged moves the state to 3.
                fragment.setInputState(1);
                UIHelper.showSystemKeyBoard(fragment.getContext(), fragment.dataBinding.inputForm.getFocusView());
            }
        }

        public final void hideGiftPanel() {
            MiMessageUserFragment fragment = MiMessageUserFragment.this;
            if (fragment.dataBinding == null) {
                return;
            }
            if (fragment.dataBinding.giftView.getVisibility() == View.VISIBLE) {
                fragment.dataBinding.giftView.setVisibility(View.GONE);
            }
        }

        public final void showSendTip() {
            MiMessageUserFragment fragment = MiMessageUserFragment.this;
            if (fragment.dataBinding == null) {
                return;
            }
            fragment.dataBinding.recordTipText.setText(R.string.recorder_send_tip);
            fragment.dataBinding.recordOverlay.setVisibility(View.VISIBLE);
        }

        public final void resetInput() {
            int state = this.state;
            MiMessageUserFragment fragment = MiMessageUserFragment.this;
            // From the keyboard state, both panels and the keyboard are closed. Any non-idle state
            // returns to 0, and the same deferred action as onKeyboardChanged runs after 200 ms.
            // The reply list is closed in every case.
            if (state != 0) {
                if (state == 3) {
                    hideGiftPanel();
                    hideStickerPanel();
                    fragment.onHomeKeyPressed();
                }
                setState(0);
                fragment.handler.postDelayed(new androidx.activity.DeferredViewActions(fragment, 4), 200L);
                fragment.resetBottomMargin();
            }
            if (fragment.dataBinding != null) {
                fragment.dataBinding.inputForm.closeReplyList();
            }
        }

        public final void hideStickerPanel() {
            MiMessageUserFragment fragment = MiMessageUserFragment.this;
            if (fragment.dataBinding == null) {
                return;
            }
            if (fragment.dataBinding.stickerView.getVisibility() == View.VISIBLE) {
                fragment.dataBinding.stickerView.setVisibility(View.GONE);
            }
        }

        public final void updateAnimation(int state, FriendStatus friendStatus) {
            MiMessageUserFragment fragment = MiMessageUserFragment.this;
            // The animation plays only in the idle state with a friend status other than
            // NO_FRIEND. Every other combination stops and hides it. dataBinding must be non-null,
            // which the callers check.
            if (state == 0) {
                if (friendStatus == FriendStatus.NO_FRIEND) {
                    fragment.dataBinding.recordAnimation.cancelAnimation();
                    fragment.dataBinding.recordAnimation.setVisibility(View.GONE);
                } else {
                    fragment.dataBinding.recordAnimation.setVisibility(View.VISIBLE);
                    fragment.dataBinding.recordAnimation.playAnimation();
                }
            } else {
                fragment.dataBinding.recordAnimation.cancelAnimation();
                fragment.dataBinding.recordAnimation.setVisibility(View.GONE);
            }
        }

        public final void showGiftPanel() {
            MiMessageUserFragment fragment = MiMessageUserFragment.this;
            if (fragment.dataBinding == null) {
                return;
            }
            int state = this.state;
            // From the keyboard state, the keyboard is hidden first. onKeyboardChanged then sees
            // state 1 and leaves it unchanged.
            if (state == 3) {
                fragment.onHomeKeyPressed();
            }
            setState(1);
            fragment.setInputState(2);
            hideStickerPanel();
            // The footer-show event is skipped only when the gift panel is already visible and the
            // state was already 1.
            if (fragment.dataBinding.giftView.getVisibility() != View.VISIBLE || state != 1) {
                EventParams params = EventReporter.createParams();
                params.put("is_user", Boolean.TRUE);
                EventReporter.reportEvent("event_chatroom_gift_footer_show", params);
            }
            ViewGroup.LayoutParams lp = fragment.dataBinding.bottomPanel.getLayoutParams();
            // A width of -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The height is the saved
            // keyboard height plus panelBaseHeight, so the panel fills the keyboard's space.
            lp.width = -2;
            lp.height = UIHelper.ensureKeyboardHeight("default") + fragment.panelBaseHeight;
            fragment.dataBinding.bottomPanel.setLayoutParams(lp);
            fragment.dataBinding.inputContainer.post(new CallPostedTasks(fragment, 5));
            fragment.dataBinding.bottomPanel.setVisibility(View.VISIBLE);
            fragment.dataBinding.giftView.setVisibility(View.VISIBLE);
            EventReporter.reportGiftMenuShow("chatroom", fragment.targetJid, "", "", false, false);
        }

        public final void setFriendStatus(FriendStatus friendStatus) {
            MiMessageUserFragment fragment = MiMessageUserFragment.this;
            // The status is stored on the fragment even before the views exist. The animation is
            // updated only when a binding exists.
            fragment.friendStatus = friendStatus;
            if (fragment.dataBinding != null) {
                updateAnimation(state, friendStatus);
            }
        }

        public final void onTextMessage(TextInfo message) {
            onSendMessage(message);
        }

        // The sticker panel takes the keyboard's place, as the gift panel does (state 2).
        public final void onStickerClick() {
            MiMessageUserFragment fragment = MiMessageUserFragment.this;
            if (fragment.dataBinding == null) {
                return;
            }
            if (state == 3) {
                fragment.onHomeKeyPressed();
            }
            setState(2);
            fragment.setInputState(2);
            hideGiftPanel();
            ViewGroup.LayoutParams lp = fragment.dataBinding.bottomPanel.getLayoutParams();
            // Sized like the gift panel, from the saved keyboard height plus panelBaseHeight, so
            // switching panels does not move the input.
            lp.height = UIHelper.ensureKeyboardHeight("default") + fragment.panelBaseHeight;
            fragment.dataBinding.bottomPanel.setLayoutParams(lp);
            fragment.dataBinding.bottomPanel.setVisibility(View.VISIBLE);
            fragment.dataBinding.stickerView.setVisibility(View.VISIBLE);
        }

        // Voice is recorded by holding the input area, so the panels and the keyboard give way.
        public final void onVoiceClick() {
            hideGiftPanel();
            hideStickerPanel();
            // Calls the fragment's onHomeKeyPressed, which hides the keyboard and clears focus.
            onHomeKeyPressed();
            setState(0);
            resetBottomMargin();
        }

        public final void onVideoRequest() {
            onVideoClicked(getRootName());
        }

        // An open quick-reply list hides the panels and the keyboard.
        public final void onPeldaRioListStatus(boolean open) {
            // Closing the list changes nothing here.
            if (open) {
                onVoiceClick();
            }
        }
    }
}
