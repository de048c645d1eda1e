package app.chat.entry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;

import app.callback2.ViewCallback;
import app.databinding.ChatEntryLayoutBinding;
import app.result.ProfileUtils;
import campaign.ActivityEntry;

/**
 * Builds the message chat entry (type 1 screens, which fit the system windows) once its icon has
 * been fetched.
 */
public final class FittedEntryResultListener implements ActivityEntry.Callback<ProfileUtils.ImageInfo> {
    public final ChatEntryPresenter presenter;
    public final ViewGroup parent;
    public final Activity activity;
    public final ViewCallback holder;
    public final String url;

    public FittedEntryResultListener(ChatEntryPresenter presenter, ViewGroup parent, Activity activity, ViewCallback holder, String url) {
        this.presenter = presenter;
        this.parent = parent;
        this.activity = activity;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onError(Throwable th) {
        presenter.loading = false;
    }

    @Override
    public void onNext(ProfileUtils.ImageInfo info) {
        presenter.loading = false;
        ChatEntryLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_message_chat_entry_icon, parent, false);
        binding.setClickListener(EntryResultListener.clickListener(presenter, activity, holder));
        ChatEntryPresenter.showEntry(presenter, binding.entryView, binding.ilMainMenu, binding.getRoot(), binding.undoLayout,
                activity, holder, binding, parent, info, url);
    }
}
