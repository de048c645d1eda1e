package app.chat.util;

import com.pelvario.live.chat.module.live.present.DefaultListReloader;
import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.functions.Consumer;

/**
 * On error, sends a null list to the gift list reloader to signal failure.
 */
public final class ListErrorConsumer implements Consumer {
    public final ResultCallback reloader;

    public ListErrorConsumer(DefaultListReloader defaultListReloader) {
        this.reloader = defaultListReloader;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MaterialUtils.notifyCallback(this.reloader, null);
    }
}
