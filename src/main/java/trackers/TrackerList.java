package trackers;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import app.analytics.FacebookTracker;
import app.analytics.FirebaseTracker;

import com.pelvario.live.chat.App;

/**
 * The analytics back ends every event is sent to, in order.
 */
public final class TrackerList {

    public final ArrayList<AnalyticsTracker> trackers = new ArrayList<>();

    public TrackerList(App app) {
        trackers.add(FirebaseTracker.getInstance(app));
        trackers.add(FacebookTracker.getInstance(app));
    }
}
