/*
 * A share dialog built on BaseDialog, whose content view is the dialog_share layout bound to a
 * ShareAppClickListener. It reports a show event each time that view is created. The static
 * sendImage sends an image file to one chosen app package.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import analytics.EventReporter;
import app.databinding.ItemEventBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

import java.io.File;

public final class ShareDialog extends BaseDialog {

    public ShareDialog(FragmentActivity activity) {
        super(activity);
    }

    public static void sendImage(ShareDialog dialog, String pkg, File imageFile) {
        Intent it = new Intent();
        it.setPackage(pkg);
        it.setAction("android.intent.action.SEND");
        it.putExtra("android.intent.extra.STREAM", UIHelper.getUriForFile(imageFile));
        it.setType("image/jpeg");
        Context context = dialog.context;

        // If no activity in the target package handles this intent, nothing happens and the user
        // sees no message.
        if (it.resolveActivity(context.getPackageManager()) != null) {
            try {
                context.startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final View createContentView(FrameLayout root) {
        EventReporter.reportBasicEvent("event_me_share_show");
        ItemEventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(root.getContext()), R.layout.dialog_share, root, false);
        binding.setClickHandler(new ShareAppClickListener(this));
        return binding.getRoot();
    }


    /**
     * Bound into dialog_share; ShareAppClickListener implements both methods.
     */
    public interface ClickHandler extends com.pelvario.live.chat.ui.widgets.handler.ClickHandler {

        void onDismiss();

        void onClick(final View v);
    }
}
