/*
 * Shows a chat bar for one target user whose send button opens a message screen, first sending a
 * paid friend request when the two are not yet friends. init stores the target and registers the
 * view with FriendManager, which reports friendship changes through onFriend and onUnfriend until
 * onDetachedFromWindow unregisters it. isFriend asks for the current friendship status and passes
 * the result to an optional ApiCallback. mFriendState decides the path onClick takes: friends and
 * pending requests go straight to startMessage, while others may see a confirm dialog before
 * addFriend sends the request and the chat opens.
 */
package com.pelvario.live.chat.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.model.FriendRelationship;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.friends.FriendRequestManager;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.Objects;

import account.AppSession;
import analytics.EventReporter;
import common.ApiExecutor;
import app.databinding.DualLayoutBinding;
import app.dialog.AddFriendDialog;
import friend.FriendManager;
import app.preferences.ConfigPreferences;
import app.fragments.FriendStatus;
import toast.ToastHelper;
import events.EventParams;

public class ChatBarView extends FrameLayout implements View.OnClickListener, FriendManager.FriendListener {

    /**
     * Id of the target user; every request, report and listener match in this class is keyed on
     * it, and onClick does nothing while it is empty.
     */
    private String targetJid;
    private String name;
    /**
     * Last known friendship state, set by isFriend results and onFriend; it starts as NO_FRIEND,
     * so clicks take the request path until a query answers.
     */
    private FriendStatus mFriendState = FriendStatus.NO_FRIEND;
    public DualLayoutBinding binding;
    /**
     * Copy of the last value passed to updateView.
     */
    private boolean isFriend;
    private String source;
    private VCProto.AccountInfo userAccountInfo;

    public ChatBarView(Context context) {
        this(context, null);
    }

