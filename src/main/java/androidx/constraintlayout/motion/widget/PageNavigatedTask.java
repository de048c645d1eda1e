package androidx.constraintlayout.motion.widget;

import com.pelvario.live.chat.module.activities.pages.ActivityPageActivity;

/**
 * Merged lambda (the app's own, not the constraintlayout library): work posted with two captured
 * values; type picks the body.
 */
public final class PageNavigatedTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public PageNavigatedTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type) {
            case 5:
                // The page navigated: later reloads load the page now shown.
                ((ActivityPageActivity) first).targetUrl = (String) second;
                return;
            default:
        }
    }
}
