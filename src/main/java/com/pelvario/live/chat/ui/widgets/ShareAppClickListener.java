/*
 * Handles taps on the share dialog's app buttons. Each button's tag is a numeric string that
 * indexes two parallel arrays, one of package names and one of display names. After reporting the
 * click, it checks whether the package is installed; if not, it shows a toast and stops. Otherwise
 * it closes the dialog and shares a PNG from the external cache, first writing that file from the
 * share drawable when it is missing.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.helper.widget.EventReportHelpers;

import executor.ApiExecutor;

import com.pelvario.live.chat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareAppClickListener implements ShareDialog.ClickHandler {
    public final ShareDialog shareDialog;

    public ShareAppClickListener(ShareDialog dialog) {
        this.shareDialog = dialog;
    }

    @Override
    public final void onDismiss() {
        shareDialog.dismissDialog();
    }

    @Override
    public final void onClick(View v) {
        final String[] packages = v.getResources().getStringArray(R.array.share_apps);
        final String[] names = v.getResources().getStringArray(R.array.share_app_names);
        // A tag that is not a String or not a number throws here, and an index outside either
        // array throws on the following lines.
        int index = Integer.parseInt((String)v.getTag());
        final String pkg = packages[index];
        final String name = names[index];
        EventReportHelpers.reportSingle("channel", name, "event_me_share_click");
        ShareDialog dialog = this.shareDialog;
        final Context context = dialog.context;
        PackageInfo info = null;
        try {
            // getPackageInfo throws when the package is not installed; the catch leaves info null,
            // which drives the installed check below.
            info = context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (Exception e) {}
        boolean installed = info != null;
        final Context appContext = dialog.context;
        if(!installed) {
            Toast.makeText(appContext, appContext.getString(R.string.share_app_not_found, name), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismissDialog();
        // The file name is the app name followed by share_img.png; once written, later clicks
        // reuse it for as long as it stays in the cache.
        final File imageFile = new File(appContext.getExternalCacheDir(), appContext.getResources().getString(R.string.app_name) + "share_img.png");
        if(imageFile.exists()) {
            ShareDialog.sendImage(dialog, pkg, imageFile);
        } else {
            ApiExecutor.execute(Observable.create(new ObservableOnSubscribe<File>() {
                @Override
                public final void subscribe(ObservableEmitter<File> emitter) {
                    try {
                        Drawable drawable = shareDialog.context.getResources().getDrawable(R.drawable.share);
                        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
                        FileOutputStream os = new FileOutputStream(imageFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                        ShareDialog.sendImage(shareDialog, pkg, imageFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }));
        }
    }

} // end ShareAppClickListener
