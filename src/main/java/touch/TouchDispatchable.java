package touch;

import android.view.View;

/**
 * Hands its touch events on to the given view.
 */
public interface TouchDispatchable {
    void setTouchDispatcher(View host);
}
