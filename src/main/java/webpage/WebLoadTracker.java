package webpage;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import analytics.EventReporter;

/**
 * Times one web page load (from startTime, a System.nanoTime value) and reports how it ended.
 */
public final class WebLoadTracker {
    public Activity activity;
    public String userAgent;
    public long startTime;

    public WebLoadTracker(Activity activity) {
        this.activity = activity;
    }

    public void reportFinished() {
        report("finished");
    }

    public void reportFailed() {
        report("failed");
    }

    public void reportDismissed() {
        report("dismissed");
    }

    private void report(String result) {
        Map<String, Object> params = new HashMap<>();
        params.put("result", result);
        params.put("time", (System.nanoTime() - startTime) / 1000000L);
        params.put("user_agent", userAgent);
        EventReporter.addCommonParams(params);
        EventReporter.reportEvent("event_activity_page_load", params);
    }
}
