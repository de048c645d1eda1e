/*
 * Runs one of six click behaviours, chosen by the type code given at construction, and casts the
 * two untyped payload fields to the types that branch expects. The caller must pair each type with
 * matching payloads, because a mismatch only fails with ClassCastException when the click happens.
 * The branches reload a web page, forward a coin store item or an empty history item to a
 * registered item listener, run a caller's listener and then close a dialog, or copy message text
 * to the clipboard.
 */
package app.chat.entry;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.bi.ui.coinstore.CoinStoreItem;
import com.pelvario.live.chat.module.bi.ui.coinstore.item.CoinLimitView;
import com.pelvario.live.chat.module.chat.content.MiAbsMessageFragment;
import com.pelvario.live.chat.module.friends.OnItemClickListener;
import com.pelvario.live.chat.module.messages.videohistory.EmptyVideoHistoryItem;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;

import app.chat2.BaseChatMessage;
import app.databinding.WebPageBinding;
import app.messages.items.VideoHistoryEmptyHolder;
import app.payment.ChoosePaymentDialog;
import app.task.MessageItem;
import app.result2.Translation;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 4 have their own cases, and every other value falls
     * through to the bottom-sheet dialog branch.
     */
    public final int type;
    /**
     * First payload, the object the branch acts on; its real type depends on type.
     */
    public final Object v;
    /**
     * Second payload, the data or listener the branch passes on; it is cast per branch like the
     * first.
     */
    public final Object form;


    public ActionClickListener(int type, Object v, Object form) {
        this.type = type;
        this.v = v;
        this.form = form;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                ChatWebPage binding = (ChatWebPage) this.v;
                String url = (String) this.form;
                ((WebPageBinding) binding.binding).emptyView.setVisibility(View.GONE);
                try {
                    WebPageBase.loadUrl(((WebPageBinding) binding.binding).webView, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.destroy();
                }
                break;
            }
            case 1: {
                CoinLimitView binding = (CoinLimitView) this.v;
                CoinStoreItem info = (CoinStoreItem) this.form;
                // When the limit view has no click listener registered, the click does nothing.
                if (binding.mClickListener != null) binding.mClickListener.onItemClick(info);
                break;
            }
            case 2: {
                ChoosePaymentDialog binding = (ChoosePaymentDialog) this.v;
                View.OnClickListener listener = (View.OnClickListener) this.form;
                binding.getClass();
                // The caller's listener runs before the dialog is closed, and the dialog is
                // dismissed only if it exists and is still showing.
                listener.onClick(v);
                AlertDialog dialog = binding.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            }
            case 3: {
                MiAbsMessageFragment object = (MiAbsMessageFragment) this.v;
                MessageItem messageItem = (MessageItem) this.form;
                int i = MiAbsMessageFragment.REQUEST_CODE;
                object.getClass();
                BaseChatMessage chatMessage = (BaseChatMessage) messageItem;
                String str = chatMessage.text;
                Translation translate = chatMessage.translation;
                // The translated text is copied instead of the original only when a translation
                // exists and reports itself translated.
                if (translate != null && translate.isTranslated()) {
                    str = chatMessage.translation.resultText;
                }
                object.getString(R.string.copy);
                ((ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", str == null ? "" : str));
                Toast.makeText(App.instance, App.instance.getResources().getString(R.string.copy_success), Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                VideoHistoryEmptyHolder binding = (VideoHistoryEmptyHolder) this.v;
                EmptyVideoHistoryItem historyItem = (EmptyVideoHistoryItem) this.form;
                OnItemClickListener<EmptyVideoHistoryItem> listener = binding.listener;
                if (listener != null) {
                    listener.onItemClick(v, historyItem);
                }
                break;
            }
            default: {
                // Reached by any type other than 0 to 4.
                BottomSelectDialog dialogFragment = (BottomSelectDialog) this.v;
                View.OnClickListener listener = (View.OnClickListener) this.form;
                int i = BottomSelectDialog.DEFAULT_VALUE;
                // The listener is optional, but the dialog is dismissed either way;
                // dismissAllowingStateLoss avoids the exception a normal dismiss throws after the
                // host has saved its state.
                if(listener != null){
                    dialogFragment.getClass();
                    listener.onClick(v);
                }
                dialogFragment.dismissAllowingStateLoss();
                break;
            }
        }
    }
}
