/*
 * Receives an ImageInfo callback and turns it into a full-width, non-cancelable dialog. The dialog
 * shows the activity image, sized to the image's aspect ratio, along with the stored message. Its
 * buttons are handled by an ActionClickListener with tag 0, which reads model.info back through
 * this presenter. Errors are ignored, so nothing is shown on failure.
 */
package app.result;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.PostedTasks;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import campaign.ActivityEntry;

import com.bumptech.glide.Glide;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.home.HomeActivity;

import app.databinding.ButtonsBinding;

public final class DialogPresenter implements ActivityEntry.Callback {
    public final ActivityDataModel model;
    public final Context context;
    public final String message;

    public DialogPresenter(ActivityDataModel activityState, HomeActivity context, String message) {
        this.model = activityState;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        ProfileUtils.ImageInfo imageInfo = (ProfileUtils.ImageInfo) obj;
        Context context = this.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ButtonsBinding buttonsBinding = (ButtonsBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout
                        .dialog_activity_message,
                null, false);
        // Assumes model.info is non-null; Glide loads the image into the bound view
        // asynchronously.
        Glide.with(context).load(model.info.image).into(buttonsBinding.image);
        ProfileUtils.applyAspectRatio(imageInfo, buttonsBinding.container,
                R.id.dialog_title, null, null);
        buttonsBinding.message.setText(this.message);
        builder.setView(buttonsBinding.getRoot());
        AlertDialog dialog = builder.create();
        // Only the close or enter buttons can dismiss the dialog, not the back key or taps outside
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        buttonsBinding.setClickListener(new ActionClickListener(0, this, dialog, context));
        if (dialog.getWindow() != null) {
            // A transparent background lets the inflated layout supply the visible shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Window adjustments are best-effort: any exception is swallowed and the dialog is shown
        // regardless.
        try {
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full width and a height that fits
            // the content.
            attributes.width = -1;
            attributes.height = -2;
            window.setAttributes(attributes);
        } catch (Exception unused) {
        }
        dialog.show();
        buttonsBinding.image.post(new PostedTasks(buttonsBinding, 6));

    }
}
