/*
 * Opens the chat screen for the liked user's jid, passing "like" for both trailing arguments. It
 * dereferences item.card, so the card must be set.
 */
package like.list;

import android.view.View;

import com.pelvario.live.chat.module.chat.MiMessageChatActivity;

public final class LikeItemClickListener implements View.OnClickListener {
    public final LikeItem item;

    public LikeItemClickListener(LikeItem likeItem) {
        this.item = likeItem;
    }

    @Override
    public void onClick(View view) {
        MiMessageChatActivity.start(view.getContext(), this.item.card.jid, "like", "like");
    }
}
