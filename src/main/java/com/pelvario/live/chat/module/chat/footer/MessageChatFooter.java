/*
 * A chat input bar that inflates its layout in bindUserUi and moves between three layouts: a
 * default one showing gift, voice, video and translate controls, and single-line or multi-line
 * input layouts showing send and sticker. A shared progress value, animated between 1 (default)
 * and 0 (input), drives fades, scales, the edit-text slide and a guideline margin. Button taps,
 * focus changes and touches are forwarded to an InputStateController. A friend-request button is
 * shown or hidden from asynchronous friendship lookups and charges coins through a confirm dialog.
 * A quick-reply list is loaded from QuickReplyStorage and kept in sync through ConfigPreferences
 * change callbacks. setTargetJid and setInputStateController should run before bindUserUi, and
 * destroy, called on detach, undoes the registrations.
 */
package com.pelvario.live.chat.module.chat.footer;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.model.FriendRelationship;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.module.friends.FriendRequestManager;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.ui.widgets.ListDividerDecoration;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;

import app.databinding.AbstractChatInputBinding;
import app.databinding.CaptionBinding;

import app.preferences.ConfigPreferences;

import events.EventParams;

import executor.ApiExecutor;

import friend.FriendManager;

import io.reactivex.internal.functions.Functions;

import app.peldario.AddReplyDialog;
import app.peldario.PeldaRioDialog;
import app.peldario.QuickReplyList;
import app.peldario.QuickReplyStorage;
import app.peldario.ReplyItem;
import app.peldario.ReplyItemBinder;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

import live.chat.payload.TextInfo;

import permission.PermissionHelper;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableHide;

import multitype.BaseListAdapter;

import app.fragments.FriendStatus;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import account.AppSession;

import toast.ToastHelper;

import touch.TouchDispatchable;
import touch.TouchListener;
import touch.TouchTrigger;

import translate.TranslateSettings;

public class MessageChatFooter extends ConstraintLayout implements View.OnClickListener, TextWatcher, TouchDispatchable, FriendManager.FriendListener, OnItemClickListener, ConfigPreferences.OnConfigChangeListener, TouchTrigger {

    /**
     * Values for currentState. updateState maps each one to a change method, and any other value
     * is ignored there.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_MULTI_LINE_INPUT = 1;
    public static final int STATE_SINGLE_LINE_INPUT = 2;

    private EditText mEditText;
    private ImageView mSend;
    private AbstractChatInputBinding mChatFooterBinding;
    private MiMessageUserFragment.InputStateController mInputStateController;
    private Disposable friendRelationDisposable;
    private Disposable friendRequestDisposable;

    private String mTargetJid;


    /**
     * Length in milliseconds of a full sweep between 0 and 1. Each animator scales it by the
     * distance still left to travel.
     */
    private final int ANIMATE_DURATION = 200;
    /**
     * The single running layout animator. It is replaced on each transition after cancelAnimator
     * has stripped the old one.
     */
    private ValueAnimator progressValueAnimator;
    private BaseListAdapter adapter;
    private QuickReplyList replyConfig;
    /**
     * Set through setAnchorInfo. notifyTextMessage reads msgChatPrice from it, so it must be set
     * before the send button is tapped.
     */
    private VCProto.UnitPrice unitPrice;

    private String userName = "";
    /**
     * One of the STATE_ constants. It is read when a posted animation actually starts, not when
     * the state change is requested.
     */
    private int currentState = 0;

    /**
     * Set by onTimeOut. While true, the voice touch listener swallows every event except
     * ACTION_UP, and the next forwarded UP clears it.
     */
    private boolean isTimeOut = false;

    /**
     * 1 means the default layout is fully shown (gift and voice at full scale, edit text
     * unshifted) and 0 means the input layout. Both animators start from this value, so reversing
     * mid-way continues from the current position instead of jumping.
     */
    private float currentProgress = 1f;
    /**
     * Horizontal shift of the edit text at progress 0, negated in RTL. It equals the 72dp gap
     * between defaultMarginBegin and inputMarginBegin, which lets a guideline change be hidden by
     * an opposite translation.
     */
    private final int editTranslationX = -DensityUtils.dp(72);
    /**
     * Guideline begin used for the input layouts. It is applied when the input animation ends.
     */
    private final int inputMarginBegin = DensityUtils.dp(36);
    /**
     * Guideline begin used for the default layout. It is applied as soon as the default animation
     * starts.
     */
    private final int defaultMarginBegin = DensityUtils.dp(108);

    /**
     * When true, buttons cross-fade during transitions. When false, the animators toggle
     * visibility immediately before animating.
     */
    private boolean useAlphaAnim = true;

    /**
     * Receives the voice button's window rectangle from onLayout. It is cleared by detach.
     */
    private TouchListener listener;

    /**
     * Listeners are removed before cancel because cancel() fires onAnimationEnd. The old end
     * handler would otherwise snap scales and the guideline to its final state while the new
     * animation starts from currentProgress.
     */
    private void cancelAnimator() {
        if (progressValueAnimator != null) {
            progressValueAnimator.removeAllUpdateListeners();
            progressValueAnimator.removeAllListeners();
            progressValueAnimator.cancel();
        }
    }

    /**
     * The animated path posts to inputContainer so the animator starts after pending layout work.
     * Both paths drop focus, which stops the focus listener from pushing the bar back into input
     * mode.
     */
    private void changeToDefaultMode(boolean isAnimate) {
        if (isAnimate) {
            mChatFooterBinding.editText.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setSingleLine(true);
            mChatFooterBinding.inputContainer.post(this::startAnimatorFromDefault);
        } else {
            setToDefault();
        }
        if (mEditText != null) {
            mEditText.clearFocus();
        }
    }

    /**
     * Unlike the other two modes, this keeps focus, so the keyboard and the controller's focus
     * handling stay active.
     */
    private void changeToInputModeMultiLines(boolean isAnimate) {
        if (isAnimate) {
            mChatFooterBinding.editText.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setSingleLine(false);
            mChatFooterBinding.inputContainer.post(this::startAnimatorFromMultiLine);
        } else {
            setToInput(false);
        }
    }

