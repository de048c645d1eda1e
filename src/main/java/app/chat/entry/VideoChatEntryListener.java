/*
 * Receives the entry request result for the video chat entry. On success it marks the presenter as
 * loaded, inflates the video chat entry icon layout, gives it a ChatEntryClickListener and passes
 * the views and result to ChatEntryPresenter.attachEntry. On error it only clears the presenter's
 * requesting flag.
 */
package app.chat.entry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.callback2.ViewCallback;
import app.databinding.ChatEntryBinding;
import app.result.EntryResult;
import app.entrycontrol.EntryController;

public final class VideoChatEntryListener implements EntryController.Listener {
    public final ChatEntryPresenter presenter;
    public final ViewGroup container;
    public final Activity activity;
    public final ViewCallback callback;
    /**
     * Always null; it is passed as the click listener's last argument.
     */
    public final String subtitle = null;
    public final String tag;

    public VideoChatEntryListener(ChatEntryPresenter presenter, ViewGroup container, Activity activity, ViewCallback callback, String tag) {
        this.presenter = presenter;
        this.container = container;
        this.activity = activity;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object result) {
        EntryResult.Info info = (EntryResult.Info) result;
        // loaded is set before inflation, so it stays true even if inflating or attaching throws
        // afterwards.
        presenter.loaded = true;
        // Inflated with attachToParent false, so the root is not added to container here.
        ChatEntryBinding binding = (ChatEntryBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.layout_video_chat_entry_icon, container, false);
        binding.setClickListener(new ChatEntryClickListener(this, activity, callback, subtitle));
        ChatEntryPresenter.attachEntry(presenter, binding.entryView, binding.lightView, binding.iconView, binding.labelView, activity, callback, binding, container, info, tag);
    }

    @Override
    public final void onError(Throwable throwable) {
        // Clearing requesting is the only state change on error; loaded is left untouched.
        presenter.requesting = false;
    }
}
