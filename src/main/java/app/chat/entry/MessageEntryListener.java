/*
 * Receives the result of an entry request. On success it marks the presenter as loaded, inflates
 * the message chat entry icon layout, gives it a type 0 EntryClickListener2 and passes the views
 * and result to ChatEntryPresenter.attachEntry. On error it only clears the presenter's requesting
 * flag.
 */
package app.chat.entry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.callback2.ViewCallback;
import app.databinding.ChatEntryLayoutBinding;
import app.result.EntryResult;
import app.entrycontrol.EntryController;

public final class MessageEntryListener implements EntryController.Listener {
    public final ChatEntryPresenter presenter;
    public final ViewGroup container;
    public final Activity activity;
    public final ViewCallback callback;
    /**
     * Always null, so the click listener's fourth payload is null; the type 0 branch does not read
     * it.
     */
    public final String subtitle = null;
    public final String tag;

    public MessageEntryListener(ChatEntryPresenter presenter, ViewGroup container, Activity activity, ViewCallback callback, String tag) {
        this.presenter = presenter;
        this.container = container;
        this.activity = activity;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object result) {
        EntryResult.Info info = (EntryResult.Info) result;
        presenter.loaded = true;
        // Inflated with attachToParent false, so the root is not added to container here.
        ChatEntryLayoutBinding binding = (ChatEntryLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.layout_message_chat_entry_icon, container, false);
        binding.setClickListener(new EntryClickListener2(this, activity, callback, subtitle, 0));
        ChatEntryPresenter.attachEntry(presenter, binding.entryView, binding.lightView, binding.iconView, binding.labelView, activity, callback, binding, container, info, tag);
    }

    @Override
    public final void onError(Throwable throwable) {
        // Only requesting is reset on error; loaded keeps its previous value.
        presenter.requesting = false;
    }
}
