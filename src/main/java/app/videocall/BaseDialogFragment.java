/*
 * Base dialog that can still be shown after state is saved and marks its window FLAG_SECURE. It
 * also calls a DismissListener whenever its view is destroyed.
 */
package app.videocall;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;

public class BaseDialogFragment extends DialogFragment {
    public DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss();
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        // If show fails with IllegalStateException, such as after onSaveInstanceState, the dialog
        // is added with commitAllowingStateLoss. If it is already added, the error is simply
        // dropped.
        try {
            super.show(manager, tag);
        } catch (final IllegalStateException e) {
            if (!isAdded()) {
                final androidx.fragment.app.FragmentTransaction fragmentTransaction = manager.beginTransaction();
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // onDestroyView runs on every view teardown, so the listener fires whenever the view goes,
        // not only on a user dismissal.
        super.onDestroyView();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // FLAG_SECURE keeps the dialog's window out of screenshots and non-secure displays.
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * requestFeature must run before the window's content is set, so this has to be called early
     * in the dialog's setup.
     */
    public void setupDialogWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.DialogWindowSlideInAnimation);
        }
    }

    /**
     * Hosts other than MiVideoChatActivity are left open.
     */
    public final void finishChatActivity() {
        if (getActivity() instanceof MiVideoChatActivity) {
            ((MiVideoChatActivity) getActivity()).finish();
        }
    }
}
