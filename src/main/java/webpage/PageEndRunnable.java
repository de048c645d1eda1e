package webpage;

import android.view.View;

import com.pelvario.live.chat.module.activities.pages.ActivityPageActivity;

/**
 * Hides the activity page's load progress bar once the page has loaded.
 */
public final class PageEndRunnable implements Runnable {
    public final ActivityPageActivity activity;

    public PageEndRunnable(ActivityPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.binding != null) activity.binding.progressBar.setVisibility(View.GONE);
    }
}
