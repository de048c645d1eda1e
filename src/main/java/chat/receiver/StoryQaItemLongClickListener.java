/*
 * Forwards a long press on a story answer bubble to the adapter's FriendActionListener, together
 * with the message it was created for. Nothing happens when no listener is set.
 */
package chat.receiver;

import android.view.View;

import app.chat2.StoryAnswerMessage;

import app.chat.image.FriendActionListener;

public final class StoryQaItemLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        FriendActionListener friendActionListener = this.adapter.listener;
        if (friendActionListener != null) {
            friendActionListener.onItemLongClick(this.message, view);
        }
        // Returning false leaves the long press unconsumed, so the view's normal click handling is
        // not suppressed.
        return false;
    }

    public final StoryQaReceiverAdapter adapter;
    public final StoryAnswerMessage message;

    public StoryQaItemLongClickListener(StoryQaReceiverAdapter storyQaReceiverAdapter, StoryAnswerMessage storyAnswerMessage) {
        this.adapter = storyQaReceiverAdapter;
        this.message = storyAnswerMessage;
    }
}
