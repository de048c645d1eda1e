/*
 * Controls a chat activity entry drawn over a screen. canShow decides from session match info and
 * the entry model whether the entry may appear. onBind starts an image-info load for the entry's
 * URL and hands the result to one of two listener classes. The static showEntry sets up the entry
 * view, its image, the badge and a title that fades in, then schedules a follow-up action five
 * seconds later. The shared firstShow flag makes fadeOut hide the title at most once per
 * presenter.
 */
package app.chat.entry;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import account.AppSession;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle3.RxLifecycle;
import app.databinding.ChatEntryBinding;
import app.databinding.ChatEntryLayoutBinding;
import app.callback2.TitledCallback;
import app.callback2.ViewCallback;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.activities.view.ChatEntryView;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.utility.UIHelper;
import chat.entry.ActivityEntries;
import entrymodel.ChatEntry;
import entrycore.BaseEntryController;
import entrymodel.EntryModel;
import entrymodel.EntryRecord;
import entrymodel.EntryState;
import io.reactivex.internal.functions.Functions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle3.android.ActivityEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import app.result.ProfileUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class ChatEntryPresenter extends BaseEntryController {
    /**
     * Starts true and is only ever set to false, in fadeOut. It is volatile, so a reset made on
     * one thread is seen by a position callback on another.
     */
    public volatile boolean firstShow = true;

    public ChatEntryPresenter(ActivityEntries ac, EntryState state) {
        super(ac, state);
    }

    @Override
    public final void onBind(ViewGroup parent, ViewGroup container, Object viewHolder) {
        ViewCallback holder = (ViewCallback) viewHolder;
        // The holder's count picks the variant. 0 uses EntryResultListener and 1 uses
        // FittedEntryResultListener. Any other value does nothing and leaves loading untouched.
        int type = holder.getCount();
        boolean eligible = false;
        EntryModel entryModel = model;
        // Both branches apply the same eligibility test: the model must be a ChatEntry, the
        // parent's activity an RxAppCompatActivity, and the holder a TitledCallback. showEntry
        // later depends on those casts.
        if (type != 0) {
            if (type == 1) {
                if (entryModel instanceof ChatEntry) {
                    Activity a2 = UIHelper.getActivityFromView(parent);
                    if (a2 != null && a2 instanceof RxAppCompatActivity) {
                        if (holder instanceof TitledCallback) {
                            eligible = true;
                        }
                    }
                }

                if (eligible) {
                    Activity a3 = UIHelper.getActivityFromView(parent);
                    if (a3 != null) {
                        // Set before the asynchronous load starts, so the flag is already true
                        // while the result is pending.
                        loading = true;
                        String url = ((ChatEntry) (entryModel)).getInfo().url;
                        ProfileUtils.loadImageInfo((RxAppCompatActivity) a3, url,
                                new FittedEntryResultListener(this, parent, a3, holder, url));
                    }
                }
            }
        } else {
            if (entryModel instanceof ChatEntry) {
                Activity a = UIHelper.getActivityFromView(parent);
                if (a != null && a instanceof RxAppCompatActivity) {
                    if (holder instanceof TitledCallback) {
                        eligible = true;
                    }
                }
            }

            if (eligible) {
                Activity a1 = UIHelper.getActivityFromView(parent);
                if (a1 != null) {
                    loading = true;
                    String url = ((ChatEntry) (entryModel)).getInfo().url;
                    ProfileUtils.loadImageInfo((RxAppCompatActivity) a1, url,
                            new EntryResultListener(this, parent, a1, holder, url));
                }
            }
        }
    }

    /**
     * Returns true only if every check passes. Session main info and its match info must exist
     * with isEnableActivity set. The model must be an enabled ChatEntry of record type 0, with
     * non-null info and a non-empty URL.
     */
    @Override
    public final boolean canShow() {
        VCProto.MainInfoResponse response = AppSession.getInstance().mainInfo;
        boolean result = false;
        VCProto.MatchInfo info;
        // The assignment inside the condition runs only after response has been null-checked, so
        // info is read only when it exists.
        boolean ok = response != null && (info = response.matchInfo) != null && info.isEnableActivity;
        if (ok) {
            if (model instanceof ChatEntry) {
                ChatEntry en = (ChatEntry) model;
                if (en.isEnabled() && ((EntryRecord) model).type == 0 && en.getInfo() != null) {
                    result = !TextUtils.isEmpty((en).getInfo().url);
                }
            }
        }

        return result;
    }

    @Override
    public final void onResume() {
        // Opens the entry's URL on every resume while the entry is enabled with a URL. Unlike
        // canShow, it does not look at session info or record type.
        EntryModel current = model;
        if (current instanceof ChatEntry) {
            ChatEntry entry = (ChatEntry) (current);
            if (entry.isEnabled()) {
                if (!TextUtils.isEmpty(entry.getInfo().url)) {
                    BaseEntryController.openUrl((entry.getInfo()).url);
                }
            }
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void show() {
    }

    /**
     * Hiding does no more than the empty onHide, so it has no visible effect here.
     */
    @Override
    public final void hide() {
        onHide();
    }

    /**
     * Fades out the title and its frame once. A second call, or a call from a translation listener
     * after the first, returns at once.
     */
    public final void fadeOut(TitledCallback cb, ViewDataBinding binding) {
        if (!this.firstShow) {
            return;
        }

        // The flag is cleared before the binding is examined, so even a binding of neither known
        // type uses up the one fade.
        this.firstShow = false;
        FrameLayout l = null;
        TextView t = null;

        // The two binding classes name the frame and title views differently. Any other binding
        // leaves both views null and skips the animation.
        if (binding instanceof ChatEntryLayoutBinding) {
            ChatEntryLayoutBinding layoutBinding = (ChatEntryLayoutBinding) (binding);
            l = layoutBinding.ilMainMenu;
            t = layoutBinding.fakeText;
        } else if (binding instanceof ChatEntryBinding) {
            ChatEntryBinding entryBinding = (ChatEntryBinding) (binding);
            l = entryBinding.frameLayout;
            t = entryBinding.titleView;
        }

        if (t != null && l != null) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(t, View.ALPHA, 1.0F, 0.0F),
                    ObjectAnimator.ofFloat(l, View.ALPHA, 1.0F, 0.0F));
            set.setInterpolator(new DecelerateInterpolator());
            // After a 300 ms delay both views go from fully opaque to transparent over 800 ms.
            // FadeOutListener then sets the frame to GONE.
            set.setStartDelay(300L);
            set.addListener(new FadeOutListener(set, l));
            set.setDuration(800L).start();
            // Called right after start(), not when the fade ends, so the callback refreshes while
            // the views are still visible.
            cb.refresh();
        }
    }

    /**
     * Expects the activity to be an RxAppCompatActivity, the holder a TitledCallback and the model
     * a ChatEntry; the casts below throw otherwise. onBind only starts a load when these hold.
     */
    public static void showEntry(ChatEntryPresenter present, ChatEntryView v1, FrameLayout layout, View badge, ConstraintLayout wrapper, Activity a, ViewCallback holder, ViewDataBinding binding, ViewGroup parent, ProfileUtils.ImageInfo host, String url) {
        // The listener chosen depends on layout direction. For right-to-left layouts,
        // EntryTranslationListener places the frame to the left of the entry; otherwise
        // ChatEntryPositioner handles positioning.
        if (UIHelper.isRTL(a)) {
            v1.setTranslationListener(new EntryTranslationListener(present, holder, binding, layout, a));
        } else {
            v1.setTranslationListener(
                    new ChatEntryPositioner(present, holder, binding, layout, v1, a));
        }

        // Glide's automatic disk cache strategy is used. EntryImageLoadListener runs when the
        // image is ready, before Glide places it into the entry view.
        Glide.with(a).load(url).apply(
                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
        ).listener(new EntryImageLoadListener(badge, present, v1)).into(v1);
        ProfileUtils.applyAspectRatio(host, wrapper, R.id.chat_entry, holder, v1);
        // Holder count 1 matches the fitted variant chosen in onBind, which alone turns on fitting
        // to system windows.
        if (holder != null && holder.getCount() == 1) {
            v1.setFitSystemWindow(true);
        }

        // The badge view is added to the parent here, so each call adds it once more.
        parent.addView(badge);
        if (holder != null) {
            holder.show();
        }

        RxAppCompatActivity af = (RxAppCompatActivity) a;
        TitledCallback at = (TitledCallback) holder;
        String title = ((ChatEntry) (present.model)).getInfo().title;

        View cb = null;
        TextView t = null;

        if (binding instanceof ChatEntryLayoutBinding) {
            ChatEntryLayoutBinding layoutBinding = (ChatEntryLayoutBinding) binding;
            cb = layoutBinding.ilMainMenu;
            t = layoutBinding.fakeText;
        } else if (binding instanceof ChatEntryBinding) {
            ChatEntryBinding entryBinding = (ChatEntryBinding) binding;
            cb = entryBinding.frameLayout;
            t = entryBinding.titleView;
        }

        // The title text and frame are shown only for the two known binding types. Otherwise the
        // fade-in and the five-second action are both skipped.
        if (t != null && cb != null) {
            t.setText(title);
            cb.setVisibility(View.VISIBLE);
            AnimatorSet anim = new AnimatorSet();
            anim.playTogether(ObjectAnimator.ofFloat(t, View.ALPHA, 0.0F, 1.0F),
                    ObjectAnimator.ofFloat(cb, View.ALPHA, 0.0F, 1.0F));
            anim.setInterpolator(new DecelerateInterpolator());
            // The title and frame go from transparent to opaque after a 500 ms delay over 600 ms,
            // so they are fully shown about 1.1 s after start.
            anim.setStartDelay(500L);
            anim.setDuration(600L).start();

            // Emits once after five seconds, bound to the activity's lifetime
            Observable timer = Observable.just(
                            ""
                    )
                    .delay(5L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            // Binding to DESTROY disposes the subscription if the activity is destroyed before
            // five seconds pass, so AddFriendAction never runs on a finished activity.
            timer.compose(RxLifecycle.bindUntilEvent(
                            af.lifecycle(), ActivityEvent.DESTROY
                    ))
                    .subscribe(
                            new AddFriendAction(0, present, at, binding),
                            new com.facebook.u6e6u65f_2(12),
                            Functions.EMPTY_ACTION
                    );
        }
    }
}
