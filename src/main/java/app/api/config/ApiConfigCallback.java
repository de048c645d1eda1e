/*
 * Fetches server config through a chain of ConfigFetcher requests, trying the next one in the
 * chain when an attempt fails, and reports the outcome to analytics. Each attempt gets its own
 * callback, but every callback in one chain shares the same error list, final callback and first
 * start time. On error, the failure is recorded with that attempt's duration, and either the next
 * fetcher is retried or the error is passed on. On success, the config goes to the final callback
 * first, then one error event per earlier failure and one result event covering all attempts.
 */
package app.api.config;

import android.os.SystemClock;

import com.pelvario.live.chat.utility.DensityUtils;

import java.util.List;
import java.util.Objects;

import analytics.EventReporter;
import fetcher.ConfigFetcher;
import events.EventParams;
import app.model.TimedText;
import app.net.callback.Callback;
import server.config.ServerConfig;

public final class ApiConfigCallback implements Callback {
    public final RequestQueue queue;
    public final ConfigFetcher request;
    public final long firstStartTime;
    public final long attemptStartTime;
    public final Callback callback;
    /**
     * Holds TimedText entries and is the same list object in every callback of a chain, so
     * failures from earlier attempts add up here.
     */
    public final List errors;

    public ApiConfigCallback(
            RequestQueue queue,
            ConfigFetcher request,
            Callback callback,
            List errors,
            long firstStartTime,
            long attemptStartTime) {
        this.queue = queue;
        this.request = request;
        this.callback = callback;
        this.errors = errors;

        this.firstStartTime = firstStartTime;
        this.attemptStartTime = attemptStartTime;
    }

    @Override
    public final void onSuccess(Object obj) {
        ServerConfig config = (ServerConfig) obj;
        Objects.toString(request);
        callback.onSuccess(config);
        for (TimedText timedText : (List<TimedText>) errors) {
            String source = timedText.source;
            EventParams eventParams = EventReporter.createParams();
            eventParams.put("source", source);
            eventParams.put("duration", timedText.timestamp);
            eventParams.put("reason", timedText.reason);
            EventReporter.reportEvent("event_api_config_error", eventParams);
        }
        long timestamp = SystemClock.elapsedRealtime();
        // Measured from the first attempt, so it covers all retries. For example, first start
        // 1000, a failure at 1400 and success at 1900 give a duration of 900 here and 400 in the
        // error event.
        long duration = Math.abs(timestamp - firstStartTime);
        EventParams eventParams = EventReporter.createParams();
        eventParams.put("source", config.source);
        eventParams.put("duration", duration);
        eventParams.put("isCache", config.isCache);
        EventReporter.reportEvent("event_api_config_result", eventParams);
        String logTag = DensityUtils.logTag;
    }

    @Override
    public final void onError(Throwable t) {
        long timestamp = SystemClock.elapsedRealtime();
        // Measured from this attempt's own start, not the chain's start.
        long duration = Math.abs(timestamp - attemptStartTime);
        Objects.toString(request);
        t.toString();
        TimedText timedText = new TimedText(t.toString(), duration, request.getSource());
        errors.add(timedText);
        // fall back to the next request in the chain, if any
        if (null != request.next) {
            List errors = this.errors;
            long firstStartTime = this.firstStartTime;
            Callback callback = this.callback;
            ConfigFetcher request = (ConfigFetcher) this.request.next;
            // The new callback gets a fresh attempt start but keeps firstStartTime, so success
            // timing still spans the whole chain.
            request.retry(new ApiConfigCallback(
                    queue, request, callback, errors, firstStartTime, SystemClock.elapsedRealtime()));
        } else {
            // Only the last throwable reaches the callback, and the collected errors are not
            // reported on this path.
            callback.onError(t);
        }
    }
}
