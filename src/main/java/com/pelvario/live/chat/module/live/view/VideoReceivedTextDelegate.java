/*
 * Binds a received video chat message as text, preferring the translated result once one exists.
 * After a successful translation it reveals the success view with a fade-in, which plays at most
 * once per adapter position; those positions are tracked in addedPositions. Before a successful
 * translation, the text color depends on the message's extra field.
 */
package com.pelvario.live.chat.module.live.view;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.chat2.BaseChatMessage;
import app.chat2.TranslateState;
import app.databinding.ProgressTextBinding2;

import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.ArrayList;

/**
 * 视频聊天时，收到的翻译的文本
 *
 */
public final class VideoReceivedTextDelegate extends BaseItemDelegate<BaseChatMessage, ProgressTextBinding2> {

    /**
     * Positions whose fade-in already ran. Entries are never removed here, so a position animates
     * only on its first successful bind, even if it later shows another message.
     */
    public final ArrayList<Integer> addedPositions = new ArrayList<>();

    @Override
    public final int getViewType() {
        return 59;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.video_received_text_item_view;
    }

    @Override
    public final void bindViewHolder(ChatViewHolder<ProgressTextBinding2> holder, BaseChatMessage item) {
        ProgressTextBinding2 binding = holder.binding;

        if (item.translateState == TranslateState.TranslateSuccess) {
            binding.messageText.setPadding(0, DensityUtils.dpToPx(App.instance, 2), 0, 0);
            // The contains check keeps each position in the list once and stops the animation from
            // restarting on rebinds.
            if (!addedPositions.contains(holder.getAdapterPosition())) {
                addedPositions.add(holder.getAdapterPosition());
                Animation fadeInAnimation = AnimationUtils.loadAnimation(App.instance, android.R.anim.fade_in);
                binding.successView.startAnimation(fadeInAnimation);
            }
        } else {
            // Messages whose extra equals "a1" use the accent color, and all others use the
            // received-message color.
            if (TextUtils.equals(item.extra, "a1")) {
                binding.messageText.setTextColor(App.instance.getResources().getColor(R.color.colorAccent));
            } else {
                binding.messageText.setTextColor(App.instance.getResources().getColor(R.color.video_msg_received_color));
            }
        }

        // The translated text is used only when a translation object exists and reports itself
        // translated; otherwise the original text shows.
        if (item.translation != null && item.translation.isTranslated()) {
            binding.messageText.setText(item.translation.resultText);
        } else {
            binding.messageText.setText(item.text);
        }

        // The base binding runs last, after the padding, color and text have been set.
        super.bindViewHolder(holder, item);
    }
}
