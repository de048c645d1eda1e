/*
 * Face-check callback for the name screen. onUpload sends the photo taken earlier to
 * ApiHelper.uploadFile with a LoadingController and an UploadProgressListener, while onCheckFace
 * shows a CheckFaceDialog instead. onUploadCancelled does nothing, and both active paths hide
 * loading first.
 */
package register;

import android.os.Bundle;

import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.register.RegisterNameActivity;

import java.io.File;

import face.FaceCheckCallback;

public final class RegisterNameActions implements FaceCheckCallback {
    public final RegisterNameActivity activity;

    public RegisterNameActions(RegisterNameActivity activity, long j) {
        this.activity = activity;
    }

    @Override
    public final void onUploadCancelled() {
    }

    @Override
    public final void onUpload() {
        RegisterNameActivity activity = this.activity;
        activity.hideLoading();
        System.currentTimeMillis();
        // photoFile is set by RegisterNameClickListener from takePhoto; if it is still null, this
        // line throws.
        String path = activity.photoFile.getAbsolutePath();
        activity.setLoading(false);
        // The same path string is given to LoadingController, and the activity's bindToLifecycle
        // result goes with the request.
        ApiHelper.uploadFile(new File(path), activity.bindToLifecycle(), new LoadingController(activity, path), new UploadProgressListener(activity));
    }

    @Override
    public final void onCheckFace() {
        RegisterNameActivity activity = this.activity;
        activity.hideLoading();
        System.currentTimeMillis();
        CheckFaceDialog checkFaceDialog = new CheckFaceDialog();
        Bundle bundle = new Bundle();
        checkFaceDialog.setArguments(bundle);
        com.google.android.material.textfield.CloseClickHandlers listener = new com.google.android.material.textfield.CloseClickHandlers(this, 16);
        checkFaceDialog.clickListener = listener;
        checkFaceDialog.show(activity.getSupportFragmentManager(), "CheckFaceDialog");
    }
}
