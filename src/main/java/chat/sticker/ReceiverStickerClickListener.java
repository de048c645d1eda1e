/*
 * Forwards a tap on a received sticker's avatar to the adapter's openUserDetail, passing the
 * context taken from the tapped view.
 */
package chat.sticker;

import android.content.Context;
import android.view.View;

/**
 * 接收者贴纸消息用户头像点击监听器
 */
public final class ReceiverStickerClickListener implements View.OnClickListener {

    public final ReceiverStickerAdapter adapter;

    public ReceiverStickerClickListener(ReceiverStickerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        adapter.openUserDetail(context);
    }
}
