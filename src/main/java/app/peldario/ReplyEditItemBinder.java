/*
 * A list item delegate that inflates the editable reply row and, on each bind, sets binding
 * variable 44 to a FooterActionClickListener built from action code 1, this delegate and the bound
 * ReplyItem.
 */
package app.peldario;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.footer.FooterActionClickListener;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import app.databinding.LinearClickBinding;
import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

public final class ReplyEditItemBinder extends BaseItemDelegate<ReplyItem, LinearClickBinding> {

    @NonNull
    public final OnItemClickListener listener;

    public ReplyEditItemBinder(@NonNull OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reply_edit;
    }

    @Override
    public ChatViewHolder<LinearClickBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return super.onCreateViewHolder(inflater, parent);
    }

    @Override
    public int getViewType() {
        return 31;
    }

    @Override
    public void onBindViewHolder(ChatViewHolder<LinearClickBinding> holder, ReplyItem item) {
        // The superclass bind runs first; the click handler is then set again, so a reused holder
        // gets the handler for the current item.
        super.onBindViewHolder(holder, item);
        LinearClickBinding binding = holder.binding;
        binding.setVariable(44, new FooterActionClickListener(1, this, item));
    }
}
