package animation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvario.live.chat.App;

import java.io.File;

/**
 * Plays a downloaded gift animation full-screen over the screen in front. getInstance() starts
 * following the resumed activity; play() lays the file over that activity's content for a fixed
 * time.
 */
public final class AnimationPlayer implements Application.ActivityLifecycleCallbacks {
    public static final long DURATION_MS = 4000L;
    private static AnimationPlayer instance;
    public Activity resumed;

    public static synchronized AnimationPlayer getInstance() {
        if (instance == null) {
            instance = new AnimationPlayer();
            App.instance.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /** Does nothing without a path, a file on disk or a screen in front. */
    public static void play(String path) {
        Activity activity = getInstance().resumed;
        if (TextUtils.isEmpty(path) || activity == null || !new File(path).exists()) {
            return;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        final ImageView view = new ImageView(activity);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The overlay takes no touches, so the screen below stays usable while it plays.
        view.postDelayed(() -> content.removeView(view), DURATION_MS);
        Glide.with(activity).load(new File(path)).into(view);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
