package register;

import android.widget.Toast;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.register.RegisterNameActivity;

import app.databinding.ProfileBinding4;
import app.model3.MessageDraft;
import imageloader.ImageLoader;

/**
 * Result of uploading the registration photo: keeps its download url for the profile and shows the
 * local file as the avatar.
 */
public final class LoadingController implements ApiCallback<MessageDraft> {
    public final RegisterNameActivity activity;
    public final String localPath;

    public LoadingController(RegisterNameActivity activity, String localPath) {
        this.activity = activity;
        this.localPath = localPath;
    }

    @Override
    public void onSuccess(MessageDraft result) {
        activity.hideLoading();
        activity.avatarUrl = result.secondaryId;
        ImageLoader.load(((ProfileBinding4) activity.binding).mAvatar, localPath);
    }

    @Override
    public void onFail(String error) {
        activity.hideLoading();
        Toast.makeText(activity, R.string.upload_fail, Toast.LENGTH_SHORT).show();
    }
}