    public ChatBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates view_chat_bar into this layout and keeps the binding for access to the send
        // button.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_chat_bar, this, true);
    }


    /**
     * Must run before the bar is used: it sets the target that onClick and the listener callbacks
     * compare against, and registers this view with FriendManager, matched by the removal in
     * onDetachedFromWindow.
     */
    public void init(String targetJid, String name, String source) {
        this.targetJid = targetJid;
        this.name = name;
        this.source = source;
        binding.sendButton.setOnClickListener(this);
        FriendManager.getInstance().addListener(this);
    }

    public void isFriend() {
        // Runs the friendship request asynchronously. On success the result is cast to
        // FriendStatus and stored; on failure only the view is updated, as not a friend. Either
        // way friendCallback, if set, receives the outcome.
        executor.ApiExecutor.execute(FriendManager.requestFriendship(targetJid),
                status -> {
                    mFriendState = (FriendStatus) status;
                    updateView(mFriendState == FriendStatus.FRIEND);
                    if (friendCallback != null) {
                        friendCallback.onSuccess( mFriendState == FriendStatus.FRIEND);
                    }
                },
                th -> {
                    updateView(false);
                    if (friendCallback != null) {
                        friendCallback.onFail(th.getMessage());
                    }
                });
    }

    /**
     * Optional observer of isFriend results; it receives true only for FriendStatus.FRIEND, not
     * for a pending request.
     */
    private ApiCallback<Boolean> friendCallback;

    public void setFriendCallback(ApiCallback<Boolean> friendCallback) {
        this.friendCallback = friendCallback;
    }


    private void updateView(boolean isFriend) {
        // Visibility depends only on whether the target is the signed-in user, in which case the
        // whole bar is hidden; the friendship flag is just stored.
        setVisibility(TextUtils.equals(targetJid, AppSession.getMyJid()) ? GONE : VISIBLE);
        this.isFriend = isFriend;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the listener added in init so FriendManager no longer calls into a detached
        // view.
        FriendManager.getInstance().removeListener(this);
    }

    /** The rows of the add-friend tip sheet: the tip view, OK and cancel. */
    public static void configureBottomDialog(View customView, MiVideoChatActivity activity, BottomSelectDialog created) {
        created.addView(customView);
        created.addDivider();
        created.addPinkItem(activity.getString(R.string.ok), null);
        created.addDivider();
        created.addGrayItem(activity.getString(R.string.cancel), null);
    }

    /**
     * Builds the same tip sheet as configureBottomDialog, adding the rows once the dialog reports
     * that it has been created.
     */
    private void showBottomDialog() {
        // getContext is cast to MiVideoChatActivity here and in the other handlers, so the bar has
        // to be hosted by that activity type.
        MiVideoChatActivity activity = (MiVideoChatActivity) getContext();
        View customView = View.inflate(activity, R.layout.header_detail_stranger, null);
        TextView tv = customView.findViewById(R.id.tv);
        tv.setText(activity.getString(R.string.add_friend_tip_des));

        BottomSelectDialog dialog = BottomSelectDialog.newInstance();
        dialog.onCreatedListener = created -> {
            created.addView(customView);
            created.addDivider();
            created.addPinkItem(activity.getString(R.string.ok), null);
            created.addDivider();
            created.addGrayItem(activity.getString(R.string.cancel), null);
        };
        dialog.show(activity.getSupportFragmentManager(), "BottomSelectDialog");
    }

    private void startMessage() {
        // When the source is chatroom, the host activity is finished instead of starting a new
        // chat screen.
        if (TextUtils.equals(source, "chatroom")) {
            ((MiVideoChatActivity) getContext()).finish();
            return;
        }

        MiMessageChatActivity.start(getContext(), targetJid, source, UIHelper.getRoot(getContext()));
    }

    private void addFriend() {
        ((MiVideoChatActivity) getContext()).showLoading(false);
        ApiCallback<FriendRelationship> callback = new ApiCallback<FriendRelationship>() {
            @Override
            public void onSuccess(FriendRelationship relation) {
                Objects.toString(relation);
                ((MiVideoChatActivity)getContext()).hideLoading();

                // A sent request shows a toast with the target's name tinted in the accent colour,
                // and disables the send button until onUnfriend enables it again.
                if (relation == FriendRelationship.SEND_FRIEND) {
                    String sendRequest = App.instance.getResources().getString(R.string.sent_friend_request_toast, name);
                    int index = sendRequest.indexOf(name);
                    SpannableString stringBuilder = new SpannableString(sendRequest);
                    // The span is skipped when the formatted string does not contain the name.
                    if (index >= 0) {
                        stringBuilder.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.colorAccent)),
                                index,
                                index + name.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    ToastHelper.makeToast(App.instance, stringBuilder).show();
                    binding.sendButton.setEnabled(false);
                }  else if (relation == FriendRelationship.FRIEND) {
                    String added = getResources().getString(R.string.added_friend, name);
                    Toast.makeText(App.instance,
                            added,
                            Toast.LENGTH_SHORT).show();
                    updateView(true);
                }
                // The result is reported for every relation, with the reason coins fail only for
                // FRIEND_COINS_FAIL; afterwards friendship is queried again and the main account
                // info is reloaded.
                EventReporter.reportSendMessageDeductingCoinsConfirmResult("details", targetJid, relation == FriendRelationship.FRIEND_COINS_FAIL?"coins fail":"",  relation == FriendRelationship.SEND_FRIEND);
                isFriend();
                AppSession.getInstance().loadMainInfo(null);
            }

            @Override
            public void onFail(String error) {
                ((MiVideoChatActivity)getContext()).hideLoading();
                // A failure only hides the loading indicator and reports the error; mFriendState
                // stays as it was.
                EventReporter.reportSendMessageDeductingCoinsConfirmResult("details", targetJid, error, false);
            }
        };

        // Sends a SEND_FRIEND request from the detail source; the outcome arrives in the callback
        // above.
        FriendRequestManager.sendFriendRequest(
                "detail",
                "detail",
                FriendRelationship.SEND_FRIEND.name(),
                false,
                false,
                "",
                "",
                "",
                targetJid,
                "",
                "none",
                "detail",
                callback
        );
    }

    private Dialog rechargeDialog;

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a target has been set.
        if (ApiExecutor.isJidEmpty(targetJid)) return;
        if (v.getId() == R.id.view_send) {
            // deduction_type records whether this click needs a paid request: no_need for friends
            // or pending requests, need otherwise.
            String deductionType = (mFriendState == FriendStatus.FRIEND || mFriendState == FriendStatus.REQUEST_FRIEND) ? "no_need" : "need";
            EventParams params = EventReporter.createParams();
            androidx.constraintlayout.helper.widget.EventReportHelpers.putWithOwnJid(params, "source", "details", "user_jid");
            params.put("target_jid", targetJid);
            // friend_type is filled in only for existing friends: goddess when the target is an
            // anchor, user otherwise.
            if (UIHelper.isFriend(targetJid)) {
                params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
            } else {
                params.put("friend_type", "");
            }
            params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
            params.put("is_goddess", UIHelper.isAnchor(targetJid));
            params.put("deduction_type", deductionType);
            EventReporter.reportEvent("event_send_messages_click", params);
            if (mFriendState == FriendStatus.FRIEND || mFriendState == FriendStatus.REQUEST_FRIEND) {
                startMessage();
            } else {
                // True only when the account and price info are loaded and the gem balance covers
                // requestFriendPrice; for example, a balance of 50 against a price of 60 gives
                // false.
                boolean b = AppSession.getInstance().getAccountInfoCopy() != null
                        && AppSession.getInstance().getAccountInfoCopy().userAccount != null
                        && AppSession.getInstance().getVeegoInfoCopy() != null
                        && AppSession.getInstance().getAccountInfoCopy().userAccount.gemsBalance >= AppSession.getInstance().getVeegoInfoCopy().requestFriendPrice;
                // The confirm dialog appears whenever the balance is short, but otherwise only
                // once, because the preference flag is set before it is shown; later clicks with
                // enough balance go straight to the request.
                if (!b || !ConfigPreferences.getInstance().getBooleanValue("has_show_send_message_coins_dialog")) {
                    ConfigPreferences.getInstance().setBoolean("has_show_send_message_coins_dialog", true);
                    Bundle bundle = new Bundle();
                    AddFriendDialog dialog = new AddFriendDialog();
                    dialog.setArguments(bundle);
                    dialog.actionListener = v1 -> {
                        EventReporter.reportSendMessageDeductingCoinsConfirm("detail_page", targetJid);
                        // The balance is checked again on confirm, since it may have changed while
                        // the dialog was open; a shortfall opens the coin store instead of sending
                        // the request.
                        boolean b1 = AppSession.getInstance().getAccountInfoCopy() != null
                                && AppSession.getInstance().getAccountInfoCopy().userAccount != null
                                && AppSession.getInstance().getVeegoInfoCopy() != null
                                && AppSession.getInstance().getAccountInfoCopy().userAccount.gemsBalance >= AppSession.getInstance().getVeegoInfoCopy().requestFriendPrice;
                        if (!b1) {
                            EventReporter.reportSendMessageDeductingCoinsConfirmResult("details", targetJid, "gold_inadequate", false);
                            CoinStoreFragment.open(getContext(), "detail", targetJid);
                            return;
                        }
                        // startMessage runs right after the request is sent, without waiting for
                        // its callback.
                        addFriend();
                        startMessage();
                    };
                    dialog.show(((MiVideoChatActivity) getContext()).getSupportFragmentManager(), "AddFriendDialog");

                    // Returning here means that, on this path, the request is sent only if the
                    // dialog is confirmed.
                    EventReporter.reportSendMessageDeductingCoins("detail_page", targetJid);
                    return;
                }

                addFriend();
                startMessage();
            }
        }
    }

    @Override
    public void onFriend(String jid, String name) {
        // Only changes for this bar's target matter; events for other users are ignored.
        if (TextUtils.equals(targetJid, jid)) {
            mFriendState = FriendStatus.FRIEND;
            updateView(true);
        }
    }

    @Override
    public void onUnfriend(String jid) {
        if (TextUtils.equals(targetJid, jid)) {
            // Shows the bar as not a friend and enables the send button again after a sent request
            // disabled it; mFriendState is left unchanged.
            updateView(false);
            if (binding != null) binding.sendButton.setEnabled(true);
        }
    }

    @Override
    public boolean interceptTrack(String jid) {
        // Returns false for every jid.
        return false;
    }

    @Override
    public void onFriendRequest(String jid, String name) {

    }

    @Override
    public void onFriendRejected(String jid, String name) {

    }
}
