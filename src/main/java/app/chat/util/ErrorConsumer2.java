/*
 * Error path for a sticker list load: the received value is ignored and the reloader callback is
 * notified through MaterialUtils with null in place of a result.
 */
package app.chat.util;

import com.pelvario.live.chat.module.live.present.StickerListReloader;
import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer2 implements Consumer {
    public final ResultCallback reloader;

    public ErrorConsumer2(StickerListReloader stickerListReloader) {
        this.reloader = stickerListReloader;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MaterialUtils.notifyCallback(this.reloader, null);
    }
}
