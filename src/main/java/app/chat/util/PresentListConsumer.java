package app.chat.util;

import com.pelvario.live.chat.module.live.present.StickerListReloader;
import com.pelvario.live.chat.utility.ResultCallback;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Passes a loaded sticker list to the reloader through the material helper.
 */
public final class PresentListConsumer implements Consumer {
    public final ResultCallback reloader;

    public PresentListConsumer(StickerListReloader stickerListReloader) {
        this.reloader = stickerListReloader;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MaterialUtils.notifyCallback(this.reloader, (List) obj);
    }
}
