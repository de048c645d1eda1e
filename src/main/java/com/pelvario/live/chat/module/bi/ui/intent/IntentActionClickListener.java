/*
 * Routes one click to one of four actions picked by kind, with target as the receiver and arg as
 * the item. Kind 0 passes an app item to a UPI adapter's listener, kind 1 deletes a chat message,
 * kind 2 passes a video history item to a view holder's binder, and any other kind passes a
 * permission item to an adapter's permission listener. The runtime types of target and arg must
 * match the casts for the chosen kind, or onClick throws ClassCastException.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;

import app.messages.items.ChatContact;
import app.download.DownloadCompleteHandler;
import app.permission.PermissionItem;
import app.permission.PermissionStatusAdapter;
import app.task.MessageItem;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import listener.ItemBinder;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryViewHolder;

public final class IntentActionClickListener implements View.OnClickListener {
    // Selects which of the shared click actions below this instance performs.
    public final int kind;
    /**
     * Receiver of the action; its class depends on kind.
     */
    public final Object target;
    /**
     * Item handed to the receiver; its class also depends on kind.
     */
    public final Object arg;

    public IntentActionClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        Object target1 = target;
        Object item = arg;
        // Only 0, 1 and 2 have their own cases; every other value falls to the permission branch.
        switch (kind) {
            case 0:
                UpiItemAdapter upiItemAdapter = (UpiItemAdapter) target1;
                AppItem data = (AppItem) item;
                upiItemAdapter.listener.onItemClick(data);
                break;
            case 1:
                MiAbsMessageFragment fragment = (MiAbsMessageFragment) target1;
                MessageItem messageItem = (MessageItem) item;
                fragment.getString(R.string.delete);
                ChatContact contact = fragment.contact;
                // Without a contact or a message item the click does nothing.
                if (contact != null && messageItem != null) {
                    // The delete runs on the IO scheduler and the result is observed on the main
                    // thread, where a DownloadCompleteHandler built with the clicked message item
                    // receives it.
                    androidx.activity.AppHelper.threadService().deleteMessage(contact.getThread(), messageItem.getMessage()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadCompleteHandler(messageItem));
                }
                break;
            case 2:
                VideoHistoryViewHolder viewHolder = (VideoHistoryViewHolder) target1;
                VideoHistoryItem item1 = (VideoHistoryItem) item;
                ItemBinder itemBinder = viewHolder.itemBinder;
                if (itemBinder != null) {
                    itemBinder.onItemClick(item1);
                }
                break;
            default:
                PermissionStatusAdapter adapter = (PermissionStatusAdapter) target1;
                PermissionItem item2 = (PermissionItem) item;
                PermissionStatusAdapter.OnPermissionClickListener listener = adapter.listener;
                // When no permission listener is set, the click is ignored.
                if (listener != null) {
                    listener.onPermissionClick(item2);
                }
        }
    }
}
