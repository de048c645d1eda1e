/*
 * Binds a received story answer message into the translation-style bubble layout. After the base
 * binder runs, it attaches a fresh avatar tap listener and a bubble long-press listener for the
 * current message. It then resets the avatar, fills the text and translation state, sets up the
 * bubble, and finally lays out the avatar row.
 */
package chat.receiver;

import android.text.TextUtils;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import chat.bubble.BaseMessageBinder;

import app.databinding.TranslationMessageBaseBinding;

import app.chat2.StoryAnswerMessage;

import viewholder.ChatViewHolder;

public final class StoryQaReceiverAdapter extends BaseMessageBinder<StoryAnswerMessage, TranslationMessageBaseBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_story_qa;
    }

    @Override
    public final int getViewType() {
        return 38;
    }

    public StoryQaReceiverAdapter(MiAbsMessageFragment miAbsMessageFragment) {
        super(miAbsMessageFragment);
    }

    @Override
    public final void onBindViewHolder(ChatViewHolder<TranslationMessageBaseBinding> chatViewHolder, StoryAnswerMessage storyAnswerMessage) {
        super.onBindViewHolder(chatViewHolder, storyAnswerMessage);
        TranslationMessageBaseBinding translationMessageBaseBinding = chatViewHolder.binding;
        // Listeners are created on every bind, so a recycled holder always acts on the message
        // currently shown.
        translationMessageBaseBinding.avatar.setOnClickListener(new StoryQaItemClickListener(this));
        translationMessageBaseBinding.contentLayout.setOnLongClickListener(new StoryQaItemLongClickListener(this, storyAnswerMessage));
        BaseMessageBinder.resetAvatar(translationMessageBaseBinding.avatar);
        translationMessageBaseBinding.translateText.setTextColor(App.instance.getResources().getColor(R.color.black));
        // The answer text is written into timeText, not into translateText.
        translationMessageBaseBinding.timeText.setText(storyAnswerMessage.text);
        translationMessageBaseBinding.translationState.updateMessageState(storyAnswerMessage.translateState);
        // 0 is View.VISIBLE and 8 is View.GONE. TextUtils.isEmpty treats null as empty, so a null
        // or empty answer hides both the divider and the text row.
        translationMessageBaseBinding.divider.setVisibility(!TextUtils.isEmpty(storyAnswerMessage.text) ? 0 : 8);
        translationMessageBaseBinding.timeText.setVisibility(!TextUtils.isEmpty(storyAnswerMessage.text) ? 0 : 8);
        BaseMessageBinder.setupBubble(translationMessageBaseBinding.contentLayout, storyAnswerMessage, false);
        bindAvatarRow(chatViewHolder, translationMessageBaseBinding.bubbleLayout, translationMessageBaseBinding.spacer, translationMessageBaseBinding.avatar, storyAnswerMessage);
    }
}
