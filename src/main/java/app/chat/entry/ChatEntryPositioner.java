/*
 * Keeps a floating layout next to the chat entry view as the entry moves, and asks the presenter
 * to fade out the titled callback while the entry is on its first showing.
 */
package app.chat.entry;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.callback2.ViewCallback;
import app.callback2.TitledCallback;
import com.pelvario.live.chat.module.activities.view.ChatEntryView;
import com.pelvario.live.chat.utility.DensityUtils;

public final class ChatEntryPositioner implements ChatEntryView.TranslationListener {
    public final ChatEntryPresenter presenter;
    public final ViewCallback callback;
    public final ViewDataBinding binding;
    public final ViewGroup layout;
    public final ChatEntryView entryView;
    public final Activity activity;

    public ChatEntryPositioner(ChatEntryPresenter presenter, ViewCallback callback, ViewDataBinding binding, FrameLayout layout, ChatEntryView entryView, Activity activity) {
        this.presenter = presenter;
        this.callback = callback;
        this.binding = binding;
        this.layout = layout;
        this.entryView = entryView;
        this.activity = activity;
    }

    @Override
    public final void onPositionChanged(float x, float y) {
        // Only a TitledCallback is faded out, and only while the presenter's firstShow flag is
        // set.
        if (callback instanceof TitledCallback && presenter.firstShow) {
            presenter.fadeOut((TitledCallback) callback, binding);
        }
        // The layout sits just right of the entry and 20 dp below it; for an entry at x=100 with
        // width 60, the layout's x becomes 160.
        layout.setX(x + (float) entryView.getWidth());
        layout.setY(y + (float) DensityUtils.dpToPx(activity, 20.0F));
    }
}
