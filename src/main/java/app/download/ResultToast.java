/*
 * Holds a label through TaskBase and offers a static helper that shows a short download success or
 * failure toast from the application context.
 */
package app.download;

import android.content.Context;
import android.widget.Toast;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

public final class ResultToast extends TaskBase {

    public ResultToast(String label) {
        super(label);
    }

    public static void showResultToast(boolean success) {
        // true picks the download_success string and false the download_failed one; both use
        // Toast.LENGTH_SHORT.
        if (success) {
            Context context = App.instance;
            Toast.makeText(context, context.getResources()
                    .getString(R.string.download_success), Toast.LENGTH_SHORT)
                    .show();
        } else {
            Context context = App.instance;
            Toast.makeText(context, context.getResources()
                    .getString(R.string.download_failed), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
