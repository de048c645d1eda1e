/*
 * Chat screen that picks one of three message fragments from intent extras and the current user's
 * role, and installs it into the chat_content container before setup returns. It reports a show
 * event when a source is given. The static start helpers pack the target JID, source and root into
 * the intent. onNewIntent reruns the same setup with the new intent. Back presses go to the
 * fragment first, and finishing clears the voice replay cache and the chat manager's current
 * contact.
 */
package com.pelvario.live.chat.module.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.EventParamsHelper;
import androidx.fragment.app.FragmentManager;

import account.AppSession;
import analytics.EventReporter;
import chat.anchor.MessageAnchorFragment;
import chat.anchor.MyManagerMessageFragment;
import app.chat.util.ChatUtils;
import app.databinding.SingleViewBinding;
import app.permission.PermissionDialogLauncher;
import events.EventParams;
import app.chat.message.ChatManager;
import permission.PermissionHelper;
import settings.AppSettings;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.pelvario.live.chat.ui.widgets.recorder.VoiceLineReplayView;
import com.pelvario.live.chat.utility.UIHelper;

import java.util.ArrayList;

/**
 * Chat Activity: hosts the message fragment for the target JID.
 */
public class MiMessageChatActivity extends MiVideoChatActivity<SingleViewBinding> implements PermissionHelper.PermissionCallback {

    public static final int TYPE_ONE_TO_ONE = 0;

    /**
     * Assigned on every init call; onBackPressed dereferences it.
     */
    public MiAbsMessageFragment contentFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_chat;
    }


    @Override
    public final void finish() {
        super.finish();
        // Clears state held outside this activity for the chat: cached voice replays and the chat
        // manager's current contact.
        VoiceLineReplayView.RecessionCache.recessionCache.clear();
        ChatManager.getInstance().contact = null;
    }


    @Override
    public final void init() {
        String targetJid = getIntent().getStringExtra("TARGET_JID");
        boolean isIsManager = getIntent().getBooleanExtra("IS_MANAGER", false);
        // The choice is made in this order: the manager flag, then the help or pay-help service
        // JIDs, then the user's role. Roles 102 and 1 get the anchor fragment; everyone else,
        // including a null user, gets the user fragment.
        if (isIsManager) {
            contentFragment = new MyManagerMessageFragment();
        } else {
            if (TextUtils.equals(XMPPManager.shared().getHelpServiceName(), targetJid) ||
                    TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), targetJid)
            ) {
                contentFragment = new MessageAnchorFragment();
            } else {
                VCProto.UserInfo user = AppSession.getInstance().getUserInfoCopy();
                if (user != null && (user.role == 102 || user.role == 1)) {
                    contentFragment = new MessageAnchorFragment();
                } else {
                    contentFragment = new MiMessageUserFragment();
                }
            }
        }
        MiAbsMessageFragment fragment = contentFragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tagged with the fragment's class name; replace removes any fragment left by an earlier
        // init.
        transaction.replace(R.id.chat_content, fragment, fragment.getClass().getName());
        // commitAllowingStateLoss commits even if the activity state has already been saved,
        // instead of throwing.
        transaction.commitAllowingStateLoss();
        // Running pending transactions now means the fragment is attached before init returns.
        getSupportFragmentManager().executePendingTransactions();

        String source = getIntent().getStringExtra("SOURCE");
        if (!TextUtils.isEmpty(source)) {
            String target_jid = getIntent().getStringExtra("TARGET_JID");
            EventParams params = EventParamsHelper.createParams("source", source,
                    "target_jid", target_jid);
            // is_goddess and friend_state are both computed from the target JID at the moment of
            // reporting.
            params.put("is_goddess", UIHelper.isAnchor(target_jid));
            params.put("friend_state", UIHelper.isFriend(target_jid) ? "friend" : "noFriend");
            EventReporter.reportEvent("event_chatroom_show", params);
        }

        // Attribution is reported only when the target is an anchor JID and the session is not
        // role three.
        if (AppSession.isAnchorJid(targetJid) && !AppSession.isRoleThree()){
            ChatUtils.reportAttribution(targetJid, root, source);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public final void onBackPressed() {
        // The activity closes only when the fragment's handleBackPressed returns true.
        if (contentFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }


    @Override
    @SuppressLint("CheckResult")
    public final void onResume() {
        super.onResume();
        counters.MessageCounter.getInstance().refresh();
    }

    public static void startWithSuperstar(Context context, int port, String targetJid, String source, String root) {
        Intent intent = new Intent(context, MiMessageChatActivity.class);
        intent.putExtra("TARGET_JID", targetJid);
        intent.putExtra("SOURCE", source);
        intent.putExtra("root", root);
        // Same extras as start, plus port stored under "superstar".
        intent.putExtra("superstar", port);
        context.startActivity(intent);
    }

    public static void start(Context context, String targetJid, String source, String root) {
        Intent intent = new Intent(context, MiMessageChatActivity.class);
        intent.putExtra("TARGET_JID", targetJid);
        intent.putExtra("SOURCE", source);
        intent.putExtra("root", root);
        context.startActivity(intent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before init, because init reads all of its extras from getIntent().
        setIntent(intent);
        init();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are passed to PermissionHelper with this activity as the callback.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, ArrayList granted) {
    }

    @Override
    public final void onPermissionsDenied(ArrayList deniedPermissions) {
        // A dialog appears only when the helper says a rationale should be shown for the denied
        // permissions.
        if (PermissionHelper.shouldShowRationale(this, deniedPermissions)) {
            PermissionDialogLauncher.show(this, deniedPermissions, "");
        }
    }
}
