/*
 * Success path for a material list load: the emitted value is cast to a List and passed to the
 * reloader callback through MaterialUtils.
 */
package app.chat.util;

import java.util.List;

import com.pelvario.live.chat.module.live.present.DefaultListReloader;
import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.functions.Consumer;

public final class ListPresentConsumer implements Consumer {
    public final ResultCallback reloader;

    public ListPresentConsumer(DefaultListReloader defaultListReloader) {
        this.reloader = defaultListReloader;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        MaterialUtils.notifyCallback(this.reloader, (List) obj);
    }
}
