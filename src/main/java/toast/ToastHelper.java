package toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Builds the app's toasts.
 */
public final class ToastHelper {

    public static Toast makeToast(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * A toast with a title line and a description line.
     */
    public static Toast makeToast(Context context, String title, String description) {
        return Toast.makeText(context, title + "\n" + description, Toast.LENGTH_LONG);
    }

    /**
     * Makes a custom toast view as wide as the screen.
     */
    public static void applyStyle(View container) {
        container.setMinimumWidth(container.getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * Drops the default margins, so a custom view sits at the very edge it is pinned to.
     */
    public static void prepare(Toast toast) {
        toast.setMargin(0f, 0f);
    }
}
