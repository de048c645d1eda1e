/*
 * Supplies an item delegate that shows ChatTextInfo entries through SingleViewBinding, identified
 * by view type 37 and inflated from the item_message_divice layout.
 */
package app.message.adapter;

import delegate.BaseItemDelegate;

import app.chat2.ChatTextInfo;
import app.databinding.SingleViewBinding;

import com.pelvario.live.chat.R;

public final class DeviceMessageAdapter extends BaseItemDelegate<ChatTextInfo, SingleViewBinding> {

    @Override
    public final int getViewType() {
        return 37;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_divice;
    }

}
