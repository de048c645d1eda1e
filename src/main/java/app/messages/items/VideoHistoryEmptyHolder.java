/*
 * Binds an empty video-history item: it widens the row's container to the screen width minus a
 * fixed margin, then attaches a click handler that carries the item. The listener passed to the
 * constructor stays in a public field of this holder, which is what the click handler receives.
 */
package app.messages.items;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import id.BaseViewHolder;
import app.chat.entry.ActionClickListener;
import app.databinding.ConstraintBinding2;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.friends.OnItemClickListener;
import com.pelvario.live.chat.module.messages.videohistory.EmptyVideoHistoryItem;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import conversation.EmptyVideoHistoryListener;

public final class VideoHistoryEmptyHolder extends BaseViewHolder {
    public final OnItemClickListener<EmptyVideoHistoryItem> listener;

    public VideoHistoryEmptyHolder(@NonNull ViewGroup parent, EmptyVideoHistoryListener listener) {
        super(parent, R.layout.item_video_history_empty);
        this.listener = listener;
    }

    @Override
    public void bind(int position, Object item) {
        EmptyVideoHistoryItem videoHistoryItem = (EmptyVideoHistoryItem) item;
        ConstraintBinding2 binding = DataBindingUtil.getBinding(itemView);
        // Without a data-binding binding, the view is neither resized nor made clickable.
        if (binding != null) {
            Context context = App.instance;
            // Recomputed on every bind. For example, on a 1080px screen at density 3, 142dp is
            // 426px, so the width is 654px.
            int width = UIHelper.getScreenWidth(context) - DensityUtils.dpToPx(142);
            ViewGroup.LayoutParams params = binding.container.getLayoutParams();
            params.width = width;
            binding.container.setLayoutParams(params);

            // Passes action code 4, this holder and the item to the click handler.
            ActionClickListener listener = new ActionClickListener(4, this, videoHistoryItem);
            binding.getRoot().setOnClickListener(listener);
        }
    }
}
