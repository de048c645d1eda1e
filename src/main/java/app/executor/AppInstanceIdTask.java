/*
 * Wraps a FirebaseAnalytics instance in a Callable, so an executor can compute the result of zzk
 * on its ۦ field.
 */
package app.executor;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask implements Callable {
    public final FirebaseAnalytics analytics;

    public AppInstanceIdTask(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object call() throws Exception {
        return analytics.ۦ.zzk();
    }
}
