/*
 * Keeps a frame beside the chat entry as the entry view reports new positions, and starts the
 * presenter's one-time title fade on the first report. It is the right-to-left choice made in
 * showEntry.
 */
package app.chat.entry;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.callback2.TitledCallback;
import app.callback2.ViewCallback;
import com.pelvario.live.chat.module.activities.view.ChatEntryView;
import com.pelvario.live.chat.utility.DensityUtils;

public final class EntryTranslationListener implements ChatEntryView.TranslationListener {
    public final ChatEntryPresenter presenter;
    public final ViewCallback callback;
    public final ViewDataBinding binding;
    public final ViewGroup layout;
    public final Activity activity;

    public EntryTranslationListener(ChatEntryPresenter p, ViewCallback v1, ViewDataBinding b, FrameLayout l, Activity a) {
        this.presenter = p;
        this.callback = v1;
        this.binding = b;
        this.layout = l;
        this.activity = a;
    }

    @Override
    public final void onPositionChanged(float x, float y) {
        ChatEntryPresenter present = presenter;
        ViewCallback v1 = callback;
        ViewDataBinding binding = this.binding;
        View view = layout;
        Activity a = activity;

        // The fade needs a TitledCallback, and the firstShow check avoids a call on every move,
        // since fadeOut runs only once anyway.
        if (v1 instanceof TitledCallback) {
            if (present.firstShow) {
                present.fadeOut((TitledCallback) v1, binding);
            }
        }
        // Keep the layout to the left of the entry and slightly below it
        view.setX((x - (float) view.getWidth()));
        // With x = 300 and a 100 px wide frame, the frame's left edge lands at 200, so its right
        // edge meets the entry's x. The y value only gets a fixed 20 dp offset.
        view.setY(DensityUtils.dpToPx(a, 20.0F) + y);
    }
}
