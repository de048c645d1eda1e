/*
 * Reports a profile click with the result "details" and opens the user detail screen for one user,
 * tagged as coming from the activity page list.
 */
package app.chat.entry;

import android.app.Activity;

import analytics.EventReporter;
import com.pelvario.live.chat.module.mine.MiUserDetailActivity;

public final class OpenUserDetailRunnable implements Runnable {
    public final int type;
    public final String userId;
    public final Activity activity;

    public OpenUserDetailRunnable(Activity a, String userId, int type) {
        this.type = type;
        this.userId = userId;
        this.activity = a;
    }

    @Override
    public final void run() {
        // Case 0 and the default run the same two calls, so the type value does not change the
        // outcome.
        switch (type) {
            case 0:
                EventReporter.reportActivityPageProfileClickResult(userId, "details");
                MiUserDetailActivity.open(activity, userId, "activity_page", "activity_list");
                return;
            default:
                EventReporter.reportActivityPageProfileClickResult(userId, "details");
                MiUserDetailActivity.open(activity, userId, "activity_page", "activity_list");
                return;
        }
    }
}
