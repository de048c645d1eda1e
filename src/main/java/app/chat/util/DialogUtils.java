package app.chat.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.pelvario.live.chat.R;

/**
 * The call screens' low-balance dialogs: the recharge button runs the caller's action, cancel
 * only closes the dialog.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void showReminderDialog(Activity activity, Runnable onRecharge) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.gems_not_enough)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.buy_coins, (dialog, which) -> onRecharge.run())
                .show();
    }

    public static void showInsufficientDialog(Activity activity, int gems, Runnable onRecharge) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.gems_count_not_enough, gems))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.buy_coins, (dialog, which) -> onRecharge.run())
                .show();
    }
}
