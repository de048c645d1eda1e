package quickreply;

import app.peldario.QuickReplyList;
import app.peldario.QuickReplyStorage;
import io.reactivex.functions.Consumer;

/**
 * Stores the quick replies the chat loaded; the chat footer follows the "user_quick_reply" setting
 * and shows them.
 */
public final class ReplyCardConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object replies) {
        QuickReplyStorage.saveQuickReplies((QuickReplyList) replies);
    }
}
