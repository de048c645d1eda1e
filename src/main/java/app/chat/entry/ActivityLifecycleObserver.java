/*
 * Forwards application-wide activity lifecycle callbacks to one web page. Resume, pause and
 * destroy of any activity are passed on together with that activity, and the other four callbacks
 * do nothing.
 */
package app.chat.entry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public final WebPageBase page;

    public ActivityLifecycleObserver(WebPageBase page) {
        this.page = page;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Every activity registered with the application reaches this call, not only the page's
        // own, which is why the activity is handed over with it.
        page.onResume(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        page.onPause(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        page.onDestroy(activity);
    }
}
