package app.chat.util;

import com.pelvario.live.chat.module.live.present.EmojiListReloader;
import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.functions.Consumer;

/**
 * On error, sends a null list to the emoji reloader to signal failure.
 */
public final class PropErrorConsumer implements Consumer {
    public final ResultCallback reloader;

    public PropErrorConsumer(EmojiListReloader emojiListReloader) {
        this.reloader = emojiListReloader;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MaterialUtils.notifyCallback(this.reloader, null);
    }
}
