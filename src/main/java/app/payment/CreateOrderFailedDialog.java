/*
 * Shows a non-cancelable "create order failed" dialog fragment. The window is prepared in
 * setupDialogWindow before the layout is inflated, and onStart then fixes the width to the screen
 * width minus side margins. Back is swallowed by BackKeyListener and outside touches are ignored.
 * This leaves textView2's listener as the only way out of the dialog.
 */
package app.payment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemThreeTextBinding;
import app.videocall.BaseDialogFragment;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils2;
import com.pelvario.live.chat.utility.UIHelper;

public class CreateOrderFailedDialog extends BaseDialogFragment {

    public static final int DEFAULT_CODE = 0;
    public ItemThreeTextBinding binding;
    public View.OnClickListener clickListener;

    /**
     * Always reporting false means DialogFragment treats the dialog as non-cancelable.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs before inflation because requestFeature must be called before the dialog
        // window gets its content, or the window throws.
        setupDialogWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_create_order_failed, container, false);
        // Uses the listener's (fragment, code) constructor with code 0; what it does on click is
        // up to ActionClickListener.
        binding.textView2.setOnClickListener(new ActionClickListener(this, DEFAULT_CODE));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null && d.getWindow() != null) {
            // screen width minus 30dp on each side
            int dialogWidth = UIHelper.getScreenWidth(App.instance) - DensityUtils2.dpToPx(30.0F) * 2;
            d.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final void setupDialogWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            // Combined with setCanceledOnTouchOutside(false), neither back nor outside touch
            // closes the dialog.
            getDialog().setOnKeyListener(new BackKeyListener());
            // A fully transparent background lets the layout's own shape show, without the default
            // dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.bottomDialogAnim);
            // Clearing FLAG_SECURE allows this window to appear in screenshots and screen
            // recordings.
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
