package webpage;

import java.util.HashMap;
import java.util.Map;

import analytics.EventReporter;

/**
 * Times one web page load (from startTime, a System.nanoTime value) and reports how it ended.
 */
public final class PageLoadTimer {
    public PageCallback callback;
    public long startTime;
    public long commitTime;

    public PageLoadTimer(PageCallback callback) {
        this.callback = callback;
    }

    public void onCommit() {
        commitTime = System.nanoTime();
    }

    public void onFinished() {
        if (callback == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("result", "finished");
        params.put("time", (System.nanoTime() - startTime) / 1000000L);
        if (commitTime != 0) params.put("commit_time", (commitTime - startTime) / 1000000L);
        EventReporter.addCommonParams(params);
        EventReporter.reportEvent("event_activity_page_load", params);
    }

    public void restart() {
        startTime = System.nanoTime();
        commitTime = 0;
    }
}
