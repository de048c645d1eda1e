package blocklist;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Enables the long-pressed row again once the unblock popup closes.
 */
public final class ViewEnableListener implements PopupWindow.OnDismissListener {
    public final View view;

    public ViewEnableListener(View view) {
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        view.setEnabled(true);
    }
}
