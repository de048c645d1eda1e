package conversation;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.utility.DateFormats;

import account.AppSession;
import viewholder.ChatViewHolder;
import app.chat2.BaseChatMessage;
import app.chat2.BaseTranslatableMessage;
import app.chat2.ChatDetailInfo;
import app.chat2.ChatFlagInfo;
import app.chat2.ChatRequestInfo;
import app.chat2.ChatTranslateResult;
import app.chat2.StoryAnswerMessage;
import app.messages.items.ChatContact;
import app.context.AppContext;
import app.databinding.ProfileCardBinding2;
import listener.ItemBinder;
import app.task.MessageItem;
import co.weldania.xmpp.XMPPManager;
import app.result2.Translation;

/**
 * Binds one conversation row in the list: time, name, avatar, online dot, last-message preview and
 * unread badge.
 */
public final class ConversationBinder extends GiftInfo<ProfileCardBinding2> {
    public String officialUserId;

    public ConversationBinder(ItemBinder universalBinder) {
        super(universalBinder);
    }

    @Override
    public final void bind(ChatViewHolder<ProfileCardBinding2> holder, ChatContact chatContact) {
        super.bind(holder, chatContact);
        // Read again on every bind, so a change to the official id shows up on the next rebind.
        officialUserId = XMPPManager.shared().getHelpServiceName();
        MessageItem lastMessage = chatContact.lastMessage;
        ProfileCardBinding2 binding = holder.binding;
        // With no message, no content or a zero timestamp, the time is hidden but still takes its
        // space, so the layout does not shift.
        if (lastMessage == null || lastMessage.getMessage() == null || lastMessage.createdTime == 0) {
            binding.mStatus.setVisibility(View.INVISIBLE);
        } else {
            binding.mStatus.setVisibility(View.VISIBLE);
            binding.mStatus.setText(DateFormats.format(lastMessage.createdTime, DateFormats.timeFormat));
        }

        // The official account always gets the built-in icon and app-branded name, and never a
        // status dot, whatever its profile holds.
        if (isOfficial(chatContact, officialUserId)) {
            binding.mAvatar.setImageResource(R.drawable.ic_office);
            String format = AppContext.context.getString(R.string.official, App.instance.getResources().getString(R.string.app_name));
            binding.mDesc.setText(format);
            binding.mBadge.setVisibility(View.GONE);
        } else {
            if (chatContact.profile != null) {
                binding.mDesc.setText(chatContact.profile.getName());
                ImageBindingAdapter.loadCircleImage(binding.mAvatar, AppSession.resolveAvatarUrl(chatContact.profile));
            } else {
                binding.mDesc.setText("");
                binding.mAvatar.setImageResource(R.drawable.ic_empty_conversation);
            }

            // Status 2 and 1 show an orange or green dot; 0 and any other value hide it.
            switch (chatContact.onlineStatus.state) {
                case 2:
                    ColorDrawable drawable = new ColorDrawable(App.instance.getResources().getColor(R.color.orange_ff7724));
                    binding.mBadge.setImageDrawable(drawable);
                    binding.mBadge.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    drawable = new ColorDrawable(App.instance.getResources().getColor(R.color.green_03d95c));
                    binding.mBadge.setImageDrawable(drawable);
                    binding.mBadge.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    drawable = new ColorDrawable(App.instance.getResources().getColor(R.color.grey_8d8d8d));
                    binding.mBadge.setImageDrawable(drawable);
                    // The grey drawable is set but the view is hidden, so an offline contact shows
                    // no dot.
                    binding.mBadge.setVisibility(View.GONE);
                    break;
                default:
                    binding.mBadge.setVisibility(View.GONE);
            }
        }

        // With no last message the preview row is still shown when there are unread messages, so
        // the row height matches rows that have text.
        if (null == lastMessage) {
            binding.mName.setText("");
            if (chatContact.count <= 0) {
                binding.mName.setVisibility(View.GONE);
            } else
                binding.mName.setVisibility(View.VISIBLE);

        } else {
            // preview text chosen by the message type code
            switch (lastMessage.messageType.getIndex()) {
                // Text shown first, then swapped for the translation only when one has finished.
                case 11:
                    BaseChatMessage chatMessage = ((BaseChatMessage) lastMessage);
                    binding.mName.setText(chatMessage.text);
                    Translation translation = chatMessage.translation;
                    if (translation != null && translation.hasMaskedContent()) {
                        binding.mName.setText(chatMessage.translation.resultText);
                    } else {
                        binding.mName.setText(chatMessage.text);
                    }
                    break;
                case 12:
                    // Type 12 is cast to BaseChatMessage, so a message of this type must be one or
                    // the cast throws.
                    BaseTranslatableMessage baseTranslatableMessage = (BaseChatMessage) lastMessage;
                    binding.mName.setText(baseTranslatableMessage.text);
                    break;
                case 601:
                case 41:
                case 42:
                    binding.mName.setText(AppContext.context.getString(R.string.image_message));
                    break;
                case 801:
                    ChatTranslateResult chatTranslateResult = (ChatTranslateResult) lastMessage;
                    binding.mName.setText(chatTranslateResult.textString);
                    break;
                case 901:
                    StoryAnswerMessage storyAnswerMessage = (StoryAnswerMessage) lastMessage;
                    binding.mName.setText(storyAnswerMessage.text);
                    break;
                case 21:
                case 22:
                    binding.mName.setText(AppContext.context.getString(R.string.voice_message));
                    break;
                case 31:
                case 32:
                    binding.mName.setText(AppContext.context.getString(R.string.video_message));
                    break;
                case 51:
                case 52:
                    binding.mName.setText(AppContext.context.getString(R.string.short_video_message));
                    break;
                case 61:
                case 62:
                    binding.mName.setText(AppContext.context.getString(R.string.sticker_message));
                    break;
                case 71:
                case 72:
                    binding.mName.setText(AppContext.context.getString(R.string.gift_message));
                    break;
                case 110:
                case 111:
                    binding.mName.setText(AppContext.context.getString(R.string.invite_video_chat_message));
                    break;
                case 401:
                    ChatFlagInfo flagInfo = ((ChatFlagInfo) lastMessage);
                    binding.mName.setText(flagInfo.text);
                    break;
                case 402:
                    binding.mName.setText(((ChatRequestInfo) lastMessage).messageText);
                    break;
                case 501:
                case 502:
                    ChatDetailInfo detailInfo = ((ChatDetailInfo) lastMessage);
                    binding.mName.setText(detailInfo.text);
                    break;
                // An unknown type leaves the preview as it was, which on a recycled row can be the
                // text of another conversation.
                default:
                    break;
            }
            binding.mName.setVisibility(View.VISIBLE);
        }

        TextView view = binding.mTitle;
        int unreadCount = chatContact.count;
        // Counts above 99 show as "99+", e.g. 150 gives "99+", 42 gives "42"; zero or negative
        // counts are shown as numbers too.
        view.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));

        binding.mLayout.setOnClickListener(new VisibilityAnimatorListener(this, chatContact, holder));

        binding.mLayout.setOnLongClickListener(new MatchDialog(this, chatContact, holder));
    }

    /**
     * Clears the avatar load for a recycled row so a late image does not land on the row's next
     * contact.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
        try {
            ProfileCardBinding2 binding = (ProfileCardBinding2) chatViewHolder.binding;
            RequestManager requestManager = Glide.get(binding.mAvatar.getContext()).getRequestManagerRetriever().get(binding.mAvatar);
            RoundedImageView avatarView = binding.mAvatar;
            requestManager.clear(avatarView);
        } catch (Exception e) {
            // releasing the avatar request is best-effort
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * False for a null contact; two null ids count as equal, so a contact with no id is official
     * when the official id is also null.
     */
    public static boolean isOfficial(ChatContact chatContact, String userId) {
        return !(chatContact == null) && TextUtils.equals(chatContact.jid, userId);
    }

    @Override
    public final int getItemType() {
        // View type for this binder; it must not clash with other binders in the same adapter.
        return 8;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_conversation;
    }
}
