package gift;

import android.content.Context;

import java.util.concurrent.Callable;

import account.AppSession;

/**
 * Reads the main info the session holds when the sticker panel opens before its categories were
 * known; ResourceMapper builds the panel from it.
 */
public final class ChatResourceCallable implements Callable<Object> {
    public final Context context;

    public ChatResourceCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        return AppSession.getInstance().getMainInfoCopy();
    }
}
