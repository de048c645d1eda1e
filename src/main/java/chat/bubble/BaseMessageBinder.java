/*
 * Base for chat bubble binders in a delegate-driven RecyclerView adapter. Its convert and bind
 * overloads chain into the parent's convert, and the view type equals the layout id. Static
 * helpers choose bubble backgrounds, load the current contact's avatar and open that contact's
 * profile. The padding and avatar helpers read item.position as the bubble's place in a group (the
 * case labels name 0 full, 1 head, 2 bottom, 3 middle), and use the adapter position to add bottom
 * space on the last row.
 */
package chat.bubble;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.module.mine.MiUserDetailActivity;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import app.chat.image.FriendActionListener;
import app.chat.message.ChatManager;
import app.chat2.ChatTranslateInfo;
import app.peldario.QuickReplyStorage;
import app.messages.items.ChatContact;
import app.task.MessageItem;
import account.AppSession;
import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;
import settings.AppSettings;

public abstract class BaseMessageBinder<T, VDB extends ViewDataBinding> extends BaseItemDelegate<T, VDB> {
    // 消息间隔间隙
    public final int edgePadding = DensityUtils.dp(10);
    /**
     * Bottom space of 44dp under the last row when the ice-breaker condition holds.
     */
    public final int gapPadding = DensityUtils.dp(44);
    public final FriendActionListener listener;

    public BaseMessageBinder(FriendActionListener listener) {

        this.listener = listener;
    }

    /** Row binding hook of the bubble binders; the base binds the layout variable. */
    public void bind(ChatViewHolder<VDB> holder, T item) {
        super.convert(holder, item);
    }

    public void bind(RecyclerView.ViewHolder holder, Object item) {
        // The casts are unchecked, so a holder that is not a ChatViewHolder throws
        // ClassCastException. Subclasses can override either overload because convert enters
        // through this one first.
        bind((ChatViewHolder<VDB>) holder, (T) item);
    }

    @Override
    public void convert(ChatViewHolder<VDB> holder, T item) {
        // Casting to RecyclerView.ViewHolder selects the Object overload, so a call runs convert,
        // then bind(ViewHolder, Object), then bind(ChatViewHolder, T), then super.convert.
        bind((RecyclerView.ViewHolder) holder, item);
    }

    @Override
    public void onViewDetached(ChatViewHolder<VDB> holder) {
        // Forwards to the ViewHolder-typed hook, which does nothing unless a subclass overrides
        // it.
        onViewDetachedFromWindow(holder);
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    /** View type the bubble binders report; the delegate's getViewType under their name. */
    public int getItemType() {
        // The layout id doubles as the view type, so binders with different layouts get different
        // types. Overriding getItemType also changes getViewType.
        return getLayoutId();
    }

    @Override
    public int getViewType() {
        return getItemType();
    }
    /***************************************消息背景************************************************/
    public static void setupBubble(ViewGroup container, MessageItem item, boolean isMe) {
        // Refreshes position before the switch reads it.
        item.updateGroupPosition();
        // Position 1 gets the header drawable, and positions 0, 2 and 3 get the body drawable.
        // ChatTranslateInfo items use the gift variants. Position 4 and any other value leave the
        // background as it was.
        switch (item.position) {
            case 1:
                if (item instanceof ChatTranslateInfo) {
                    container.setBackgroundResource(isMe ? R.drawable.bubble_send_header_gift : R.drawable.bubble_receiver_header_gift);
                } else {
                    container.setBackgroundResource(isMe ? R.drawable.bubble_send_header : R.drawable.bubble_receiver_header);
                }
                break;
            case 0:
            case 2:
            case 3:
                if (item instanceof ChatTranslateInfo) {
                    container.setBackgroundResource(isMe ? R.drawable.bubble_send_body_gift : R.drawable.bubble_receiver_body_gift);
                } else {
                    container.setBackgroundResource(isMe ? R.drawable.bubble_send_body : R.drawable.bubble_receiver_body);
                }
                break;
            case 4:
            default:
        }
    }
    /***************************************消息左侧的头像设置************************************************/
    public static void resetAvatar(RoundedImageView avatarIv) {
        // Each missing link (view, contact, profile) returns early and leaves the image untouched.
        if (null == avatarIv) {
            return;
        }

        ChatContact currentContact= ChatManager.getInstance().contact;
        if(null==currentContact){
            return;
        }
        UserProfile profile=currentContact.profile;
        if(null==profile){
            return;
        }
        String jid=profile.getJId();
        // The help-service contact shows a bundled drawable instead of a remote image.
        if (TextUtils.equals(jid, XMPPManager.shared().getHelpServiceName())) {
            avatarIv.setImageResource(R.drawable.ic_office);
        } else {
            ImageBindingAdapter.loadCircleImage(avatarIv, AppSession.resolveAvatarUrl(profile));
        }
    }

    public static void openUserDetail(Context context) {
        ChatContact currentContact = ChatManager.getInstance().contact;
        if (null != currentContact) {
            String jid = currentContact.jid;
            // The help and pay-help service contacts open no detail screen.
            if(TextUtils.equals(jid, XMPPManager.shared().getHelpServiceName()) || TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName())){
                return;
            }
            MiUserDetailActivity.start(context, jid, "chatroom", UIHelper.getRoot(context));
        }
    }


