package app.chat.entry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.UIHelper;

import app.callback2.TitledCallback;
import app.callback2.ViewCallback;
import app.databinding.ChatEntryBinding;
import app.result.ProfileUtils;
import campaign.ActivityEntry;
import entrymodel.ChatEntry;

/**
 * Builds the video chat entry (type 0 screens) once its icon has been fetched.
 */
public final class EntryResultListener implements ActivityEntry.Callback<ProfileUtils.ImageInfo> {
    public final ChatEntryPresenter presenter;
    public final ViewGroup parent;
    public final Activity activity;
    public final ViewCallback holder;
    public final String url;

    public EntryResultListener(ChatEntryPresenter presenter, ViewGroup parent, Activity activity, ViewCallback holder, String url) {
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
        ChatEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_video_chat_entry_icon, parent, false);
        binding.setListener(clickListener(presenter, activity, holder));
        ChatEntryPresenter.showEntry(presenter, binding.chatEntryView, binding.frameLayout, binding.getRoot(), binding.constraintLayout,
                activity, holder, binding, parent, info, url);
    }

    /**
     * A click on the entry hands the activity's gift id to the screen's callback, which sends it.
     */
    public static View.OnClickListener clickListener(ChatEntryPresenter presenter, Activity activity, ViewCallback holder) {
        return v -> {
            if (v.getId() == R.id.chat_entry && UIHelper.isValidActivity(activity) && holder instanceof TitledCallback) {
                ((TitledCallback) holder).setTitle(((ChatEntry) presenter.model).getInfo().giftId);
            }
        };
    }
}
