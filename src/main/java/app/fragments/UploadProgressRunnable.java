/*
 * A Runnable that writes an upload count into the fragment's loading dialog text and makes that
 * text visible.
 */
package app.fragments;

import android.view.View;

import app.profile2.UserEditFragment;

import com.pelvario.live.chat.R;

public final class UploadProgressRunnable implements Runnable {
    public final BaseMvvmFragment fragment;
    public final int count;

    /**
     * Accepts a UserEditFragment but stores it as a BaseMvvmFragment, reading only the
     * loadingDialog field.
     */
    public UploadProgressRunnable(UserEditFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public void run() {
        // Once notUseWhiteReuse has cleared the dialog or its context, this run does nothing. It
        // is skipped likewise when the binding or its text view is missing.
        if (fragment.loadingDialog != null && fragment.loadingDialog.context != null) {
            if (fragment.loadingDialog.binding != null
                    && fragment.loadingDialog.binding.textView != null) {
                fragment.loadingDialog.binding.textView.setVisibility(View.VISIBLE);
                fragment.loadingDialog.binding.textView.setText(
                        fragment.loadingDialog.context.getString(R.string.upload_progress,
                                String.valueOf(count)));
            }
        }
    }
}
