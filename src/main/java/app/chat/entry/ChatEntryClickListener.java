/*
 * Acts only on clicks on the view with id chat_entry: when the hosting activity is still valid and
 * a callback was given, it sets the callback's title to the label of the listener's entry info.
 */
package app.chat.entry;

import android.view.View;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

import android.app.Activity;

import app.callback2.TitledCallback;
import app.callback2.ViewCallback;
import entrycore.BaseEntryController;
import entrycore.TitledEntryInfo;

public final class ChatEntryClickListener implements View.OnClickListener {
    public final VideoChatEntryListener listener;
    public final Activity activity;
    public final ViewCallback callback;

    public ChatEntryClickListener(VideoChatEntryListener listener, Activity activity, ViewCallback callback, String imageUrl) {
        this.listener = listener;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() != R.id.chat_entry) {
            return;
        }

        // Cast without a check, so the stored activity must be an RxAppCompatActivity or every
        // chat_entry click throws ClassCastException.
        RxAppCompatActivity rxActivity = (RxAppCompatActivity) activity;
        BaseEntryController entry = listener.entry;
        if (UIHelper.isValidActivity(rxActivity)) {
            // The callback must be a TitledCallback and the entry's info a TitledEntryInfo, since
            // both are cast here.
            if (null != callback) {
                ((TitledCallback) callback).setTitle(((TitledEntryInfo) entry.info).label);
            }
        }
    }
}
