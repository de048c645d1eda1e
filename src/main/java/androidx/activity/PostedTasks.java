/*
 * Runs one of several posted tasks, selected by an int action code given at construction, against
 * a target cast to the type that code needs. Most cases are single UI steps, such as triggering
 * back handling, positioning a label, starting an animation or clearing a preview. Code 13 takes a
 * Context and does startup reporting. It reports build configuration at most once per four hours,
 * keeping the last report time in ConfigPreferences, and it sends a first-open event when
 * first_login_app is set and home_create_times is 0, then clears the flag. Codes not listed make
 * run do nothing.
 */
package androidx.activity;

import analytics.AnalyticsTracker;
import analytics.EventReporter;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ButtonsBinding;

import app.chat.util.CallState;


import com.pelvario.live.chat.module.chat.footer.MessageChatFooter;
import com.pelvario.live.chat.module.live.view.StickerView;
import com.pelvario.live.chat.module.live.view.VideoChatInputView;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.utility.DensityUtils;

import events.EventParams;

import java.lang.ref.Reference;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;





import app.preferences.ConfigPreferences;

import tracking.TrackerHolder;
import trackers.TrackerList;

import app.videocall.BaseVideoChatFragment;
import app.videocall.VideoCallFragment4;



public final class PostedTasks implements Runnable {
    /**
     * Selects the branch in run; only 0 and 6 to 13 have one, and any other value does nothing.
     */
    public final int action;
    public final Object target;

    public PostedTasks(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((OnBackPressedDispatcher) obj).onBackPressed();
                return;
            case 6:
                ButtonsBinding buttonsBinding = (ButtonsBinding) obj;
                // Places the label's top a fixed offset above the icon's vertical middle. With a
                // 96 px icon and dpToPx(12) returning 36, the top margin is 48 - 36 = 12 px. It
                // goes negative when half the icon is smaller than the offset.
                int height = buttonsBinding.icon.getHeight() / 2;
                View view = buttonsBinding.label;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = height - DensityUtils.dpToPx(12);
                view.setLayoutParams(layoutParams);
                return;
            case 7:
                ((MessageChatFooter) obj).requestLayout();
                return;
            case 8:
                BaseVideoChatFragment baseVideoChatFragment = (BaseVideoChatFragment) obj;
                // 0 is View.VISIBLE; the animation view is made visible before playback starts so
                // the animation can be seen.
                baseVideoChatFragment.binding2.matchingBinding.animation.setVisibility(0);
                baseVideoChatFragment.binding2.matchingBinding.animation.playAnimation();
                return;
            case 9:
                VideoCallFragment4 videoCallFragment4 = (VideoCallFragment4) obj;
                int i4 = VideoCallFragment4.DEFAULT_CODE;
                // Re-applies the local view using the fragment's current showingLocal flag.
                videoCallFragment4.updateLocalView(videoCallFragment4.showingLocal);
                return;
            case 10:
                StickerView.refreshStickers((StickerView) obj);
                return;
            case 11:
                VideoChatInputView.showKeyBoardFor((VideoChatInputView) obj);
                return;
            case 12:
                FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) obj;
                int i5 = FaChatMatchFragment.EMPTY_CODE;
                // The preview container is cleared only while the call state is CONVERSATION; in
                // any other state this branch does nothing.
                if (faChatMatchFragment.callState.getValue() == CallState.CONVERSATION) {
                    faChatMatchFragment.binding2.previewContainer.removeAllViews();
                    return;
                }
                return;
            case 13:
                Context context = (Context) obj;
                ConfigPreferences configPreferences = ConfigPreferences.getInstance();
                // The registered default for the key is the fallback when no time has been saved.
                // The defaults map must hold a Long there, or the cast or unboxing throws.
                long timeMills = ((Long) configPreferences.defaults.get("latest_report_build_config_time")).longValue();
                long timeMills2 = configPreferences.prefs.getLong("latest_report_build_config_time", timeMills);
                long jCurrentTimeMillis = System.currentTimeMillis();
                // Math.abs means a saved time in the future also counts as elapsed: a stored time
                // five hours ahead of now still exceeds the limit and triggers a report.
                long jAbs = Math.abs(jCurrentTimeMillis - timeMills2);
                String str = DensityUtils.TAG;
                // Build config is reported at most once every four hours.
                if (jAbs > TimeUnit.HOURS.toMillis(4L)) {
                    Iterator it4 = ((TrackerList) ((TrackerHolder) EventReporter.getInstance().secondary).list).trackers.iterator();
                    while (it4.hasNext()) {
                        AnalyticsTracker analyticsTracker = (AnalyticsTracker) it4.next();
                    }
                    // Starts the payload with fixed channel and flavor values; version code,
                    // version name and a per-device bucket are added next.
                    EventParams eventParamsCreateParams = EventParamsHelper.createParams("channel", "B1", "flavor", "sampleapp");
                    eventParamsCreateParams.put("version_code", 15);
                    eventParamsCreateParams.put("version_name", "1.0.5698");
                    String strDeviceId = DensityUtils.getDeviceId(context);
                    // Falls back to a stored random id, creating one once from 130 random bits in
                    // base 32 so later runs reuse it where the platform allows storing it.
                    if (TextUtils.isEmpty(strDeviceId)) {
                        String randomId = Settings.System.getString(context.getContentResolver(), "com.pelvario.live.chat.random_id");
                        strDeviceId = randomId;
                        if (TextUtils.isEmpty(randomId)) {
                            strDeviceId = new BigInteger(130, new SecureRandom()).toString(32);
                            try {
                                Settings.System.putString(context.getContentResolver(), "com.pelvario.live.chat.random_id", strDeviceId);
                            } catch (RuntimeException e) {
                                // Custom system settings cannot be written on newer platforms.
                            }
                        }
                    }
                    // Buckets the device by its id hash, so the same id always gives the same
                    // value; a hash of -1234 gives 34.
                    eventParamsCreateParams.put("user_dimen", Math.abs(strDeviceId.hashCode()) % 100);
                    EventReporter.reportEvent("report_build_config", eventParamsCreateParams);
                    Iterator it5 = ((TrackerList) ((TrackerHolder) EventReporter.getInstance().secondary).list).trackers.iterator();
                    while (it5.hasNext()) {
                        AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) it5.next();
                    }
                    // Stores now as the last report time, so a later run within four hours skips
                    // this block.
                    ConfigPreferences.getInstance().setLong(jCurrentTimeMillis, "latest_report_build_config_time");
                }
                // Runs on every execution of action 13, whether or not the build config was
                // reported above.
                boolean z8 = ConfigPreferences.getInstance().getBooleanValue("first_login_app");
                int i7 = ConfigPreferences.getInstance().getIntValue("home_create_times");
                if (z8 && i7 == 0) {
                    // The flag is cleared before the event is sent, so the first-open event goes
                    // out only while the flag is still true.
                    ConfigPreferences.getInstance().setBoolean("first_login_app", false);
                    EventParams firstOpenParams = EventReporter.createParams();
                    EventReporter.reportEvent("event_first_open_app", firstOpenParams);
                    return;
                }
                return;
        }
    }
}