    public final void setMessagePadding(ChatViewHolder<VDB> viewHolder,ViewGroup container,MessageItem item){
        int count = getAdapter().getItemCount();
        // With 5 items, adapter position 4 is the last row.
        boolean lastPosition = viewHolder.getAdapterPosition() == count - 1;
        boolean showIceBreaker = lastPosition && QuickReplyStorage.canRequestPeldaRio();
        int bubbleType = item.position;
        switch (bubbleType) {
            case 1: // Head
                // Head row: top padding 0; the bottom is 44dp on the last row with the ice
                // breaker, 10dp on the last row without it, and 0 otherwise.
                container.setPadding(0, 0, 0, showIceBreaker ? gapPadding : getLastItemPadding(viewHolder));
                break;
            case 0: // Full
                // A full bubble gets 10dp above and below, or 44dp below on the last row with the
                // ice breaker.
                container.setPadding(0, edgePadding, 0, showIceBreaker ? gapPadding : edgePadding);
                break;
            case 2: // Bottom
            case 3: // middle
            default:
                container.setPadding(0, 0, 0, showIceBreaker ? gapPadding : getLastItemPadding(viewHolder));
                break;
        }
    }
    public final int getLastItemPadding(ChatViewHolder<VDB> viewHolder) {
        int count = getAdapter().getItemCount();
        // With 3 items, position 2 gets 10dp and position 1 gets 0.
        return viewHolder.getAdapterPosition() == count - 1 ? edgePadding : 0;
    }

    public final void bindAvatarRow(ChatViewHolder viewHolder, ViewGroup container, Space avatarSpace, RoundedImageView avatarIv, MessageItem item) {
        int count = getAdapter().getItemCount();
        boolean lastPosition = viewHolder.getAdapterPosition() == count - 1;
        boolean showIceBreaker = lastPosition && QuickReplyStorage.canRequestPeldaRio();

        int bubbleType = item.position;
        // Head, bottom and unknown positions hide the avatar but show the Space so the bubble
        // stays aligned. Full and middle rows show the avatar.
        switch (bubbleType) {
            case 1: // Head
            case 2: // Bottom
            default:
                container.setPadding(0, 0, 0, showIceBreaker ? gapPadding : getLastItemPadding(viewHolder));
                avatarIv.setVisibility(View.GONE);
                avatarSpace.setVisibility(View.VISIBLE);
                break;
            case 0: // Full
            case 3: // middle
                // Only a full bubble gets top padding. Example: a middle bubble on the last row
                // without the ice breaker gets top 0 and bottom 10dp, while a full bubble not on
                // the last row gets 10dp on both sides.
                container.setPadding(0, bubbleType == 0 ? edgePadding : 0, 0, showIceBreaker ? gapPadding : (bubbleType == 0 ? edgePadding : getLastItemPadding(viewHolder)));
                avatarIv.setVisibility(View.VISIBLE);
                avatarSpace.setVisibility(View.GONE);
                break;
        }
    }
}
