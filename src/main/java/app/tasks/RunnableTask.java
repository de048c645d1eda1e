/*
 * Runs one of several small jobs chosen by taskType, each of which casts the two stored arguments
 * to its own types. Case 0 finds which SDK kit classes exist, keeps their bitmask in preferences
 * and logs an initialize event when it changes. Case 1 stores a string preference, initializing
 * the holder first. Case 2 forwards a format change, case 3 sends a match result, and the
 * remaining cases hand both arguments to renderer helpers.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import audio.AudioEventListener;

import checks.NullChecks;

import com.google.android.exoplayer2.Format;
import com.pelvario.live.chat.module.match.fachat.MatchPresenter;

import events.MatchEvent;
import events.MatchEventType;

import messages.MatchMessage;

import platform.BuildInfo;

import java.util.concurrent.CountDownLatch;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class RunnableTask implements Runnable
{
    /**
     * Picks the case in run. firstArg and secondArg must have the types that case casts them to,
     * otherwise run throws ClassCastException.
     */
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    public RunnableTask(int taskType, Object firstArg, Object secondArg) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                Context context = (Context) this.firstArg;
                CallBackBaseFragment logger = (CallBackBaseFragment) this.secondArg;

                Bundle bundle = new Bundle();
                String[] kitClassNames = {
                        "com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"
                };
                String[] keyNames = {
                        "core_lib_included",
                        "login_lib_included",
                        "share_lib_included",
                        "places_lib_included",
                        "messenger_lib_included",
                        "applinks_lib_included",
                        "marketing_lib_included",
                        "gamingservices_lib_included",
                        "all_lib_included",
                        "billing_client_lib_included",
                        "billing_service_lib_included"
                };

                // Builds a bitmask of the SDK kits found on the classpath
                int i = 0;
                // Bitmask of found kits: bit i is set when kitClassNames[i] loads. Example: if
                // only the Core and BillingClient classes exist, bits 0 and 9 are set, giving 1 +
                // 512 = 513.
                int totalSize = 0;
                while (true) {
                    // i2 is the next index. After index 10, i2 is 11 > 10 and the loop ends, so
                    // exactly the 11 entries are checked, and both arrays must keep that length
                    // and order.
                    int i2 = i + 1;
                    String className = kitClassNames[i];
                    String key = keyNames[i];
                    try {
                        Class.forName(className);
                        bundle.putInt(key, 1);
                        totalSize |= 1 << i;
                    } catch (ClassNotFoundException ignored) {
                    }

                    if (i2 > 10) {
                        SharedPreferences sharedPrefs = context.getSharedPreferences(
                                "com.facebook.sdk.appEventPreferences",
                                Context.MODE_PRIVATE);
                        // The event is logged only when the mask differs from the stored one,
                        // which defaults to 0. With no kits found and nothing stored, nothing is
                        // logged, and later runs with the same kits log nothing either.
                        if (sharedPrefs.getInt("kitsBitmask", 0) != totalSize) {
                            sharedPrefs.edit().putInt("kitsBitmask", totalSize).apply();
                            logger.logEvent("fb_sdk_initialize", bundle);
                        }
                        return;
                    }
                    i = i2;
                }

            case 1:
                String key2 = (String) this.firstArg;
                String value2 = (String) this.secondArg;
                Disposable instance = Disposable.INSTANCE;

                // Initializes the holder on first use so that the preferences field is set before
                // it is read.
                if (!Disposable.initialized.get()) {
                    Disposable.INSTANCE.init();
                }

                SharedPreferences sp = Disposable.preferences;
                if (sp != null) {
                    sp.edit().putString(key2, value2).apply();
                } else {
                    // If preferences are still null after init, the helper reports the
                    // uninitialized property and the throw ends this path.
                    NullChecks.throwUninitialized("sharedPreferences");
                    throw null;
                }
                return;

            case 2:
                AudioEventListener.Renderer renderer = (AudioEventListener.Renderer) this.firstArg;
                Format format = (Format) this.secondArg;
                int version = BuildInfo.VERSION;
                // Passes the new format straight to the renderer's sink.
                renderer.sink.onFormatChanged(format);
                return;

            case 3:
                MatchPresenter presenter = (MatchPresenter) this.firstArg;
                MatchEvent matchEvent = (MatchEvent) this.secondArg;

                MatchMessage message = new MatchMessage(
                        MatchEventType.MatchResult);
                // A null event still sends a MatchResult message, just without a user id or thread
                // id.
                if (matchEvent != null) {
                    message.userId = matchEvent.userId;
                    message.threadId = matchEvent.threadId;
                }
                presenter.sendMatch(message);
                return;

            case 4:
                EglRenderer renderer2 = (EglRenderer) this.firstArg;
                CountDownLatch latch = (CountDownLatch) this.secondArg;
                EglRenderer.ۥؙ(renderer2, latch);
                return;

            default:
                VideoFileRenderer renderer3 = (VideoFileRenderer) this.firstArg;
                VideoFrame frame = (VideoFrame) this.secondArg;
                VideoFileRenderer.ۦٔ(renderer3, frame);
                return;
        }
    }
}
