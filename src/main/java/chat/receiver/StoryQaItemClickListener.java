/*
 * Handles taps on the avatar of a received story Q&A row by opening the user detail screen through
 * BaseMessageBinder, using the tapped view's Context.
 */
package chat.receiver;

import android.content.Context;
import android.view.View;

import chat.bubble.BaseMessageBinder;

public final class StoryQaItemClickListener implements View.OnClickListener {
    public final StoryQaReceiverAdapter adapter;

    public StoryQaItemClickListener(StoryQaReceiverAdapter storyQaReceiverAdapter) {
        this.adapter = storyQaReceiverAdapter;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        BaseMessageBinder.openUserDetail(context);
    }
}
