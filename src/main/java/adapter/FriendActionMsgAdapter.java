/*
 * Binds one chat item into a row with a single text view, which shows either the plain message
 * text or that text with the first occurrence of the item's name tinted in the accent colour. The
 * delegate supplies the row layout and the binding variable id, and convert runs on each bind
 * after the base class's own binding.
 */
package adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.chat2.ChatDetailInfo;
import app.databinding.TextBinding2;

import delegate.BaseItemDelegate;
import viewholder.ChatViewHolder;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

public final class FriendActionMsgAdapter extends BaseItemDelegate<ChatDetailInfo, TextBinding2> {

    @Override
    public int getLayoutId() {
        return R.layout.item_friend_action_msg;
    }

    @Override
    public int getBindingVariable() {
        return 37;
    }

    @Override
    public void convert(ChatViewHolder<TextBinding2> helper, ChatDetailInfo item) {
        // The base class binds first; every branch below then sets the text, so a reused row never
        // keeps the previous item's text.
        super.convert(helper, item);
        if (TextUtils.isEmpty(item.name)) {
            helper.binding.textView.setText(item.text);
        } else {
            // Empty content with a keyword set is shown as is, so a recycled holder shows no old text.
            if (!TextUtils.isEmpty(item.text)) {
                // Highlight the keyword inside the message text.
                int startIndex = item.text.indexOf(item.name);
                // indexOf gives -1 when the name is absent, which falls to the plain-text branch;
                // for text "hi Ann there" and name "Ann", start is 3 and the span covers 3 to 6.
                if (startIndex >= 0 && (startIndex + item.name.length()) < item.text.length()) {
                    SpannableString span = new SpannableString(item.text);
                    span.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.colorAccent)), startIndex, startIndex + item.name.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.binding.textView.setText(span);
                } else {
                    helper.binding.textView.setText(item.text);
                }
            } else {
                helper.binding.textView.setText(item.text);
            }
        }
    }
}
