/*
 * Runs one of several deferred actions, chosen by the integer id, with the two objects captured at
 * construction as that action's arguments. The constructor stores id, first and second in final
 * fields. run() switches on id, casts first and second to the types that case expects and makes
 * its calls. Ids 0 to 9 each have a case, and every other id falls to the EglRenderer setup. A
 * mismatch between id and the stored objects' types appears only when run() executes, as a
 * ClassCastException from the casts.
 */
package app.ui.color;

import a0.QueryHost;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Looper;

import bg.Preconditions;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView;
import com.pelvario.live.chat.module.chat.header.MessageChatHeader;
import com.pelvario.live.chat.module.match.fachat.MatchController$1;
import com.pelvario.live.chat.utility.DensityUtils;

import g0.EventTracker;

import i4.MatchResultEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import org.webrtc.EglRenderer;

import app.databinding.WebViewBinding3;

import tf.Intrinsics;

import app.model3.WebIqResult;

import z2.BuildInfo;

import app.tasks2.OnResultListener;
import app.tasks2.TaskResult;
import status.OnlineStatus;
import events.MatchEventType;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run(); any value outside 0 to 9 reaches the default branch.
     */
    public final int id;
    /**
     * Cast per case in run(); its required type is fixed by id, for example a font callback for 0
     * or an Activity for 7.
     */
    public final Object first;
    /**
     * Cast the same way as first; for id 6 it is the TaskResult delivered to the entry's key.
     */
    public final Object second;

    public TaskRunnable(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                UserSession.FontCallback fontCallback = (UserSession.FontCallback) this.first;
                Typeface typeface = (Typeface) this.second;
                fontCallback.onFontLoaded(typeface);
                return;
            case 1:
                com.facebook.ActionHost actionHost = (com.facebook.ActionHost) this.first;
                Preconditions.check(this.second);
                Intrinsics.checkNotNullParameter(actionHost, "this$0");
                actionHost.run();
                return;
            case 2:
                QueryHost queryHost = (QueryHost) this.first;
                Runnable runnable = (Runnable) this.second;
                QueryHost.Companion companion = QueryHost.Companion;
                Intrinsics.checkNotNullParameter(queryHost, "this$0");
                Intrinsics.checkNotNullParameter(runnable, "$queryPurchaseHistoryRunnable");
                // Passes a fresh ArrayList copied from queryItems, so later changes to queryItems
                // do not alter the list this query receives.
                queryHost.queryPurchaseHistory(new ArrayList<>(queryHost.queryItems), runnable);
                return;
            case 3:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Intrinsics.checkNotNullParameter(str, "$queriedEvent");
                Intrinsics.checkNotNullParameter(str2, "$buttonText");
                HashSet registered = EventTracker.registeredIds;
                // The event is processed with an empty float array as its extra values.
                EventTracker.Processor.processResult(str, str2, new float[0]);
                return;
            case 4:
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.first;
                o1.SinkListener sinkListener = (o1.SinkListener) this.second;
                dispatcher.getClass();
                // Entering and leaving sinkListener's monitor makes this thread wait until no
                // other thread holds that lock, before onAudioDisabled is called.
                synchronized (sinkListener) {
                }
                AudioRendererEventListener listener = dispatcher.listener;
                int sdkInt = BuildInfo.sdkInt;
                listener.onAudioDisabled(sinkListener);
                return;
            case 5:
                SphericalGLSurfaceView.onSurfaceTextureAvailable((SphericalGLSurfaceView) this.first, (SurfaceTexture) this.second);
                return;
            case 6:
                Map.Entry entry = (Map.Entry) this.first;
                TaskResult taskResult = (TaskResult) this.second;
                ((OnResultListener) entry.getKey()).onResult(taskResult);
                return;
            case 7:
                Activity activity = (Activity) this.first;
                WebViewBinding3 webViewBinding3 = (WebViewBinding3) this.second;
                // When isNetworkConnected returns true, a load failure is shown; otherwise the
                // no-network state is shown.
                if (DensityUtils.isNetworkConnected(activity)) {
                    webViewBinding3.statusView.showLoadFail();
                    return;
                } else {
                    webViewBinding3.statusView.showNoNetWork();
                    return;
                }
            case 8:
                MessageChatHeader.updateStatus((MessageChatHeader) this.first, (OnlineStatus) this.second);
                return;
            case 9:
                MatchController$1 callback = (MatchController$1) this.first;
                WebIqResult webIqResult = (WebIqResult) this.second;
                callback.getClass();
                // Only paymentRequired results are wrapped in a MatchResult event and shown
                // through the callback's host; every other result type is dropped.
                if (webIqResult.resultType == WebIqResult.WebIqResultType.paymentRequired) {
                    MatchResultEvent matchResultEvent = new MatchResultEvent(MatchEventType.MatchResult, webIqResult);
                    callback.host.showResult(matchResultEvent);
                    return;
                }
                return;
            // Reached for every id other than 0 to 9, including negative ones.
            default:
                EglRenderer.init((EglRenderer) this.first, (Looper) this.second);
                return;
        }
    }
}
