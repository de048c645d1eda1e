/*
 * Forwards an activity result, delivered as a pair of result code and data intent, to a callback
 * manager under the stored request code. It then unregisters the launcher held in the shared
 * reference and clears that reference. The reference is read only after dispatch, so the launcher
 * is released once the manager has seen the result.
 */
package app.handlers;

import android.content.Intent;
import android.util.Pair;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.facebook.CallbackManager;

import core.Unit;
import runtime.Intrinsics;
import runtime.ObjectRef;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final CallbackManager callback;
    public final ObjectRef launcher;
    public final int requestCode;

    public ActivityResultHandler(CallbackManager callbackManager, int requestCode, ObjectRef launcher) {
        this.callback = callbackManager;
        this.requestCode = requestCode;
        this.launcher = launcher;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        CallbackManager callbackManager = this.callback;
        int code = this.requestCode;
        ObjectRef launcherRef = this.launcher;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(launcherRef, "$launcher");
        // With no manager supplied, a fresh DefaultCallbackManager receives the result, so the
        // dispatch still happens but no earlier-registered manager is notified.
        if (callbackManager == null) {
            callbackManager = new DefaultCallbackManager();
        }
        Object first = pair.first;
        Intrinsics.checkNotNullExpressionValue(first, "result.first");
        callbackManager.onActivityResult(code, ((Number) first).intValue(), (Intent) pair.second);
        ActivityResultLauncher resultLauncher = (ActivityResultLauncher) launcherRef.element;
        if (resultLauncher != null) {
            // The reference is nulled inside the lock, so a later result on the same reference
            // finds null and does not unregister again.
            synchronized (resultLauncher) {
                resultLauncher.unregister();
                launcherRef.element = null;
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
