/*
 * A header bar for a one-to-one chat screen that inflates an avatar-card layout into itself, shows
 * the partner's avatar, name and online status, and reacts to back, profile and report taps. A
 * back tap finishes the hosting activity. A profile tap also finishes it when source is "detail",
 * and otherwise opens the user detail screen. A report tap opens a bottom menu whose items lead to
 * a report dialog or to a block confirmation, and a successful block closes the screen. Online
 * status arrives through HasOnlineStatus.setOnlineStatus and is applied to the views on the UI
 * thread.
 */
package com.pelvario.live.chat.module.chat.header;


import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.mine.BlockHintDialog;
import com.pelvario.live.chat.module.mine.MiUserDetailActivity;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.utility.UIHelper;

import app.dialog.ReportDialog;

import app.databinding.AvatarCardBinding;

import imageloader.ImageLoader;

import status.HasOnlineStatus;
import status.OnlineStatus;
import status.OnlineStatusUtil;

import settings.AppSettings;

import account.AppSession;

/**
 * message chat界面顶部view
 */
public class MessageChatHeader extends FrameLayout implements View.OnClickListener, HasOnlineStatus {
    /**
     * This is public so subclasses such as ActivityViewHeader can compare click targets against
     * its buttons.
     */
    public AvatarCardBinding mChatHeaderBinding;

    private OnlineStatus onlineStatus = new OnlineStatus();
    /**
     * The chat partner's jid; profile and report taps return early while it is empty, and it is
     * passed to the report dialog and to the block call.
     */
    public String targetJid;
    /**
     * The last avatar url given to setIcon, handed on to the report dialog; it stays empty until
     * setIcon runs.
     */
    private String url = "";
    /**
     * When set to "detail", a profile tap finishes the current activity instead of starting a new
     * user detail screen.
     */
    private String source = "";
    public MessageChatHeader(Context context) {
        super(context);
        init();
    }

