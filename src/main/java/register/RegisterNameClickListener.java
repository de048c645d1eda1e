/*
 * Click listener whose mode picks the action: 0 saves the name, and any other value takes a
 * profile photo.
 */
package register;

import android.Manifest;
import android.view.View;

import com.pelvario.live.chat.module.register.RegisterNameActivity;
import com.pelvario.live.chat.utility.UIHelper;

import permission.PermissionHelper;

public final class RegisterNameClickListener implements View.OnClickListener {
    public final int mode;
    public final RegisterNameActivity activity;

    public RegisterNameClickListener(RegisterNameActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.saveName();
                break;
            default:
                RegisterNameActivity activity = this.activity;
                // Without camera permission it requests it with code 5 and returns, so this click
                // takes no photo.
                if (!PermissionHelper.hasPermission(activity, Manifest.permission.CAMERA)) {
                    String title = "";
                    PermissionHelper.requestPermission(activity, title,
                            5, Manifest.permission.CAMERA);
                    return;
                }
                // Stored on the activity so RegisterNameActions.onUpload can later read its path.
                activity.photoFile = UIHelper.takePhoto(activity);
        }
    }

}
