/*
 * Hands a result that is already known straight to whatever callback the registry holds for the
 * request code. The request code is first mapped to its key. If no callback is registered yet, the
 * value is stored as a parsed pending result. If a callback exists, it fires only while the key is
 * still marked as launched.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

import contract.ResultContract;

public final class ImmediateResultDelivery implements Runnable {
    public final ComponentActivity$2 registry;
    public final int requestCode;
    public final ResultContract.ImmediateResult result;

    public ImmediateResultDelivery(ComponentActivity$2 registry, int requestCode, ResultContract.ImmediateResult result) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.result = result;
    }

    @Override
    public final void run() {
        Object obj = this.result.value;
        ActivityResultRegistry activityResultRegistry = this.registry;
        // A request code with no mapped key makes run return without delivering or storing
        // anything.
        String key = (String) activityResultRegistry.mRcToKey.get(this.requestCode);
        if (key != null) {
            ActivityResultRegistry.CallbackAndContract callbackAndContract = (ActivityResultRegistry.CallbackAndContract) activityResultRegistry.mKeyToCallback.get(key);
            ActivityResultCallback callback;
            if (callbackAndContract == null || (callback = callbackAndContract.mCallback) == null) {
                // No callback registered yet: keep the result until one is.
                activityResultRegistry.mPendingResults.remove(key);
                activityResultRegistry.mParsedPendingResults.put(key, obj);
            } else if (activityResultRegistry.mLaunchedKeys.remove(key)) {
                callback.onActivityResult(obj);
            }
        }
    }
}
