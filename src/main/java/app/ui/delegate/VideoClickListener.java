/*
 * Click listener shared by two kinds of views, with type choosing how first and second are read.
 * Type 0 treats them as a web message and its binding, opens the message's webUrl and reports the
 * click with that URL. Any other type treats them as a video history holder and item, and forwards
 * the click to the holder's listener.
 */
package app.ui.delegate;

import android.text.TextUtils;
import android.view.View;

import com.pelvario.live.chat.module.friends.OnItemClickListener;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.pelvario.live.chat.utility.UIHelper;

import analytics.EventReporter;

import app.messages.items.VideoHistoryHolder;
import app.databinding.AvatarTextBindingBase;
import app.chat2.ChatRequestInfo;
import events.EventParams;

public final class VideoClickListener implements View.OnClickListener {
    public final Object first; public final int type; public final Object second;

    public VideoClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Arguments are cast inside each branch, so a mismatched type and object pair fails with
        // ClassCastException at click time.
        switch (type) {
            case 0:
                            ChatRequestInfo info = (ChatRequestInfo) first;
                            AvatarTextBindingBase binding = (AvatarTextBindingBase) second;
                            // An empty or null webUrl makes the click do nothing, and no event is
                            // reported.
                            if (!TextUtils.isEmpty(info.webUrl)) {
                                UIHelper.openUrl(binding.getRoot().getContext(), info.webUrl);

                                String url = info.webUrl;
                                EventParams params = EventReporter.createParams();
                                params.put("url", url);
                                EventReporter.getInstance().report("event_web_message_click", params);
                            }
                        return;
            default:
                            VideoHistoryHolder holder = (VideoHistoryHolder) first;
                            VideoHistoryItem item = (VideoHistoryItem) second;

                            // The listener is read at click time, so a listener set after binding
                            // still receives clicks.
                            OnItemClickListener<VideoHistoryItem> listener = holder.listener;
                            if (listener != null) {
                                listener.onItemClick(view, item);
                            }
        }
    }
}
