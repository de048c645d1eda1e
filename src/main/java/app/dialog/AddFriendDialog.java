/*
 * Builds a dialog that shows the price of a friend request, taken from the session's info copy.
 * onCreateView inflates the layout, wires the close and add buttons and, when price info exists,
 * fills the price text with the amount styled. onStart then pins the window to the bottom edge at
 * full screen width. The dialog cannot be cancelled by back press or outside touch, so one of its
 * two buttons has to close it.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;

import account.AppSession;

import app.databinding.StatsBinding;
import app.videocall.BaseFriendDialog;

public class AddFriendDialog extends BaseFriendDialog {

    public static final int DEFAULT_INDEX = 0;

    public View.OnClickListener actionListener;
    public StatsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupDialogWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_add_friend, null, false);

        setCancelable(false);

        binding.closeButton.setOnClickListener(new DismissClickListener(this));
        binding.addButton.setOnClickListener(new app.dialog.DismissListener(this));

        // With no info copy the price view keeps whatever text the layout gives it.
        VeegoProto.VeegoInfoResponse veegoInfo = AppSession.getInstance().getVeegoInfoCopy();
        if (veegoInfo != null) {
            // Every "@" in the tip template is replaced by the price, so a price of 50 puts "50"
            // into the tip.
            String tip = getString(R.string.add_friend_tip_des).replace("@", String.valueOf(veegoInfo.requestFriendPrice));
            String str = veegoInfo.requestFriendPrice + " " + getString(R.string.coins);
            // The search uses the lowercased "price coins" text, so styling happens only when the
            // tip holds that exact lowercase form; otherwise the plain tip is shown.
            int indexOf = tip.indexOf(str.toLowerCase());
            if (indexOf >= 0) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tip);
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getContext(), R.style.TextAppearance_16sp_bold_money);
                int intValue = Integer.valueOf(indexOf).intValue();
                // The span starts at the match and covers the length of str; a match at 10 with an
                // 8-character str styles characters 10 to 17.
                spannableStringBuilder.setSpan(textAppearanceSpan, intValue, str.length() + intValue, Spannable.SPAN_MARK_POINT);
                binding.priceView.setText(spannableStringBuilder);
            } else {
                binding.priceView.setText(tip);
            }
        }

        return binding.getRoot();
    }

    /**
     * Runs after super.onStart so the shown dialog's window can be sized; gravity then keeps it at
     * the bottom edge.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if (params != null) {
                DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                // The pixel width from the display metrics replaces the MATCH_PARENT width set
                // above, while the height still wraps the content.
                params.width = dm.widthPixels;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(params);
            }
        }
    }
}
