/*
 * Turns an OnlineStatus into display text and builds the observable that loads statuses for a list
 * of contacts. The loader chain feeds OnlineStatusMapper in its request mode and passes the result
 * through ApiResultHandler. It then binds the chain to the caller's lifecycle, runs the work on
 * the io scheduler and delivers results on the Android main thread.
 */
package status;

import com.facebook.PairingStreamCallbacks;
import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableHide;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class OnlineStatusUtil {
    /**
     * State 1 is online and state 2 is busy. State 0 with a positive lastSeen in the past is
     * phrased by whole minutes elapsed, and every other case is plain offline. Example: 90 minutes
     * lies between 60 and 1440, giving the hours text with 1; 4320 minutes lies within 10080,
     * giving the days text with 3.
     */
    public static String getStatusText(final OnlineStatus onlineStatus) {
        String statusText;
        switch (onlineStatus.state) {
            case 1:
                statusText = App.instance.getResources().getString(R.string.status_online);
                break;
            case 2:
                statusText = App.instance.getResources().getString(R.string.status_busy);
                break;
            case 0:
                if (onlineStatus.lastSeen <= 0) {
                    statusText = App.instance.getResources().getString(R.string.status_offline);
                } else {
                    long now = System.currentTimeMillis();
                    final long duration;
                    // A lastSeen at or after the current time displays as offline.
                    if (now > onlineStatus.lastSeen) {
                        duration = TimeUnit.MILLISECONDS.toMinutes(now - onlineStatus.lastSeen);
                        // Boundaries are inclusive: exactly 5 minutes is just now, and exactly 60
                        // still uses the minutes text.
                        if (duration <= 5) {
                            statusText = App.instance.getResources().getString(R.string.offline_just_now);
                        } else if (duration <= 60) {
                            statusText = App.instance.getResources().getString(R.string.offline_mins, duration);
                        } else if (duration <= TimeUnit.DAYS.toMinutes(1)) {
                            statusText = App.instance.getResources().getString(R.string.offline_hours, TimeUnit.MINUTES.toHours(duration));
                        } else if (duration <= TimeUnit.DAYS.toMinutes(7)) {
                            statusText = App.instance.getResources().getString(R.string.offline_days, TimeUnit.MINUTES.toDays(duration));
                        } else {
                            statusText = App.instance.getResources().getString(R.string.offline_long_time);
                        }
                    } else {
                        statusText = App.instance.getResources().getString(R.string.status_offline);
                    }
                }
                break;
            default:
                statusText = App.instance.getResources().getString(R.string.status_offline);
                break;

        }
        return statusText;
    }

    /**
     * The list must hold HasOnlineStatus items, because the mapper reads their jids.
     */
    public static Observable loadOnlineStatuses(LifecycleTransformer lifecycle, final List jids) {
        // Null or empty input skips the status request and returns a stream from a separate
        // source.
        if (jids != null && !jids.isEmpty()) {
            Observable requestCacheStore = new ObservableCreate<>(new ActionRouter(jids, 16))
                    .flatMap(new OnlineStatusMapper(0, jids));
            ObservableMap responseCacheStore = new ObservableMap<>(requestCacheStore, new ApiResultHandler(jids, 4));
            return new ObservableHide<>(responseCacheStore).compose(lifecycle).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        return new ObservableCreate<>(new PairingStreamCallbacks(23));
    }
}
