/*
 * RxJava consumer that keeps an EmojiListReloader as a plain ResultCallback and passes each
 * emitted list, together with that callback, to MaterialUtils.notifyCallback.
 */
package app.chat.util;

import com.pelvario.live.chat.module.live.present.EmojiListReloader;
import com.pelvario.live.chat.utility.ResultCallback;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ResultListConsumer implements Consumer<List> {
    public final ResultCallback reloader;

    public ResultListConsumer(EmojiListReloader reloader) {
        this.reloader = reloader;
    }

    @Override
    public void accept(List resultList) throws Exception {
        MaterialUtils.notifyCallback(reloader, resultList);

    }

}
