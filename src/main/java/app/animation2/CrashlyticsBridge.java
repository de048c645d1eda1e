/*
 * One untyped value field serves unrelated roles: a keyframe list for the AnimatableValue methods,
 * a Context for the crash-report directory, and a holder for the task completion callback. Each
 * method casts value to its own type, so calling a method that does not match what was stored
 * throws ClassCastException.
 */
package app.animation2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.u6e5u615_2;
import com.google.firebase.iid.u6e5u6da_2;

import java.io.File;
import java.util.List;

import app.keyframe.KeyframeAnimation;
import app.keyframe.KeyframeListAnimation;
import app.keyframe.PointKeyframeAnimation;
import app.value.Keyframe;

public final class CrashlyticsBridge
    implements AnimatableValue,
    OnCompleteListener {

    public Object value;

    public CrashlyticsBridge(Object value) {
        this.value = value;
    }

    @Override
    public final void onComplete(Task task) {
        u6e5u615_2.u6e6_2 holder = (u6e5u615_2.u6e6_2) value;
        int flag = u6e5u6da_2.ۦٔ;
        holder.ۦٔ.trySetResult(null);
    }

    public CrashlyticsBridge() {
    }

    /**
     * Creates the directory under the app's files directory, with any missing parents; if that
     * fails it logs a warning and returns null, so callers must handle null.
     */
    public final File getCrashlyticsDir() {
        final Context context = (Context) value;
        final File crashlyticsDir =
                new File(context.getFilesDir(), ".com.google.firebase.crashlytics");
        if (!crashlyticsDir.exists()) {
            if (!crashlyticsDir.mkdirs()) {
                Log.w("FirebaseCrashlytics", "Couldn't create file", null);
                return null;
            }
        }
        return crashlyticsDir;
    }

    @Override
    public final KeyframeAnimation createContent() {
        List<Keyframe> keyframes = (List<Keyframe>) value;

        // The first keyframe alone decides the animation type; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimation(
                    keyframes
            );
        } else {
            return new KeyframeListAnimation(
                    keyframes
            );
        }
    }

    @Override
    public final List<Keyframe> getKeyframes() {
        return (List<Keyframe>) value;
    }

    @Override
    public final boolean isStatic() {
        // True only for a single static keyframe; the size check runs first, so an empty list
        // returns false instead of throwing.
        return ((List<Keyframe>) value).size() == 1
                &&
                ((List<Keyframe>) value).get(0).isStatic();
    }
}
