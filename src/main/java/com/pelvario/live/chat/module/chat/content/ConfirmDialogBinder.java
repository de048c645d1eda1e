/*
 * Fills a bottom-select dialog once the dialog has been created. It builds a styled prompt from
 * two string resources formatted with the amount, then adds a confirm item and a gray cancel item.
 * The confirm item passes the fragment, friend id and dialog to FragmentDialogClickListener, and
 * the cancel item only dismisses the dialog.
 */
package com.pelvario.live.chat.module.chat.content;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.BottomSelectDialog;

import app.databinding.TextContentBinding;

public final class ConfirmDialogBinder implements BottomSelectDialog.OnCreatedListener {

    public final MiAbsMessageFragment fragment;
    public final String friendId;
    public final int amount;

    public ConfirmDialogBinder(MiAbsMessageFragment fragment, int amount, String friendId) {
        this.fragment = fragment;
        this.amount = amount;
        this.friendId = friendId;
    }

    @Override
    public void onCreated(BottomSelectDialog dialog) {
        int requestCode = MiAbsMessageFragment.REQUEST_CODE;
        final MiAbsMessageFragment fragment = this.fragment;
        TextContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.header_call_action, null, false);
        String subDesc = App.instance.getResources().getString(R.string.friend_call_granted_sub_desc, amount);
        String desc = App.instance.getResources().getString(R.string.friend_call_granted_desc, amount);
        // Finds the sub-description inside the full text so that only that part is colored and
        // bolded. If it is missing, indexOf gives -1 and Math.max moves the start to 0, so the
        // first subDesc.length() characters get the highlight.
        int startAt = Math.max(0, desc.indexOf(subDesc));
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        SpannableString text = new SpannableString(desc);
        text.setSpan(new ForegroundColorSpan(App.instance.getResources().getColor(R.color.pink_ff008f)), startAt,
                startAt + subDesc.length(), 0);
        text.setSpan(span, startAt, startAt + subDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // "@" in the text is replaced by the coin icon
        int coinIndex = desc.indexOf("@");
        if (coinIndex >= 0) {
            Drawable coin = App.instance.getResources().getDrawable(R.drawable.coin_small);
            // ImageSpan draws nothing sensible without bounds. The intrinsic size shows the coin
            // at its natural size in place of the single "@" character, and only the first "@" is
            // replaced.
            coin.setBounds(0, 0, coin.getIntrinsicWidth(), coin.getIntrinsicHeight());
            text.setSpan(new ImageSpan(coin, ImageSpan.ALIGN_BASELINE),
                    coinIndex, coinIndex + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.textView.setText(text);

        String confirm = App.instance.getResources().getString(R.string.confirm).toUpperCase();
        String cancel = App.instance.getResources().getString(R.string.cancel).toUpperCase();

        dialog.addView(binding.getRoot());
        dialog.addSpacer();
        dialog.addItem(confirm, new FragmentDialogClickListener(fragment, friendId, dialog));
        dialog.addDivider();
        // Kind 0 of DismissDialogClickListener only dismisses the dialog, so cancel has no other
        // effect.
        dialog.addGrayItem(cancel, new DismissDialogClickListener(dialog, 0));
    }
}
