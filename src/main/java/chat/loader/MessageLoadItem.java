/*
 * List item delegate for the message-loading row, registered under view type 0 with the
 * item_message_load layout and a single-view binding.
 */
package chat.loader;

import delegate.BaseItemDelegate;

import com.pelvario.live.chat.R;

import app.databinding.SingleViewBinding;

public final class MessageLoadItem extends BaseItemDelegate<Object, SingleViewBinding> {
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_load;
    }
}
