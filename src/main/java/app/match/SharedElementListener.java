/*
 * Shared-element callback whose start and end hooks only call the base implementation, so
 * transitions behave as with a plain SharedElementCallback.
 */
package app.match;

import android.app.SharedElementCallback;
import android.view.View;

import java.util.List;

public final class SharedElementListener extends SharedElementCallback {

    @Override
    public final void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
    }

    @Override
    public final void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        super.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
    }
}
