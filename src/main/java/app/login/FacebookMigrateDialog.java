/*
 * Non-cancelable dialog fragment that shows a profile card for account migration and hands its two
 * click actions to listeners set by the caller. Both listener fields must be assigned before the
 * view is created, because onCreateView attaches them only once. onStart then sets the window
 * width to the screen width minus a 30dp margin on each side.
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

import app.databinding.ProfileCardBinding;
import imageloader.ImageLoader;
import app.videocall.BaseDialogFragment;

public class FacebookMigrateDialog extends BaseDialogFragment {
    public View.OnClickListener migrateListener;
    public View.OnClickListener skipListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupDialogWindow();
        ProfileCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_facebook_migrate, null, false);
        // The whole card container triggers migration, while the subtitle text triggers skip.
        binding.container.setOnClickListener(migrateListener);
        binding.subtitleText.setOnClickListener(skipListener);
        Bundle bundle = getArguments();
        // Arguments are optional; without them, the avatar and name keep what the layout shows.
        if (bundle != null) {
            String avatar = bundle.getString("avatar");
            ImageLoader.load(binding.avatar, avatar);
            String name = bundle.getString("name");
            binding.nameText.setText(name);
        }
        setCancelable(false);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // For example, a 1080px-wide screen at density 3 gives 1080 - 90*2 = 900px.
            int width = UIHelper.getScreenWidth(App.instance) - DensityUtils2.dpToPx(30.0F) * 2;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
