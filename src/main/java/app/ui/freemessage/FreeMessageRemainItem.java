/*
 * List item delegate that, for a ChatEmptyInfoA entry, shows how many free messages remain and a
 * button leading to the coin store. Binding fills the text from the session's main info. It wires
 * the button to report an analytics event and open a CoinStoreFragment tagged with this item's
 * source.
 */
package app.ui.freemessage;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreFragment;

import analytics.EventReporter;

import app.chat2.ChatEmptyInfoA;
import app.databinding.ButtonCardBinding3;

import account.AppSession;

public final class FreeMessageRemainItem extends BaseItemDelegate<ChatEmptyInfoA, ButtonCardBinding3> {

    public final String source;

    public FreeMessageRemainItem(String source) {
        this.source = source;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.consume_free_message_remain_item;
    }

    @Override
    public final void onBindViewHolder(ChatViewHolder<ButtonCardBinding3> holder, ChatEmptyInfoA item) {
        super.onBindViewHolder(holder, item);
        ButtonCardBinding3 binding = holder.binding;
        VCProto.MainInfoResponse response = AppSession.getInstance().mainInfo;
        // When the session holds no main info response, the count shown is 10.
        binding.messageText.setText(App.instance.getString(R.string.consume_free_message_remain_message, response != null ? response.freeMsgs : 10));
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBasicEvent("event_chatroom_free_message_dialog_click");
                // The item view must sit in an AppCompatActivity for this cast and the fragment
                // manager call to work.
                AppCompatActivity activity = (AppCompatActivity) holder.itemView.getContext();
                CoinStoreFragment.newInstance("chatroom", source, null, null).show(activity.getSupportFragmentManager(), "CoinStoreFragment");
            }
        });
    }
}
