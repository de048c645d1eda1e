/*
 * Binds an incoming text chat message to its row view and picks one of two layouts: one for
 * messages with a nickname or an avatar, the other for messages with neither. Each branch wires
 * the same avatar, long-click and click handlers and sets the content text and translation text.
 * Each branch also calls bindAvatarRow to lay out the avatar row. Because rows are recycled, each
 * branch sets visibility, colors and backgrounds explicitly instead of relying on the view's
 * earlier state.
 */
package chattext;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.CloseClickHandlers;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.utility.DensityUtils;

import app.chat2.BaseChatMessage;
import app.databinding.ChatMessageBinding4;
import app.payment.ActionClickListener;
import chat.bubble.BaseMessageBinder;
import viewholder.ChatViewHolder;
import imageloader.ImageLoader;

public final class ReceiveTextBinder extends BaseMessageBinder<BaseChatMessage, ChatMessageBinding4> {
    public ReceiveTextBinder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getViewType() {
        return 38;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_item_receiver_text;
    }

    @Override
    public void convert(ChatViewHolder<ChatMessageBinding4> viewHolder, BaseChatMessage item) {
        super.convert(viewHolder, item);

        boolean hasName = !TextUtils.isEmpty(item.nickName);
        boolean hasAvatar = !TextUtils.isEmpty(item.avatar);

        // E.g. a message with a nickname but no avatar still takes the first branch; only when
        // both are empty does the else branch run.
        boolean useLeftLayout = hasName || hasAvatar;
        ChatMessageBinding4 binding = viewHolder.binding;

        // Called before branching, so both layouts start from the same avatar state.
        BaseMessageBinder.resetAvatar(binding.avatarView);

        if (useLeftLayout) {
            // Both containers are toggled every time, since a recycled row may last have shown the
            // other layout.
            binding.leftLayout.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);

            View bubbleView = binding.bubbleView;
            binding.avatarView.setOnClickListener(new CloseClickHandlers(this, 3));
            bubbleView.setOnLongClickListener(new ReceiveTextLongClickListener(this, item));
            bubbleView.setOnClickListener(new ActionClickListener(item, 2));

            binding.nameText.setText(item.nickName);
            binding.contentText.setText(item.content);
            binding.leftStatus.updateMessageState(item.translateState);
            // Empty content hides both its group and its text view.
            binding.contentGroup.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
            binding.contentText.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);

            // Only an extra equal to "a1" gets the pink translated-text color; any other value,
            // including null, resets it to black.
            if (TextUtils.equals(item.extra, "a1")) {
                binding.translatedText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.pink_ff008f));
            } else {
                binding.translatedText.setTextColor(App.instance.getResources().getColor(R.color.black));
            }

            binding.nameText.setVisibility(hasName ? View.VISIBLE : View.GONE);
            binding.avatarImage.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
            // Without an avatar, the content container stays transparent and the bubble is styled
            // by setupBubble; with one, the group position decides padding and backgrounds.
            if (!hasAvatar) {
                binding.contentLayout.setBackgroundResource(R.color.transparent);
                BaseMessageBinder.setupBubble(binding.bubbleView, item, false);
                bindAvatarRow(viewHolder, binding.rowLayout, binding.avatarFrame, binding.avatarView, item);
            } else {
                // The group position is refreshed before the switch below reads item.position.
                item.updateGroupPosition();
                bindAvatarRow(viewHolder, binding.rowLayout, binding.avatarFrame, binding.avatarView, item);
                // Position 1 gets 10dp top padding and no bubble background, while 0, 2 and 3 get
                // 4dp top padding and a transparent bubble. Any other value loads no avatar image
                // and keeps the recycled padding and backgrounds.
                switch (item.position) {
                    case 1:
                        binding.rowLayout.setPadding(0, DensityUtils.dp(10), 0, DensityUtils.dp(4));
                        ImageLoader.load(binding.avatarImage, item.avatar, R.drawable.img_offical_placeholder);
                        binding.contentLayout.setBackgroundResource(R.drawable.rect_header_18_white);
                        binding.bubbleView.setBackground(null);
                        break;
                    case 0:
                    case 2:
                    case 3:
                        binding.rowLayout.setPadding(0, DensityUtils.dp(4), 0, DensityUtils.dp(4));
                        ImageLoader.load(binding.avatarImage, item.avatar, R.drawable.img_offical_placeholder);
                        binding.contentLayout.setBackgroundResource(R.drawable.rect_header_18_white);
                        binding.bubbleView.setBackgroundResource(R.color.transparent);
                        break;
                }
            }

            // The translated view shows the translation's result only when it has masked content;
            // otherwise it falls back to the original content.
            if (item.translation != null && item.translation.hasMaskedContent()) {
                binding.translatedText.setText(item.translation.resultText);
            } else {
                binding.translatedText.setText(item.content);
            }
        } else {
            // This layout serves messages with neither nickname nor avatar, using bubbleContainer
            // and the right-hand status and translation views.
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);

            View bubbleView = binding.bubbleContainer;
            binding.avatarView.setOnClickListener(new CloseClickHandlers(this, 3));
            bubbleView.setOnLongClickListener(new ReceiveTextLongClickListener(this, item));
            bubbleView.setOnClickListener(new ActionClickListener(item, 2));

            binding.messageText.setText(item.content);
            binding.rightStatus.updateMessageState(item.translateState);
            binding.textGroup.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
            binding.messageText.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);

            if (TextUtils.equals(item.extra, "a1")) {
                binding.translatedTextRight.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.pink_ff008f));
            } else {
                binding.translatedTextRight.setTextColor(App.instance.getResources().getColor(R.color.black));
            }

            // Unlike the avatar path, this layout styles the bubble regardless of group position.
            BaseMessageBinder.setupBubble(binding.bubbleContainer, item, false);
            bindAvatarRow(viewHolder, binding.rowLayout, binding.avatarFrame, binding.avatarView, item);

            // Same translation rule as the other layout, applied to the right-hand translated
            // view.
            if (item.translation != null && item.translation.hasMaskedContent()) {
                binding.translatedTextRight.setText(item.translation.resultText);
            } else {
                binding.translatedTextRight.setText(item.content);
            }
        }
    }
}
