/*
 * A list item delegate for a quick reply row. On each bind it sets a click listener on the binding
 * and shows a review label for the status: rejected text in one colour for -1 or 0, in-review text
 * in another for 1, and no label for 2.
 */
package app.peldario;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.ui.intent.IntentItemClickListener;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import app.databinding.ListenerRowBinding;
import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

public final class ReplyItemBinder extends BaseItemDelegate<ReplyItem, ListenerRowBinding> {

    @NonNull
    public final OnItemClickListener listener;

    public ReplyItemBinder(@NonNull OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reply;
    }

    @Override
    public ChatViewHolder<ListenerRowBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return super.onCreateViewHolder(inflater, parent);
    }

    @Override
    public int getVariableId() {
        return 31;
    }

    @Override
    public void onBindViewHolder(ChatViewHolder<ListenerRowBinding> holder, ReplyItem item) {
        super.onBindViewHolder(holder, item);
        ListenerRowBinding binding = holder.binding;
        // Binding variable 44 gets an IntentItemClickListener built from action code 3, this
        // delegate and the current item.
        binding.setVariable(44, new IntentItemClickListener(3, this, item));

        TextView tv = binding.title;
        // A status matching no case leaves the label in whatever state it already had.
        switch (item.status) {
            case -1:
            case 0:
                tv.setText(App.instance.getResources().getString(R.string.reply_review_rejected));
                tv.setTextColor(Color.parseColor("#FFFE2A3A"));
                tv.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv.setText(App.instance.getResources().getString(R.string.reply_review_on_progress));
                tv.setTextColor(Color.parseColor("#FFFF772F"));
                tv.setVisibility(View.VISIBLE);
                break;
            case 2:
                // GONE rather than INVISIBLE, so the hidden label takes no space in the row.
                tv.setVisibility(View.GONE);
                break;
        }
    }
}
