package androidx.mediarouter.media;

import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.register.RegisterNameActivity;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;
import com.pelvario.live.chat.utility.UIHelper;

import app.violation.MessageSubscriber;
import register.RegisterNameClickListener;
import events.ChatEvent;
import io.reactivex.functions.Consumer;

/**
 * Consumers of several screens with a target and one argument; type picks the body. Each part
 * adds the cases its callers use.
 */
public final class ScreenConsumers implements Consumer<Object>, BottomSelectDialog.OnCreatedListener {
    public final int type;
    public final Object target;
    public final Object arg;

    public ScreenConsumers(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void accept(Object o) throws Exception {
        switch (type) {
            case 4:
                // After a call with a non-friend the chat thread with them is deleted.
                androidx.activity.AppHelper.threadService().deleteThread((co.weldania.core.dao.Thread) o)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).onErrorComplete().subscribe();
                return;
            case 7:
                // A message-added event goes on to the subscriber's callback.
                ((MessageSubscriber.MessageCallback) arg).onMessage(((ChatEvent) o).message);
                return;
            default:
                throw new IllegalStateException("ScreenConsumers case " + type);
        }
    }

    /**
     * Case 6: the name screen's photo sheet, built as the header, the album item, a divider, the
     * camera item and then the cancel entry.
     */
    @Override
    public final void onCreated(BottomSelectDialog dialog) {
        RegisterNameActivity activity = (RegisterNameActivity) target;
        dialog.addView((View) arg);
        dialog.addItem(activity.getString(R.string.register_upload_photo_album), v -> UIHelper.getPhotoFromAlbum(activity));
        dialog.addDivider();
        dialog.addItem(activity.getString(R.string.permission_camera), new RegisterNameClickListener(activity, 1));
        dialog.addSpacer();
        dialog.addGrayItem(activity.getString(R.string.cancel), null);
    }
}