    public MessageChatHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageChatHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot set to true the layout becomes a child of this FrameLayout; every
        // constructor calls init, so the binding exists before any setter runs.
        mChatHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_chat_header, this, true);
        // The report button is not registered here; showReport attaches its listener and makes it
        // visible.
        mChatHeaderBinding.backButton.setOnClickListener(this);
        mChatHeaderBinding.profileButton.setOnClickListener(this);

        setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    public void setIcon(String url) {
        mChatHeaderBinding.avatarView.setVisibility(VISIBLE);
        ImageLoader.load(mChatHeaderBinding.avatarView, url);
        this.url = url;
    }

    public void setTargetName(String name) {
        // The name is stored in the binding's avatarUrl variable, which blockUser reads back for
        // the success toast text.
        mChatHeaderBinding.setAvatarUrl(name);
    }

    public void showReport() {
        mChatHeaderBinding.reportButton.setOnClickListener(this);
        mChatHeaderBinding.reportButton.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // This cast requires the hosting context to be a MiVideoChatActivity and throws
        // ClassCastException otherwise.
        if (v.getId() == mChatHeaderBinding.backButton.getId()) {
            ((MiVideoChatActivity)getContext()).finish();
        } else if (v.getId() == mChatHeaderBinding.profileButton.getId()) {
            if (getContext() == null || TextUtils.isEmpty(targetJid)) return;
            // There is no profile to open for the help service, the pay help service or the user's
            // own jid.
            if (TextUtils.equals(targetJid, XMPPManager.shared().getHelpServiceName())
                    || TextUtils.equals(targetJid, AppSession.getInstance().getMyJid())
                    || TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName())) {
                return;
            }
            if (TextUtils.equals(source, "detail")) {
                ((MiVideoChatActivity)getContext()).finish();
            } else {
                MiUserDetailActivity.start(getContext(), targetJid, "chatroom",
                        UIHelper.getRoot(getContext()));
            }
        } else if (v.getId() == R.id.report) {
            if (TextUtils.isEmpty(targetJid)) return;
            // A partner who is already blocked gets no menu.
            if (ApiHelper.isBlocked(targetJid)) {
                return;
            }
            if (getActivityOrNull() != null) {
                BottomSelectDialog dialog = BottomSelectDialog.newInstance();
                dialog.show(getActivityOrNull().getSupportFragmentManager(), "BottomSelectDialog");
                // show() only commits a fragment transaction, so assigning the listener right
                // after it still comes before the dialog is created.
                dialog.onCreatedListener = this::showBottomSelectItems;
            }
        }
    }

    /**
     * Opens the report dialog with the target jid, the tag "chatroom" and the avatar url from
     * setIcon.
     */
    private void showReportDialog(View v) {
        if (getActivityOrNull() != null) {
            ReportDialog dialog = ReportDialog.newInstance(targetJid, "chatroom", url);
            dialog.show(getActivityOrNull().getSupportFragmentManager(), "ReportFragment");
        }
    }

    private void blockUser(View v) {
        // This runs once the block confirmation is accepted, and the request is tied to the
        // activity's lifetime through bindUntilDestroy. On success it shows a toast with the
        // partner's name and finishes the activity; onFail does nothing, so the screen stays open.
        ApiHelper.blockUser(getActivityOrNull().bindUntilDestroy(), targetJid, new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void ret) {
                // The activity is checked again because the callback can arrive after it is no
                // longer valid.
                if (getActivityOrNull() != null) {
                    Toast.makeText(App.instance, getActivityOrNull().getString(R.string.block_success, mChatHeaderBinding.mAvatarUrl), Toast.LENGTH_SHORT).show();

                    getActivityOrNull().finish();
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    /**
     * An empty arguments bundle is set before show, and accepting the dialog calls blockUser.
     */
    private void showBlockConfirm(View v) {
        BlockHintDialog dialog = new BlockHintDialog();
        dialog.setArguments(new Bundle());
        dialog.clickListener = this::blockUser;
        dialog.show(getActivityOrNull().getSupportFragmentManager(), "BlockConfirmDialog");
    }

    /**
     * Builds the menu in this order: report, a divider, block, a spacer, then a grey cancel item
     * with no action.
     */
    private void showBottomSelectItems(BottomSelectDialog dialog) {
        dialog.addItem(getActivityOrNull().getString(R.string.report), this::showReportDialog);
        dialog.addDivider();
        dialog.addItem(getActivityOrNull().getResources().getString(R.string.block), this::showBlockConfirm);
        dialog.addSpacer();
        dialog.addGrayItem(getActivityOrNull().getString(R.string.cancel), null);
    }


    /**
     * Maps status.state to a colour and text: 1 is green with the online string, 2 is orange with
     * the busy string, 0 is grey with text from OnlineStatusUtil, and any other state hides the
     * status row. Each visible case sets the dot, the text colour and the text together and then
     * shows the container.
     */
    private void updateOnlineStatus(OnlineStatus status) {
        switch (status.state) {
            case 1: {
                int color = App.instance.getResources().getColor(R.color.green_03d95c);
                ColorDrawable background = new ColorDrawable(color);
                mChatHeaderBinding.statusIcon.setImageDrawable(background);
                mChatHeaderBinding.statusText.setTextColor(color);
                mChatHeaderBinding.statusText.setText(R.string.status_online);
                mChatHeaderBinding.statusContainer.setVisibility(VISIBLE);
                break;
            }

            case 2: {
                int color = App.instance.getResources().getColor(R.color.orange_ff7724);
                ColorDrawable background = new ColorDrawable(color);
                mChatHeaderBinding.statusIcon.setImageDrawable(background);
                mChatHeaderBinding.statusText.setTextColor(color);
                mChatHeaderBinding.statusText.setText(R.string.status_busy);
                mChatHeaderBinding.statusContainer.setVisibility(VISIBLE);
                break;
            }
            case 0: {
                int color = App.instance.getResources().getColor(R.color.grey_8d8d8d);
                ColorDrawable background = new ColorDrawable(color);
                mChatHeaderBinding.statusIcon.setImageDrawable(background);
                mChatHeaderBinding.statusText.setTextColor(color);
                // Only state 0 takes its text from the status object rather than from a fixed
                // string resource.
                mChatHeaderBinding.statusText.setText(OnlineStatusUtil.getStatusText(status));
                mChatHeaderBinding.statusContainer.setVisibility(VISIBLE);
                break;
            }

            default:
                mChatHeaderBinding.statusContainer.setVisibility(GONE);
                break;
        }
    }

    @Override
    public String getJid() {
        return targetJid;
    }

    @Override
    public OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public void setOnlineStatus(OnlineStatus status) {
        // The field is stored immediately so getOnlineStatus reflects it at once. post queues the
        // view update on this view's message queue, so the views change on the UI thread whichever
        // thread calls this.
        this.onlineStatus = status;
        post(() -> updateOnlineStatus(status));
    }

    /**
     * Returns null when UIHelper finds no valid activity for this view, or when the activity is
     * not a MiVideoChatActivity.
     */
    public MiVideoChatActivity<?> getActivityOrNull() {
        Activity act = UIHelper.getActivityFromView(this);
        if (UIHelper.isValidActivity(act) && act instanceof MiVideoChatActivity) {
            return (MiVideoChatActivity) act;
        }
        return null;
    }

    public void setTargetJid(String targetJid) {
        this.targetJid = targetJid;
    }

    public String getTargetJid() {
        return targetJid;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
