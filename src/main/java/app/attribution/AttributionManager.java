/*
 * Requests the attribution result from the API and reschedules that request through a main-thread
 * Handler. The constructor subscribes a result handler to a filtered stream of chat events.
 * scheduleNextRequest reads a stored next-request time in seconds and posts message 10087 after
 * the remaining delay; handleMessage turns that message into requestAttribution("active"). Each
 * new request disposes the one held in attributionRequest first. The static
 * reportAttributionResult sends one analytics event describing a response.
 */
package app.attribution;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.CursorStreamCallbacks;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.content.MessageActionHandler;
import com.pelvario.live.chat.utility.UIHelper;

import executor.ApiExecutor;

import app.chat.tasks.MultiTaskCallback;

import io.reactivex.Observable;

import java.util.HashMap;

import io.reactivex.internal.functions.Functions;

import io.reactivex.disposables.Disposable;

import app.payment2.ErrorLogger;

import app.preferences.ConfigPreferences;

import analytics.EventReporter;

import io.reactivex.internal.operators.observable.ObservableMap;

import events.SingleEventTypeFilter;
import io.reactivex.internal.operators.observable.ObservableFilter;
import events.MatchEventType;

public final class AttributionManager implements Handler.Callback {

    /**
     * Subscription of the latest attribution call, kept so the next requestAttribution can dispose
     * it before starting another.
     */
    public Disposable attributionRequest;
    public int retryCount = 10;

    public final Handler handler;

    public AttributionManager() {
        // Binding to the main Looper with this as callback makes every delayed message run
        // handleMessage on the main thread.
        handler = new Handler(Looper.getMainLooper(), this);
        Observable source = androidx.activity.AppHelper.chatEvents().sourceOnMain();
        ObservableFilter mapped = new ObservableFilter<>(source, new CursorStreamCallbacks(28));
        // The chat event stream is filtered twice, first by the CursorStreamCallbacks predicate
        // and then down to CommonAction events; survivors go to ApiResultHandler with this
        // manager, and stream errors go to ErrorLogger.
        ObservableFilter eventMapped = new ObservableFilter<>(mapped, new SingleEventTypeFilter(MatchEventType.CommonAction));
        eventMapped
                .subscribe(new ApiResultHandler(this, 24), new ErrorLogger(), Functions.EMPTY_ACTION);
    }

    public static void reportAttributionResult(String source, boolean result, VCProto.GetAttributionResultResponse response, String reason) {
        // The source key is written before the shared EventReporter parameters, so a "source" key
        // among them would replace it, while "result" is written last and always wins.
        HashMap<String, String> reportMap = new HashMap<>();
        if (response != null) {
            reportMap.put("media_source", response.mediaSource);
            reportMap.put("campaign", response.campaign);
            reportMap.put("adgroup", response.adset);
            reportMap.put("firebase_instance_id", ConfigPreferences.getInstance().getString("fb_app_instance_id", ""));
            reportMap.put("coolDown", String.valueOf(response.coolDown));
            reportMap.put("status", String.valueOf(response.status));
        }
        if (reason != null) {
            reportMap.put("reason", reason);
        }
        reportMap.put("source", source);
        reportMap.putAll((HashMap) EventReporter.createParams());
        reportMap.put("result", String.valueOf(result));
        EventReporter.getInstance().report("event_get_attribution_result", reportMap);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler also run its own handleMessage after this callback, as
        // the Handler.Callback contract defines.
        if (msg.what == 10087) {
            requestAttribution("active");
        }
        return false;
    }

    public final void requestAttribution(final String from) {
        if (attributionRequest != null) {
            UIHelper.dispose(attributionRequest);
        }

        // Both the result and error handlers receive this manager and the from tag, so the outcome
        // can be tied to what triggered the request.
        attributionRequest = ApiExecutor.execute(ApiProvider.getAttributionResult(), new MultiTaskCallback(5, this, from), new MessageActionHandler(4, this, from));
    }

    public final void scheduleNextRequest() {
        long delay;
        long currentTime = System.currentTimeMillis() / 1000;
        // The stored value is compared with the current epoch time in seconds: -1 means no further
        // request, and a missing (0) or past time means request at once.
        long nextRequestDelay = ConfigPreferences.getInstance().getLong("next_request", 0);
        if (nextRequestDelay == -1) {
            delay = -1;
        } else if (nextRequestDelay > currentTime) {
            // For example, now = 1000 and next_request = 1030 gives delay 30, posted as 30000 ms
            // below.
            delay = nextRequestDelay - currentTime;
        } else {
            delay = 0;
        }

        if (delay != -1) {
            if (handler != null) {
                // Dropping any pending 10087 first keeps at most one scheduled request in the
                // queue.
                handler.removeMessages(10087);
                handler.sendEmptyMessageDelayed(10087, delay * 1000);
            }
        }
    }
}
