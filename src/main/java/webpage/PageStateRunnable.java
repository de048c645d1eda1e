package webpage;

import com.pelvario.live.chat.module.activities.pages.ActivityPageActivity;

/**
 * Sets the visibility of a view of the activity page on the main thread; type 1 is the load
 * progress bar.
 */
public final class PageStateRunnable implements Runnable {
    public final int type;
    public final int visibility;
    public final ActivityPageActivity activity;

    public PageStateRunnable(int type, int visibility, ActivityPageActivity activity) {
        this.type = type;
        this.visibility = visibility;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.binding == null) return;
        switch (type) {
            case 1:
                activity.binding.progressBar.setVisibility(visibility);
                break;
            default:
        }
    }
}
