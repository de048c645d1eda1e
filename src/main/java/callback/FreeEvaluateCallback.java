package callback;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the transparent screen that hosts the free-call evaluation dialog once the dialog is dismissed.
 */
public final class FreeEvaluateCallback implements DialogInterface.OnDismissListener {
    public final Activity activity;

    public FreeEvaluateCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
