/*
 * A Runnable that, when run, unregisters the stored activity lifecycle callbacks from the stored
 * Application, so the removal can be handed to anything that runs tasks.
 */
package app.notification;

import android.app.Application;

public final class LifecycleCallbackRemover implements Runnable {
    public final Application application;
    public final Application.ActivityLifecycleCallbacks listener;

    public LifecycleCallbackRemover(Application application, Application.ActivityLifecycleCallbacks listener) {
        this.application = application;
        this.listener = listener;
    }

    @Override
    public final void run() {
        application.unregisterActivityLifecycleCallbacks(listener);
    }
}
