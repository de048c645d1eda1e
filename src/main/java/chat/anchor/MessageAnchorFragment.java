/*
 * Chat screen for one conversation partner, built on MiAbsMessageFragment's hooks. bindAnchor
 * registers the fragment with the chat manager's message event subscriber and fills the header
 * with a name chosen from the target jid. It runs from initObservers, and again from
 * checkFriendState, which then loads messages. onDestroy removes the same listener, while
 * onMessageAdded, onItemUpdated and onHomeKeyPressed do nothing here.
 */
package chat.anchor;

import android.text.TextUtils;
import android.widget.ImageView;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.MessageChatBinding;

import account.AppSession;
import app.messages.items.ChatContact;
import app.task.MessageItem;
import app.chat.message.ChatManager;

public class MessageAnchorFragment extends MiAbsMessageFragment<MessageChatBinding> {

    /**
     * MyManagerMessageFragment overrides this, calls it first and then adjusts its own views on
     * top of what is set here.
     */
    public void bindAnchor() {
        // Pads the frame and the inner layout by the status bar height so content starts below the
        // status bar.
        applyStatusBarPadding(((MessageChatBinding) this.binding).frameLayout);
        ((MessageChatBinding) this.binding).relativeLayout.setPadding(0, this.statusBarHeight, 0, 0);
        // Paired with the removal in onDestroy; without that removal the destroyed fragment would
        // stay in the listener list.
        ChatManager.getInstance().getMessageEventSubscriber().listeners.add(this);
        String name = "";
        // The fixed jids are checked in order: the service jid gets the official label formatted
        // with the app name, the pay help service gets the recharge label, and the user's own jid
        // gets the my-manager label.
        if (TextUtils.equals(this.targetJid, serviceJid)) {
            name = App.instance.getResources().getString(R.string.official, App.instance.getResources().getString(R.string.app_name));
        } else if (TextUtils.equals(this.targetJid, XMPPManager.shared().getPayHelpServiceName())) {
            name = getString(R.string.recharge_service_name);
        } else if (TextUtils.equals(this.targetJid, AppSession.getInstance().getMyJid())) {
            name = getString(R.string.mine_my_manager);
        } else {
            // Any other jid uses the contact's profile for name and avatar; when the profile is
            // null the name stays empty and no icon is set.
            ChatContact chatContact = this.contact;
            UserProfile userProfile = chatContact.profile;
            if (userProfile != null) {
                name = userProfile.getName();
                ((MessageChatBinding) this.binding).header.setIcon(AppSession.resolveAvatarUrl(chatContact.profile));
            }
        }
        ((MessageChatBinding) this.binding).header.setTargetName(name);
        ((MessageChatBinding) this.binding).header.setTargetJid(this.targetJid);
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final void onHomeKeyPressed() {
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final void checkFriendState() {
        bindAnchor();
        loadMessages();
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final void initObservers() {
        bindAnchor();
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final void initContent() {
        UIHelper.fixStatusBar(((MessageChatBinding) this.binding).header);
        initRecyclerView(((MessageChatBinding) this.binding).recyclerView);
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final void refreshPeerInfo() {
        observeTargetThread();
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final int getLayoutId() {
        return R.layout.fragment_message_anchor;
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final ImageView getPropView() {
        return ((MessageChatBinding) this.binding).imageView;
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final void onDestroy() {
        super.onDestroy();
        ChatManager.getInstance().getMessageEventSubscriber().listeners.remove(this);
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final boolean isAvatarEnabled() {
        return true;
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final void onMessageAdded(MessageItem messageItem) {
    }

    @Override // com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment
    public final void onItemUpdated(MessageItem messageItem) {
    }
}
