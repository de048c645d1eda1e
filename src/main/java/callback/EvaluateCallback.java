package callback;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the transparent screen that hosts the after-call rating dialog once the dialog is dismissed.
 */
public final class EvaluateCallback implements DialogInterface.OnDismissListener {
    public final Activity activity;

    public EvaluateCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
