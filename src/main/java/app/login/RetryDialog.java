/*
 * Non-cancelable dialog whose second and third text views run retry and cancel listeners, which
 * the caller sets before the view is created. Back presses and outside taps don't close it, so the
 * listeners are what dismiss it. onStart sizes the window to the screen width minus 30dp on each
 * side.
 */
package app.login;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.DensityUtils2;
import com.pelvario.live.chat.utility.UIHelper;

import app.databinding.TripleTextBinding;
import app.videocall.BaseDialogFragment;

public class RetryDialog extends BaseDialogFragment {
    public TripleTextBinding binding;

    public View.OnClickListener retryListener;
    public View.OnClickListener cancelListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupDialogWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_retry, null, false);
        binding.textView2.setOnClickListener(retryListener);
        binding.textView3.setOnClickListener(cancelListener);
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // For example, a 720px screen at density 2 gives 720 - 60*2 = 600px.
            int width = UIHelper.getScreenWidth(App.instance) - DensityUtils2.dpToPx(30.0F) * 2;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
