/*
 * Handles item clicks for two lists, picked by kind. Kind 0 passes the reward item and the clicked
 * view to InvokeItemView.dispatchItemClick with target as the item view. Kind 3 passes a reply
 * item to its binder's listener when one is set. Every other kind has no case, so the click does
 * nothing and target and arg are not cast.
 */
package com.pelvario.live.chat.module.bi.ui.intent;

import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.mine.MiUserDetailActivity;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.UIHelper;

import java.io.File;


import executor.ApiExecutor;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import app.chat.message.ChatManager;
import app.chat2.UserProfileInfo;
import app.download.core.FileUtils;
import app.peldario.ReplyItem;
import app.peldario.ReplyItemBinder;
import app.media.DownloadMapper;
import app.media.FileDownloader;
import app.download.DownloadErrorConsumer;
import app.download.DownloadUrlConsumer;
import app.download.NoOpDownloadListener;
import app.download.ResultToast;
import app.task.MessageItem;
import app.task.MessageType;

public final class IntentItemClickListener implements View.OnClickListener {
    // Selects which of the shared click actions below this instance performs.
    public final int kind;
    public final Object target;
    public final Object arg;

    public IntentItemClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        Object target1 = target;
        Object item = arg;
        switch (kind) {
            case 0:
                // The clicked view is passed along, so the handler can act on the view that
                // received the click.
                InvokeItemView.dispatchItemClick((InvokeItemView) target1, (RewardInfo) item, view);
                break;
            case 3:
                ReplyItemBinder replyItemBinder = (ReplyItemBinder) target1;
                ReplyItem data = (ReplyItem) item;
                OnItemClickListener listener = replyItemBinder.listener;
                // A binder without a listener ignores the click.
                if (listener != null) {
                    listener.onItemClick(data);
                }
                break;
        }

    }
}
