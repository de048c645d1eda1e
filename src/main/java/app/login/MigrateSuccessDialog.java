/*
 * Non-cancelable confirmation dialog shown after a migration. Its message is built from two string
 * arguments, and its single button runs a listener supplied by the caller. The caller must set
 * confirmListener and provide arguments holding text1 and text2 before the view is created. The
 * arguments are read without a null check.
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

import app.databinding.MigrateSuccessBinding;
import app.videocall.BaseDialogFragment;

public class MigrateSuccessDialog extends BaseDialogFragment {
    public MigrateSuccessBinding binding;

    public View.OnClickListener confirmListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupDialogWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_migrate_success, null, false);
        String text1 = getArguments().getString("text1");
        String text2 = getArguments().getString("text2");
        // The two strings fill the placeholders of migrate_success_desc in order, text1 first.
        binding.messageText.setText(getString(R.string.migrate_success_desc, text1, text2));
        binding.confirmButton.setOnClickListener(confirmListener);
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
