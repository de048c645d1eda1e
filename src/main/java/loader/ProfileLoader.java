package loader;

import com.pelvario.live.chat.module.live.present.DefaultListReloader;

import app.chat.util.ListErrorConsumer;
import app.chat.util.ListPresentConsumer;
import app.chat.util.PropCategoryMapper;
import app.videocall.BaseVideoChatFragment;
import executor.ApiExecutor;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

/**
 * Posted by a call screen once its profile (jid) is known. Type 6 loads the gift panel's
 * categories for that jid into the screen's gift view.
 */
public final class ProfileLoader implements Runnable {
    public final Object target;
    public final String jid;
    public final int type;

    public ProfileLoader(Object target, String jid, int type) {
        this.target = target;
        this.jid = jid;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 6) {
            DefaultListReloader reloader = new DefaultListReloader(((BaseVideoChatFragment) target).presenter);
            ApiExecutor.execute(new ObservableMap<>(Observable.just(jid), new PropCategoryMapper()),
                    new ListPresentConsumer(reloader), new ListErrorConsumer(reloader));
        }
    }
}
