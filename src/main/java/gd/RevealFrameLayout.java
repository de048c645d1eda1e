package gd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout root of the connecting overlay, whose content is revealed as the call connects.
 */
public class RevealFrameLayout extends FrameLayout implements RevealViewGroup {
    private final ViewRevealManager manager = new ViewRevealManager();

    public RevealFrameLayout(Context context) {
        super(context);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewRevealManager getViewRevealManager() {
        return manager;
    }
}
