/*
 * LiveData observer whose onChanged casts target and the emitted value to the types that each kind
 * expects. Kind 0 updates the friend-tab badge on HomeActivity. Kind 1 copies a price status into
 * a BaseVideoChatFragment. Kind 2 stops the title animations of FaChatMatchFragment. Kind 3
 * refreshes the video history list. Any other kind hands the value to a Function1 target. If kind
 * does not match the target's real type, the first value fails with ClassCastException.
 */
package com.pelvario.live.chat.module.home;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.EventDispatcher;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;
import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.pelvario.live.chat.module.messages.videohistory.VideoHistoryViewHolderFactory;

import account.AppSession;
import io.reactivex.internal.functions.Functions;
import app.chat.util.CallState;
import callbacks.FragmentCallback;
import app.databinding.HomeBinding2;
import app.databinding.EmptyStateBinding;
import app.databinding.RecyclerBinding;
import kotlin.jvm.functions.Function1;
import app.chat.greet.ViewAnimUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableHide;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import app.preferences.ConfigPreferences;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import data.Resource;
import app.result.ResultMapper;
import app.videocall.BaseVideoChatFragment;

import java.util.ArrayList;
import java.util.List;

// One observer class serving several screens; kind selects the behaviour.
public final class HomeObserver implements Observer {
    public final int kind;
    public final Object target;

    public HomeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                HomeActivity activity = (HomeActivity) target;
                Resource resource = (Resource) o;
                if (resource != null) {
                    Object data = resource.data;
                    // Only a successful resource with data counts; loading or error states leave
                    // the badge as it is.
                    if (data != null && resource.status == Resource.Status.SUCCESS) {
                        int showBadge = 0;
                        // The badge value is 1 when the stored flag is set or the count is
                        // positive, and 0 otherwise. For example, flag false with count 0 gives 0,
                        // and count 3 gives 1. data must be an Integer here.
                        if (ConfigPreferences.getInstance().getBooleanValue("show_friend_page_badge")
                                || ((Integer) data).intValue() > 0) {
                            showBadge = 1;
                        }
                        int tabIndex = activity.getFriendTabIndex();
                        ViewDataBinding binding = activity.binding;
                        if (binding != null) {
                            ((HomeBinding2) binding).mBottomBar.setBadgeShow(tabIndex, showBadge);
                        }
                    }
                }
                return;
            }
            case 1: {
                BaseVideoChatFragment fragment = (BaseVideoChatFragment) target;
                Integer status = (Integer) o;
                // isReady is true only for a non-null status other than 1: null gives false, 1
                // gives false and 2 gives true. When status is null, priceType keeps its previous
                // value.
                fragment.isReady = status != null && status.intValue() != 1;
                if (status != null) {
                    fragment.presenter.priceType = status;
                }
                return;
            }
            case 2: {
                FaChatMatchFragment fragment = (FaChatMatchFragment) target;
                CallState state = (CallState) o;
                // Any state other than CONVERSATION stops both title text animations; in
                // CONVERSATION they keep running.
                if (state != CallState.CONVERSATION) {
                    TextView view = fragment.titleBinding.primaryText;
                    ViewAnimUtil.stop(view);
                    ViewAnimUtil.stop(fragment.titleBinding.secondaryText);
                }
                return;
            }
            case 3: {
                MiMessageVideoHistoryFragment fragment = (MiMessageVideoHistoryFragment) target;
                Resource resource = (Resource) o;
                if (resource != null && resource.status == Resource.Status.SUCCESS) {
                    List list = (List) resource.data;
                    // allItems is cleared on every successful result, so a null or empty list
                    // leaves the fragment with no items before the reload below.
                    fragment.allItems.clear();
                    if (list != null && list.size() > 0) {
                        fragment.allItems.addAll(list);
                        // The extra per-item stream runs only while the session is logged in.
                        if (AppSession.getInstance().loggedIn.get()) {
                            // The stream iterates its own copy, so later clears of allItems do not
                            // change the list it works on.
                            ArrayList copy = new ArrayList<>(list);
                            LifecycleTransformer transformer = fragment.bindUntilDestroy();
                            Observable source;
                            if (copy.isEmpty()) {
                                com.facebook.PairingStreamCallbacks callable = new com.facebook.PairingStreamCallbacks(19);
                                source = new ObservableCreate<>(callable);
                            } else {
                                EventDispatcher first = new EventDispatcher(copy, 19);
                                // Each emission of the first EventDispatcher is flat-mapped
                                // through ResultMapper, then mapped by a second EventDispatcher
                                // built over the same copy.
                                Observable mapped = new ObservableCreate<>(first).flatMap(new ResultMapper(6));
                                EventDispatcher second = new EventDispatcher(copy, 3);
                                ObservableMap combined = new ObservableMap<>(mapped, second);
                                // bindUntilDestroy ties the chain to the fragment's lifetime. The
                                // work runs on the io scheduler, and results are delivered on the
                                // main thread to the ActionRouter consumer.
                                source = new ObservableHide<>(combined).compose(transformer)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread());
                            }
                            source.subscribe(new ActionRouter(fragment, 17),
                                    new com.facebook.CursorStreamCallbacks(24), Functions.EMPTY_ACTION);
                        }
                    }
                    // On the first successful result initialized is still false, so this block is
                    // skipped and the setup block below runs instead; on later results only this
                    // block runs.
                    if (fragment.initialized) {
                        ViewDataBinding binding = fragment.binding;
                        if (binding != null) {
                            // A scroll state of 0 means idle; any other value defers reload
                            // through post rather than calling it now.
                            if (((RecyclerBinding) binding).recyclerView.getRecyclerView().getScrollState() != 0) {
                                // Wait until scrolling stops before refreshing.
                                ((RecyclerBinding) fragment.binding).recyclerView.getRecyclerView()
                                        .post(new androidx.activity.DeferredUiActions(fragment, 13));
                            } else {
                                fragment.reload();
                            }
                        }
                    }
                    if (!fragment.initialized) {
                        // initialized is set first, so the list, the empty view and the two-column
                        // grid are built only once.
                        fragment.initialized = true;
                        ((RecyclerBinding) fragment.binding).recyclerView
                                .init(null, new FragmentCallback(fragment, 15),
                                        new VideoHistoryViewHolderFactory(fragment));
                        ((ViewGroup) ((RecyclerBinding) fragment.binding).recyclerView.getEmptyView()).removeAllViews();
                        EmptyStateBinding emptyBinding = DataBindingUtil.inflate(
                                fragment.getLayoutInflater(),
                                R.layout.layout_video_history_empty,
                                (ViewGroup) ((RecyclerBinding) fragment.binding).recyclerView.getEmptyView(), true);
                        ((RecyclerBinding) fragment.binding).recyclerView.setSpanCount(2);
                        fragment.reload();
                    }
                }
                return;
            }
            default: {
                Function1 function = (Function1) target;
                function.invoke(o);
                return;
            }
        }
    }
}