    /**
     * Focus is cleared here because regaining focus in this state is what the focus listener uses
     * to upgrade to multi-line input.
     */
    private void changeToInputModeSingleLine(boolean isAnimate) {
        if (isAnimate) {
            mChatFooterBinding.editText.setVisibility(VISIBLE);
            mChatFooterBinding.editText.setSingleLine(true);
            mChatFooterBinding.inputContainer.post(this::startAnimatorFromSingleLine);
        } else {
            setToInput(true);
        }
        if (mEditText != null) {
            mEditText.clearFocus();
        }
    }

    /**
     * Returns false if the account copy, its userAccount, or the price info is null. Otherwise it
     * compares balance with price: a balance of 50 against a price of 60 gives false, and 60
     * against 60 gives true.
     */
    private boolean checkCoinsEnough() {
        return AppSession.getInstance().getAccountInfoCopy() != null && AppSession.getInstance().getAccountInfoCopy().userAccount != null && AppSession.getInstance().getVeegoInfoCopy() != null
                && AppSession.getInstance().getAccountInfoCopy().userAccount.gemsBalance >= AppSession.getInstance().getVeegoInfoCopy().requestFriendPrice;
    }

    /**
     * Needs replyConfig loaded first because it copies replyList into the adapter. The binder gets
     * this view as its listener, so taps on rows come back through onItemClick.
     */
    private void initReplyList() {
        adapter = new BaseListAdapter(new ArrayList<>());
        adapter.register(ReplyItem.class, new ReplyItemBinder(this));
        mChatFooterBinding.replyRecycler.setAdapter(adapter);
        mChatFooterBinding.replyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.bg_reply_divider);
        ListDividerDecoration decoration = new ListDividerDecoration(drawable, true, false);
        decoration.inset = 0;
        mChatFooterBinding.replyRecycler.addItemDecoration(decoration);
        // A copy, so later replacement or edits of replyConfig do not reach the adapter until
        // updateReplyList copies again.
        adapter.items = new ArrayList<>(replyConfig.replyList);
        updateReplyList();
    }

    /**
     * Loads the stored replies before building the list. It then registers for config changes so
     * later edits to the stored replies, and translate toggles, reach onConfigurationChange.
     */
    private void initReplyText() {
        replyConfig = QuickReplyStorage.getQuickReplies();
        initReplyList();
        ConfigPreferences.getInstance().addOnConfigChangeListener(this);
    }

    /**
     * Only writes the flipped flag, plus a marker that the user changed it. The toggle view is
     * redrawn in onConfigurationChange when the is_open_translate key is reported.
     */
    static void toggleTranslate(View v) {
        boolean enableTrans = !TranslateSettings.getInstance().isOpen;
        ConfigPreferences.getInstance().setBoolean("is_open_translate", enableTrans);
        ConfigPreferences.getInstance().setBoolean("has_changed_translation", true);

    }

    /**
     * The cast is sound when called from the dialog built in onFriendButtonClick, which has
     * already checked that the activity is a MiVideoChatActivity.
     */
    public void onFriendRequestClick(Activity activity, View view) {
        EventReporter.reportSendMessageDeductingCoinsConfirm("chatroom", mTargetJid);
        onSendRequestFriend((MiVideoChatActivity) activity);
    }

    /**
     * Uses dismissAllowingStateLoss so the tap does not throw if the activity has already saved
     * its state.
     */
    public static void dismissDialog(BottomSelectDialog dialog, View v) {
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Does nothing outside a MiVideoChatActivity. The confirm dialog is shown on the first use or
     * whenever coins fall short; otherwise the request goes out at once. The first-time flag is
     * cleared after showing, so later clicks with enough coins skip the dialog.
     */
    private void onFriendButtonClick(View view) {
        Activity activity = UIHelper.getActivityFromView(mChatFooterBinding.getRoot());
        if (activity instanceof MiVideoChatActivity) {
            if (ConfigPreferences.getInstance().getBooleanValue("is_first_time_show_friend_tip_dialog") || !checkCoinsEnough()) {
                EventReporter.reportSendMessageDeductingCoins("chatroom", mTargetJid);
                String buyText = App.instance.getResources().getString(R.string.buy).toUpperCase();
                String buyLaterText = App.instance.getResources().getString(R.string.buy_later).toUpperCase();

                // Builds the dialog body once the dialog exists: a header with the highlighted
                // price sentence, a divider, a pink buy item that sends the request, a spacer and
                // a gray item that dismisses.
                BottomSelectDialog.OnCreatedListener listener = dialog1 -> {
                    CaptionBinding captionBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.header_request_friend, null, false);

                    // The price stays 0 when the price info is missing, which selects the singular
                    // wording below.
                    int price = 0;
                    if (AppSession.getInstance().getVeegoInfoCopy() != null) {
                        price = AppSession.getInstance().getVeegoInfoCopy().requestFriendPrice;
                    }
                    String friendCourse;
                    // A price of 2 or more uses the plural string; 0 or 1 uses the singular one.
                    if (price > 1) {
                        friendCourse = App.instance.getResources().getString(R.string.friend_request_costs, price);
                    } else {
                        friendCourse = App.instance.getResources().getString(R.string.friend_request_cost, price);
                    }
                    String friendCourseDesc = App.instance.getResources().getString(R.string.friend_request_dialog_desc, friendCourse);
                    // Highlights the price phrase inside the full sentence. If the formatted
                    // sentence does not contain it, index is -1 and no span is set.
                    int index = friendCourseDesc.indexOf(friendCourse);
                    SpannableString spannableString = new SpannableString(friendCourseDesc);
                    if (index >= 0) {
                        spannableString.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.pink_ff008f)), index, index + friendCourse.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    captionBinding.tvCaption.setText(spannableString);
                    dialog1.addView(captionBinding.getRoot());
                    dialog1.addDivider();
                    dialog1.addPinkItem(buyText, v -> onFriendRequestClick(activity, v));
                    dialog1.addSpacer();
                    dialog1.addGrayItem(buyLaterText, v -> dismissDialog(dialog1, v));
                };

                BottomSelectDialog dialog = BottomSelectDialog.newInstance();
                dialog.onCreatedListener = listener;
                dialog.show(((MiVideoChatActivity) activity).getSupportFragmentManager(), "BottomSelectDialog");
                ConfigPreferences.getInstance().setBoolean("is_first_time_show_friend_tip_dialog", false);

            } else {
                onSendRequestFriend((MiVideoChatActivity) activity);
            }
        }
    }

    /**
     * All three entry points run the same startAnimator. It picks the direction from currentState
     * at the time the posted runnable runs.
     */
    private void startAnimatorFromDefault() {
        startAnimator();
    }

    private void startAnimatorFromMultiLine() {
        startAnimator();
    }

    private void startAnimatorFromSingleLine() {
        startAnimator();
    }

    /**
     * Runs on the main thread with the friendship result. Non-friends get a toast; otherwise the
     * bar opens in multi-line input with the reply text filled in and the caret after the last
     * character.
     */
    private void onReplyFriendChecked(ReplyItem replyItem, FriendStatus friendStatus) throws Exception {
        if (friendStatus == FriendStatus.NO_FRIEND) {
            Toast.makeText(App.instance, R.string.reply_friend_toast, Toast.LENGTH_SHORT).show();
        } else {
            setState(STATE_MULTI_LINE_INPUT, true);
            mEditText.setText(replyItem.text);
            mEditText.setSelection(replyItem.text.length());
        }
    }

    private static void showReplyFriendToast(Object throwable) throws Exception {
        Toast.makeText(App.instance, R.string.reply_friend_toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Progress rises toward 1. Gift, voice and video fade in with it while send and sticker fade
     * out as 1 minus it, and translate is held opaque. Gift and voice also scale up. For example,
     * at 0.25 in LTR the edit text sits at 0.75 × -72dp = -54dp.
     */
    void onDefaultAnimationUpdate(ValueAnimator valueAnimator) {
        currentProgress = (float) valueAnimator.getAnimatedValue();

        if (useAlphaAnim) {
            mChatFooterBinding.giftButton.setAlpha(currentProgress);
            mChatFooterBinding.voiceButton.setAlpha(currentProgress);
            mChatFooterBinding.sendButton.setAlpha(1 - currentProgress);
            mChatFooterBinding.stickerButton.setAlpha(1 - currentProgress);
            mChatFooterBinding.translateToggle.setAlpha(1f);
            mChatFooterBinding.videoButton.setAlpha(currentProgress);
        }
        mChatFooterBinding.giftButton.setScaleX(currentProgress);
        mChatFooterBinding.giftButton.setScaleY(currentProgress);
        mChatFooterBinding.voiceButton.setScaleX(currentProgress);
        mChatFooterBinding.voiceButton.setScaleY(currentProgress);

        // In RTL the sign is flipped so the slide still points toward the start edge.
        if (UIHelper.isRTL(getContext())) {
            mChatFooterBinding.editText.setTranslationX((1 - currentProgress) * -editTranslationX);
        } else {
            mChatFooterBinding.editText.setTranslationX((1 - currentProgress) * editTranslationX);
        }

    }

    /**
     * Same mapping as the default update, except that the translate toggle fades with progress
     * instead of staying opaque while the bar moves toward 0.
     */
    void onInputAnimationUpdate(ValueAnimator valueAnimator) {
        currentProgress = (float) valueAnimator.getAnimatedValue();
        if (useAlphaAnim) {
            mChatFooterBinding.giftButton.setAlpha(currentProgress);
            mChatFooterBinding.voiceButton.setAlpha(currentProgress);
            mChatFooterBinding.translateToggle.setAlpha(currentProgress);
            mChatFooterBinding.sendButton.setAlpha(1 - currentProgress);
            mChatFooterBinding.stickerButton.setAlpha(1 - currentProgress);
            mChatFooterBinding.videoButton.setAlpha(currentProgress);
        }
        mChatFooterBinding.giftButton.setScaleX(currentProgress);
        mChatFooterBinding.giftButton.setScaleY(currentProgress);
        mChatFooterBinding.voiceButton.setScaleX(currentProgress);
        mChatFooterBinding.voiceButton.setScaleY(currentProgress);

        if (UIHelper.isRTL(getContext())) {
            mChatFooterBinding.editText.setTranslationX((1 - currentProgress) * -editTranslationX);
        } else {
            mChatFooterBinding.editText.setTranslationX((1 - currentProgress) * editTranslationX);
        }
    }

    /**
     * Shows the friend-request button only for NO_FRIEND and passes the status on to the
     * controller.
     */
    private void onFriendStatusLoaded(FriendStatus friendStatus) throws Exception {
        if (friendStatus != FriendStatus.NO_FRIEND) {
            mChatFooterBinding.friendRequestButton.setVisibility(GONE);
        } else {
            mChatFooterBinding.friendRequestButton.setVisibility(VISIBLE);
        }

        if (null != mInputStateController) {
            mInputStateController.setFriendStatus(friendStatus);
        }
    }

    private static void onFriendStatusError(Throwable throwable) throws Exception {
    }


    private void launchVideoCall() {
        notifyVideoRequest();

    }

    /**
     * These forwarders act only when a controller has been set; without one the tap is dropped.
     */
    private void notifyChangeGift() {
        if (mInputStateController != null) {
            mInputStateController.showGiftPanel();
        }
    }

    private void notifyChangeSticker() {
        if (mInputStateController != null) {
            mInputStateController.onStickerClick();
        }
    }

    private void notifyChangeToVoice() {
        if (mInputStateController != null) {
            mInputStateController.onVoiceClick();
        }
    }

    /**
     * Text that is empty after trimming is neither sent nor cleared. Otherwise the field is
     * cleared before forwarding, and the untrimmed text is sent. Without a controller the text
     * stays in the field.
     */
    private void notifyTextMessage() {
        TextInfo message = new TextInfo();
        int msgChatPrice = unitPrice.msgChatPrice;
        String msg = mEditText.getText().toString();
        message.text = msg;
        if (!TextUtils.isEmpty(msg.trim())) {
            if (mInputStateController != null) {
                resetEditText();
                mInputStateController.onTextMessage(message);
            }
        }
    }

    private void notifyVideoRequest() {
        if (mInputStateController != null) {
            mInputStateController.onVideoRequest();
        }
    }

    /**
     * The limit comes from the main info config and defaults to 0, in which case any list size
     * triggers the max-limit toast. For example, 3 replies against a limit of 5 pass on to the
     * storage check, and 5 against 5 stop.
     */
    private void onAddReplyClick() {
        if (replyConfig == null || replyConfig.replyList == null) {
            return;
        }
        VCProto.MainInfoResponse mainInfo = AppSession.getInstance().mainInfo;
        int icebreakerLimit = 0;
        if (mainInfo != null && mainInfo.peldaRioConfig != null) {
            icebreakerLimit = mainInfo.peldaRioConfig.messageLimit;
        }
        if (this.replyConfig.replyList.size() >= icebreakerLimit) {
            Toast.makeText(App.instance, getResources().getText(R.string.add_reply_max_limit), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!QuickReplyStorage.canRequestPeldaRio()) {
            Toast.makeText(App.instance, getResources().getText(R.string.can_not_add_reply), Toast.LENGTH_SHORT).show();
            return;
        }
        showAddReplyDialog();
    }

    private void onEditReplyClick() {
        if (replyConfig == null || replyConfig.replyList == null) {
            return;
        }
        showEditReplyDialog();
    }

    /**
     * After the guards, asks FriendManager for the current friendship on an IO thread and handles
     * the result on the main thread. The stream is bound to the activity's destroy, and any error
     * shows the same toast as the non-friend case.
     */
    @SuppressLint("CheckResult")
    private void onReplyTextClick(ReplyItem replyItem) {
        if (mChatFooterBinding == null || mEditText == null) {
            return;
        }
        if (replyConfig == null) {
            return;
        }
        if (!(getContext() instanceof MiVideoChatActivity)) {
            return;
        }
        if (!UIHelper.isActivityAlive(((MiVideoChatActivity) getContext()))) {
            return;
        }
        Observable<FriendStatus> statusObservable = FriendManager.requestFriendship(mTargetJid).compose(((MiVideoChatActivity<?>) getContext()).bindUntilDestroy()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The returned disposable is not kept, which is why CheckResult is suppressed. The stream
        // ends through bindUntilDestroy or on completion.
        new ObservableHide<>(statusObservable).subscribe(status -> onReplyFriendChecked(replyItem, status), MessageChatFooter::showReplyFriendToast, Functions.EMPTY_ACTION);
    }

    /**
     * When coins are short, opens the coin store instead of requesting. Otherwise it shows the
     * activity's loading state, which both callback paths hide again.
     */
    private void onSendRequestFriend(MiVideoChatActivity activity) {
        if (!checkCoinsEnough()) {
            EventReporter.reportSendMessageDeductingCoinsConfirmResult("message", mTargetJid, "gold_inadequate", false);
            CoinStoreFragment.launch(getContext(), "chatroom", mTargetJid);
        } else {
            activity.showLoading();
            friendRequestDisposable = FriendRequestManager.addFriendRequest("chat_room", mTargetJid, "none", "chatroom", new ApiCallback<FriendRelationship>() {
                @Override
                public void onSuccess(FriendRelationship data) {
                    Objects.toString(data);
                    activity.hideLoading();
                    SpannableString content;
                    // SEND_FRIEND shows a custom toast with the user name highlighted, FRIEND
                    // shows a plain toast, and any other result shows none.
                    if (data == FriendRelationship.SEND_FRIEND) {
                        String text = App.instance.getResources().getString(R.string.sent_friend_request_toast, userName);
                        int index = text.indexOf(userName);
                        content = new SpannableString(text);
                        if (index >= 0) {
                            content.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.colorAccent)), index, index + userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                        ToastHelper.makeToast(App.instance, content).show();

                    } else if (data == FriendRelationship.FRIEND) {
                        Toast.makeText(App.instance, getResources().getString(R.string.added_friend, userName), Toast.LENGTH_SHORT).show();
                    }
                    // Only SEND_FRIEND counts as success in the report. The coins-fail reason is
                    // filled in only for FRIEND_COINS_FAIL.
                    boolean success = data == FriendRelationship.SEND_FRIEND;
                    EventReporter.reportSendMessageDeductingCoinsConfirmResult("message", mTargetJid,
                            data == FriendRelationship.FRIEND_COINS_FAIL ? "coins fail" : "", success);
                    // Refreshes the account, so the balance reflects any deduction. It then marks
                    // the target as REQUEST_FRIEND, which hides the button for every successful
                    // response, whatever relationship it reports.
                    AppSession.getInstance().fetchAccountService(null);
                    updateFriendStatus(FriendStatus.REQUEST_FRIEND);
                }

                @Override
                public void onFail(String errorEventSuffix) {
                    activity.hideLoading();
                    EventReporter.reportSendMessageDeductingCoinsConfirmResult("message", mTargetJid, errorEventSuffix, false);
                }
            });
        }
    }

    /**
     * Inflates the layout into this view and wires every listener. Most other methods dereference
     * mChatFooterBinding or mEditText without a check, so this must run first.
     */
    public void bindUserUi() {
        mChatFooterBinding = (AbstractChatInputBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_chat_footer, this, true);

        mSend = mChatFooterBinding.sendButton;
        mEditText = mChatFooterBinding.editText;

        // Gaining focus tells the controller first. If the bar was in single-line input, it then
        // expands to multi-line with animation.
        mEditText.setOnFocusChangeListener((view, b) -> {
            if (b) {
                if (mInputStateController != null) {
                    mInputStateController.focusInput();
                }
            }
            if (b && currentState == STATE_SINGLE_LINE_INPUT) {
                setState(STATE_MULTI_LINE_INPUT, true);
            }
        });
        mChatFooterBinding.sendButton.setOnClickListener(this);
        mChatFooterBinding.voiceButton.setOnClickListener(this);
        mChatFooterBinding.giftButton.setOnClickListener(this);
        mChatFooterBinding.videoButton.setOnClickListener(this);
        mChatFooterBinding.editText.addTextChangedListener(this);
        mChatFooterBinding.stickerButton.setOnClickListener(this);
        // Seeds the toggle from the current translate setting. Later changes arrive through
        // onConfigurationChange.
        mChatFooterBinding.translateToggle.onChecked(TranslateSettings.getInstance().isOpen, false);
        mChatFooterBinding.translateToggle.setOnClickListener(MessageChatFooter::toggleTranslate);

        mChatFooterBinding.videoButton.setImageResource(R.drawable.btn_messages_video);
        mChatFooterBinding.videoButton.setVisibility(VISIBLE);
        mChatFooterBinding.friendRequestButton.setOnClickListener(v -> onFriendButtonClick(v));
        // Returns early unless setTargetJid has already been called.
        updateFriendStatus();
        // Applies the current state, STATE_DEFAULT unless set earlier, without animation.
        updateState(false);
        FriendManager.getInstance().addListener(this);
        mChatFooterBinding.addReplyButton.setOnClickListener(this);
        mChatFooterBinding.foldButton.setOnClickListener(this);
        mChatFooterBinding.emptyAddReplyButton.setOnClickListener(this);
        initReplyText();
    }

    /**
     * Safe to call before bindUserUi, in which case it does nothing.
     */
    public void closeReplyList() {
        if (mChatFooterBinding == null) {
            return;
        }
        replyListOpen = false;
        updateReplyListStatus();
    }

    /**
     * Removes the text and focus listeners, disposes both stored subscriptions, unregisters from
     * config and friend updates, stops any animation and clears the touch listener.
     */
    public void destroy() {
        if (mChatFooterBinding != null) {
            mChatFooterBinding.editText.removeTextChangedListener(this);
            mChatFooterBinding.editText.setOnFocusChangeListener(null);
        }
        if (friendRelationDisposable != null) {
            friendRelationDisposable.dispose();
        }
        if (friendRequestDisposable != null) {
            friendRequestDisposable.dispose();
        }
        ConfigPreferences.getInstance().removeOnConfigChangeListener(this);
        FriendManager.getInstance().removeListener(this);
        cancelAnimator();
        detach(null);
    }


    public View getFocusView() {
        return mEditText;
    }

    public int getState() {
        return currentState;
    }

    @Override
    public boolean interceptTrack(String trackService) {

        return false;

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Every tap is ignored while the target is blocked. The do/while(false) is a single pass that
     * each branch leaves with break. Send and sticker first give the profile-completion check a
     * chance to take over, and they act only when it returns false. Voice requests RECORD_AUDIO
     * with request code 3 when missing, and the next tap after the grant opens voice.
     */
    @Override
    public void onClick(View v) {
        if (com.pelvario.live.chat.module.api.ApiHelper.isBlocked(mTargetJid)) {
            return;
        }
        int id = v.getId();
        do {
            if (id == R.id.send) {
                if (!AppSession.getInstance().openCompleteProfileIfNeeded(getContext(), "chatroom", "send_message")) {
                    notifyTextMessage();
                }
                break;
            } else if (id == R.id.video) {
                launchVideoCall();
                break;
            } else if (id == R.id.sticker) {
                if (!AppSession.getInstance().openCompleteProfileIfNeeded(getContext(), "chatroom", "send_message")) {
                    notifyChangeSticker();
                }
                break;
            } else if (id == R.id.gift) {
                notifyChangeGift();
                break;
            } else if (id == R.id.voice) {
                boolean hasPermission = PermissionHelper.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO);
                if (!hasPermission) {
                    PermissionHelper.requestPermission((Activity) getContext(), null, 3, Manifest.permission.RECORD_AUDIO);
                } else {
                    notifyChangeToVoice();
                }
                break;
            } else if (id == R.id.btn_add_reply || id == R.id.empty_add_reply) {
                onAddReplyClick();
                break;
            } else if (id == R.id.btn_edit_reply) {
                onEditReplyClick();
                break;
            } else if (id == R.id.btn_reply_list) {
                onReplyListClick();
                break;
            } else if (id == R.id.btn_fold) {
                if (mChatFooterBinding == null) {
                    return;
                }
                setState(MessageChatFooter.STATE_DEFAULT, true);
                break;
            }
        } while (false);

    }

    /**
     * For the quick-reply key, the current config is serialized and compared with the stored JSON,
     * so the list is rebuilt only when they differ. When no config was loaded yet, it is just
     * loaded without refreshing the list. The translate key mirrors the stored flag onto the
     * toggle.
     */
    @Override
    public void onConfigurationChange(ConfigPreferences.ConfigKey<?> configKey) {
        if (configKey == null) {
            return;
        }
        if (TextUtils.equals(configKey.key, "user_quick_reply")) {
            if (replyConfig == null) {
                replyConfig = QuickReplyStorage.getQuickReplies();
            } else {
                String replyJson = null;
                if (replyConfig != null) {
                    replyJson = new Gson().toJson(replyConfig);
                }
                if (!TextUtils.equals(replyJson, ConfigPreferences.getInstance().getString("user_quick_reply"))) {
                    replyConfig = QuickReplyStorage.getQuickReplies();
                    updateReplyList();
                }
            }
        } else if (configKey.matches("is_open_translate")) {
            if (ConfigPreferences.getInstance().getBooleanValue("is_open_translate")) {
                if (mChatFooterBinding != null) {
                    mChatFooterBinding.translateToggle.onChecked(true, true);
                }
            } else {
                if (mChatFooterBinding != null) {
                    mChatFooterBinding.translateToggle.onChecked(false, true);
                }
            }
        }
    }

    /**
     * Detaching runs the full teardown, so this view does not keep receiving friend or config
     * callbacks while off screen.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    /**
     * Reacts only to events for the current target and re-queries the relationship. Events
     * arriving before a target is set are ignored.
     */
    @Override
    public void onFriend(String jid, String gender) {
        if (TextUtils.isEmpty(mTargetJid)) {
            return;
        }
        if (TextUtils.equals(mTargetJid, jid)) {
            updateFriendStatus();
        }
    }

    @Override
    public void onFriendRejected(String jid, String giftId) {

    }

    @Override
    public void onFriendRequest(String jid, String gender) {

    }

    /**
     * Handles taps on quick-reply rows by their status. 1 and -1 show different refusal toasts, 2
     * goes on to the friendship check, and any other status is ignored.
     */
    @Override
    public void onItemClick(Object item) {
        if (item instanceof ReplyItem) {
            if (mChatFooterBinding == null) {
                return;
            }
            if (replyConfig == null) {
                return;
            }
            ReplyItem replyItem = (ReplyItem) item;
            switch (replyItem.status) {
                case 1:
                    Toast.makeText(App.instance, getResources().getText(R.string.can_not_use_reply), Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(App.instance, getResources().getText(R.string.reply_review_rejected), Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    onReplyTextClick(replyItem);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * After each layout, the voice button's bounds in window coordinates are pushed to the touch
     * listener. For example, a 48×48 button at (20, 1800) gives the rectangle (20, 1800, 68,
     * 1848). Any exception here is swallowed.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mChatFooterBinding != null) {
            try {
                mChatFooterBinding.voiceButton.getLocationInWindow(pos);
                triggerRect.left = pos[0];
                triggerRect.top = pos[1];
                triggerRect.right = pos[0] + mChatFooterBinding.voiceButton.getMeasuredWidth();
                triggerRect.bottom = pos[1] + mChatFooterBinding.voiceButton.getMeasuredHeight();
                if (listener != null) {
                    listener.triggerChanged(triggerRect.left, triggerRect.top, triggerRect.right, triggerRect.bottom);
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Toggles the reply panel. When it closes, the bar returns to multi-line input and focuses it,
     * which needs a controller set.
     */
    public void onReplyListClick() {
        if (mChatFooterBinding == null) {
            return;
        }
        replyListOpen = !replyListOpen;
        updateReplyListStatus();
        if (!replyListOpen) {
            setState(MessageChatFooter.STATE_MULTI_LINE_INPUT, true);
            mInputStateController.focusInput();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The send background switches as soon as the trimmed text becomes empty or non-empty,
     * matching the rule notifyTextMessage uses for sending.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String content = s.toString();
        if (TextUtils.isEmpty(content.trim())) {
            mSend.setBackgroundResource(R.drawable.btn_messages_sent);
        } else {
            mSend.setBackgroundResource(R.drawable.selector_message_send);
        }
    }

    public void onTimeOut() {
        isTimeOut = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onUnfriend(String string) {
        if (TextUtils.isEmpty(mTargetJid)) {
            return;
        }
        if (TextUtils.equals(mTargetJid, string)) {
            updateFriendStatus();
        }

    }

    /**
     * Focusing runs the focus listener, which informs the controller and may expand single-line
     * input.
     */
    public void requestViewFocus() {
        mEditText.requestFocus();
    }

    private void resetEditText() {
        mEditText.setText("");
    }

    public void setAnchorInfo(VCProto.UnitPrice unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setInputStateController(MiMessageUserFragment.InputStateController inputStateController) {
        this.mInputStateController = inputStateController;
    }

    /**
     * The non-animated equivalent of the default animation's end state, including visibility of
     * every control.
     */
    private void setToDefault() {
        if (useAlphaAnim) {
            mChatFooterBinding.translateToggle.setAlpha(1.0f);
        }
        mChatFooterBinding.translateToggle.setVisibility(VISIBLE);
        mChatFooterBinding.giftButton.setVisibility(VISIBLE);
        mChatFooterBinding.voiceButton.setVisibility(VISIBLE);
        if (useAlphaAnim) {
            mChatFooterBinding.videoButton.setImageAlpha(255);
        }
        mChatFooterBinding.videoButton.setVisibility(VISIBLE);
        if (useAlphaAnim) {
            mChatFooterBinding.stickerButton.setImageAlpha(0);
        }
        mChatFooterBinding.stickerButton.setVisibility(GONE);
        mChatFooterBinding.sendButton.setVisibility(GONE);
        mChatFooterBinding.editText.setVisibility(VISIBLE);
        mChatFooterBinding.editText.setSingleLine(true);
        mChatFooterBinding.giftButton.setScaleX(1.0f);
        mChatFooterBinding.giftButton.setScaleY(1.0f);
        mChatFooterBinding.voiceButton.setScaleX(1.0f);
        mChatFooterBinding.voiceButton.setScaleY(1.0f);
    }

    /**
     * The state is stored before updateState, because the animated path reads currentState when
     * its posted runnable runs.
     */
    public void setState(int state, boolean isAnimate) {
        currentState = state;
        updateState(isAnimate);
    }

    public void setTargetJid(String targetJid) {
        this.mTargetJid = targetJid;
    }

    /**
     * The non-animated equivalent of the input end state. The argument picks single-line or
     * multi-line editing.
     */
    private void setToInput(boolean isSingleLine) {
        if (useAlphaAnim) {
            mChatFooterBinding.translateToggle.setAlpha(0.0f);
        }
        mChatFooterBinding.translateToggle.setVisibility(GONE);
        mChatFooterBinding.giftButton.setVisibility(GONE);
        mChatFooterBinding.voiceButton.setVisibility(GONE);
        if (useAlphaAnim) {
            mChatFooterBinding.videoButton.setImageAlpha(0);
        }
        mChatFooterBinding.videoButton.setVisibility(GONE);
        if (useAlphaAnim) {
            mChatFooterBinding.stickerButton.setImageAlpha(255);
        }
        mChatFooterBinding.stickerButton.setVisibility(VISIBLE);
        mChatFooterBinding.sendButton.setVisibility(VISIBLE);
        mChatFooterBinding.editText.setVisibility(VISIBLE);
        mChatFooterBinding.editText.setSingleLine(isSingleLine);
        mChatFooterBinding.giftButton.setScaleX(0.0f);
        mChatFooterBinding.giftButton.setScaleY(0.0f);
        mChatFooterBinding.voiceButton.setScaleX(0.0f);
        mChatFooterBinding.voiceButton.setScaleY(0.0f);
    }

    /**
     * Does nothing before bindUserUi. Returning false keeps the button's own click handling, which
     * is how a missing permission reaches onClick and gets requested. Without the permission,
     * events are not forwarded at all.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setTouchDispatcher(View host) {
        if (mChatFooterBinding != null) {
            mChatFooterBinding.voiceButton.setOnTouchListener((v, event) -> {
                if (null != event && null != getContext()) {
                    boolean hasPermission = PermissionHelper.hasPermission(getContext(), Manifest.permission.RECORD_AUDIO);
                    if (!hasPermission) {
                        return false;
                    }
                    // During a timeout, non-UP events are consumed and withheld from the host. The
                    // UP then falls through, clears the flag and is forwarded.
                    if (isTimeOut && event.getAction() != MotionEvent.ACTION_UP) {
                        return true;
                    }
                    isTimeOut = false;
                    host.dispatchTouchEvent(event);
                }
                return false;
            });
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * A failure in show is ignored, and the click event is still reported afterward.
     */
    private void showAddReplyDialog() {
        if (!UIHelper.isValidActivity(getContext())){
            return;
        }
        AddReplyDialog dialog = new AddReplyDialog();
        dialog.setArguments(new Bundle());
        try {
            dialog.show(((MiVideoChatActivity) getContext()).getSupportFragmentManager(), AddReplyDialog.class.getName());
        } catch (Exception ignored) {
        }
        EventParams params = EventReporter.createParams();
        params.put("user_jid", AppSession.getMyJid());
        EventReporter.reportEvent("event_add_to_click", params);
    }

    /**
     * Like showAddReplyDialog but for editing, with no event reported. It returns quietly when the
     * context is not a usable activity.
     */
    private void showEditReplyDialog() {
        if (!UIHelper.isValidActivity(getContext())){
            return;
        }
        PeldaRioDialog dialog = new PeldaRioDialog();
        dialog.setArguments(new Bundle());
        try{
            dialog.show(((MiVideoChatActivity) getContext()).getSupportFragmentManager(), PeldaRioDialog.class.getName());
        }catch (Exception e){

        }
    }

    /**
     * Only the three known states start an animator; any other value leaves the layout as it is.
     */
    private void startAnimator() {
        if (currentState == STATE_DEFAULT) {
            startDefaultStateAnimator();
        } else if (currentState == STATE_MULTI_LINE_INPUT || currentState == STATE_SINGLE_LINE_INPUT) {
            startInputStateAnimator();
        }

    }

    /**
     * Animates from currentProgress up to 1 over the remaining share of 200ms: from 0.4 it runs
     * 120ms, and from 1 it runs 0ms. The guideline jumps to 108dp at the start, and the -72dp × (1
     * - progress) translation keeps the edit text visually in place, sliding it as progress rises.
     */
    private void startDefaultStateAnimator() {
        cancelAnimator();
        if (useAlphaAnim) {
            mChatFooterBinding.sendButton.setImageAlpha(255);
            mChatFooterBinding.videoButton.setImageAlpha(255);
            mChatFooterBinding.translateToggle.setAlpha(0f);
        } else {
            mChatFooterBinding.translateToggle.setVisibility(VISIBLE);
            mChatFooterBinding.stickerButton.setVisibility(GONE);
            mChatFooterBinding.videoButton.setVisibility(VISIBLE);
            mChatFooterBinding.sendButton.setVisibility(GONE);
        }
        progressValueAnimator = ValueAnimator.ofFloat(currentProgress, 1f);
        progressValueAnimator.setDuration((long) (ANIMATE_DURATION * (1 - currentProgress)));
        progressValueAnimator.addUpdateListener(this::onDefaultAnimationUpdate);
        progressValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mChatFooterBinding.translateToggle.setVisibility(VISIBLE);
                mChatFooterBinding.videoButton.setVisibility(VISIBLE);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mChatFooterBinding.inputContainer);
                // start margin of the input field
                constraintSet.setGuidelineBegin(R.id.guideline_edit, defaultMarginBegin);
                constraintSet.applyTo(mChatFooterBinding.inputContainer);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mChatFooterBinding.giftButton.setScaleX(1.0f);
                mChatFooterBinding.giftButton.setScaleY(1.0f);
                mChatFooterBinding.voiceButton.setScaleX(1.0f);
                mChatFooterBinding.voiceButton.setScaleY(1.0f);
                mChatFooterBinding.editText.setTranslationX(0.0f);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mChatFooterBinding.inputContainer);
                constraintSet.setGuidelineBegin(R.id.guideline_edit, defaultMarginBegin);
                constraintSet.applyTo(mChatFooterBinding.inputContainer);
                mChatFooterBinding.sendButton.setVisibility(GONE);
                mChatFooterBinding.stickerButton.setVisibility(GONE);
            }
        });
        progressValueAnimator.start();
    }

    /**
     * Animates from currentProgress down to 0 for 200 × progress ms, so 200ms from the default
     * layout. The guideline moves to 36dp only at the end. By then the translation is the full
     * -72dp on a 108dp guideline, an effective 36dp, so resetting it to 0 lands on the same spot.
     */
    private void startInputStateAnimator() {
        cancelAnimator();
        if (useAlphaAnim) {
            mChatFooterBinding.translateToggle.setAlpha(1f);
            mChatFooterBinding.sendButton.setImageAlpha(255);
            mChatFooterBinding.stickerButton.setImageAlpha(255);
            mChatFooterBinding.videoButton.setImageAlpha(255);
        } else {
            mChatFooterBinding.translateToggle.setVisibility(GONE);
            mChatFooterBinding.stickerButton.setVisibility(VISIBLE);
            mChatFooterBinding.videoButton.setVisibility(GONE);
            mChatFooterBinding.sendButton.setVisibility(VISIBLE);
        }
        progressValueAnimator = ValueAnimator.ofFloat(currentProgress, 0f);
        progressValueAnimator.setDuration((long) (ANIMATE_DURATION * (currentProgress)));
        progressValueAnimator.addUpdateListener(this::onInputAnimationUpdate);
        progressValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mChatFooterBinding.translateToggle.setVisibility(VISIBLE);
                mChatFooterBinding.sendButton.setVisibility(VISIBLE);
                mChatFooterBinding.stickerButton.setVisibility(VISIBLE);
                mChatFooterBinding.videoButton.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mChatFooterBinding.giftButton.setScaleX(0.0f);
                mChatFooterBinding.giftButton.setScaleY(0.0f);
                mChatFooterBinding.voiceButton.setScaleX(0.0f);
                mChatFooterBinding.voiceButton.setScaleY(0.0f);
                mChatFooterBinding.editText.setTranslationX(0.0f);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mChatFooterBinding.inputContainer);
                constraintSet.setGuidelineBegin(R.id.guideline_edit, inputMarginBegin);
                constraintSet.applyTo(mChatFooterBinding.inputContainer);
                mChatFooterBinding.translateToggle.setVisibility(GONE);
                mChatFooterBinding.videoButton.setVisibility(GONE);
            }
        });
        progressValueAnimator.start();
    }

    /**
     * Hides the button first in both branches. For known friends it reports FRIEND at once;
     * otherwise an asynchronous lookup decides, and onFriendStatusLoaded shows the button only for
     * NO_FRIEND. Errors leave it hidden.
     */
    @SuppressLint("CheckResult")
    private void updateFriendStatus() {
        if (mChatFooterBinding == null) {
            return;
        }
        if (TextUtils.isEmpty(mTargetJid)) {
            return;
        }
        if (UIHelper.isFriend(mTargetJid)) {
            mChatFooterBinding.friendRequestButton.setVisibility(GONE);
            if (null != mInputStateController) {
                mInputStateController.setFriendStatus(FriendStatus.FRIEND);
            }
        } else {
            mChatFooterBinding.friendRequestButton.setVisibility(GONE);
            friendRelationDisposable = ((Observable<FriendStatus>) FriendManager.getInstance()
                    .requestFriendship(mTargetJid))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onFriendStatusLoaded, MessageChatFooter::onFriendStatusError, Functions.EMPTY_ACTION);

        }
    }

    /**
     * Synchronous variant used after a request. Any status other than NO_FRIEND, FRIEND and
     * REQUEST_FRIEND leaves visibility unchanged, but every status is still passed to the
     * controller.
     */
    private void updateFriendStatus(FriendStatus status) {
        switch (status) {
            case FRIEND:
            case REQUEST_FRIEND:
                mChatFooterBinding.friendRequestButton.setVisibility(GONE);
                break;
            case NO_FRIEND:
                mChatFooterBinding.friendRequestButton.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
        if (null != mInputStateController) {
            mInputStateController.setFriendStatus(status);
        }
    }


    /**
     * Height is 44dp per reply plus one extra row, clamped between 96dp and 200dp. For example, 1
     * reply gives 88dp, raised to 96dp; 3 replies give 176dp; 5 replies give 264dp, capped at
     * 200dp. An empty list gets 96dp and shows the empty add button instead of the list.
     */
    private void updateReplyList() {
        if (adapter != null) {
            adapter.items = new ArrayList<>(replyConfig.replyList);
            adapter.notifyDataSetChanged();
        }
        int screenHeight = DensityUtils.dp(200);
        int minCardHeight = DensityUtils.dp(96);
        int expectHeight = DensityUtils.dp(44) * (this.replyConfig.replyList.size() + 1);
        int replyHeight = Math.min(screenHeight, Math.max(expectHeight, minCardHeight));
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) this.mChatFooterBinding.replyListContainer.getLayoutParams();
        lp.height = replyHeight;
        this.mChatFooterBinding.replyListContainer.setLayoutParams(lp);
        if (replyConfig == null || replyConfig.replyList == null || replyConfig.replyList.isEmpty()) {
            this.mChatFooterBinding.editReplyButton.setVisibility(GONE);
            this.mChatFooterBinding.replyRecycler.setVisibility(GONE);
            this.mChatFooterBinding.emptyAddReplyButton.setVisibility(VISIBLE);
        } else {
            this.mChatFooterBinding.editReplyButton.setVisibility(VISIBLE);
            this.mChatFooterBinding.replyRecycler.setVisibility(VISIBLE);
            this.mChatFooterBinding.emptyAddReplyButton.setVisibility(GONE);
        }
    }

    /**
     * Whether the reply panel is shown. It is changed only by onReplyListClick and closeReplyList.
     */
    private boolean replyListOpen = false;

    /**
     * Applies replyListOpen to the panel, reports a page-show event on each opening and tells the
     * controller the new state.
     */
    private void updateReplyListStatus() {
        if (this.mChatFooterBinding == null) {
            return;
        }
        if (replyListOpen) {
            this.mChatFooterBinding.replyListContainer.setVisibility(VISIBLE);
            EventParams params = EventReporter.createParams();
            params.put("user_jid", AppSession.getMyJid());
            EventReporter.reportEvent("event_peldario_page_show", params);
        } else {
            this.mChatFooterBinding.replyListContainer.setVisibility(GONE);
        }
        if (this.mInputStateController != null) {
            this.mInputStateController.onPeldaRioListStatus(this.replyListOpen);
        }
    }


    private void updateState(boolean isAnimate) {
        switch (currentState) {
            case STATE_DEFAULT:
                changeToDefaultMode(isAnimate);
                break;
            case STATE_MULTI_LINE_INPUT:
                changeToInputModeMultiLines(isAnimate);
                break;
            case STATE_SINGLE_LINE_INPUT:
                changeToInputModeSingleLine(isAnimate);
                break;
        }

    }

    /**
     * Reused by onLayout, which overwrites them on every pass.
     */
    final Rect triggerRect = new Rect();
    final int[] pos = new int[2];

    @Override
    public void attach(TouchListener listener) {
        this.listener = listener;
    }

    /**
     * The argument is ignored and any listener is cleared.
     */
    @Override
    public void detach(TouchListener listener) {
        this.listener = null;
    }

    /**
     * None of the constructors inflate anything; bindUserUi must be called before the view is
     * used.
     */
    public MessageChatFooter(Context context) {
        super(context);
    }

    public MessageChatFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageChatFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
