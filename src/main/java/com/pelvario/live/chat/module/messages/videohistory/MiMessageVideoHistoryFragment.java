/*
 * Shows the video call history as a recycler list, paged out of allItems in slices of up to 20.
 * loadData cuts the next slice, delivers it after 300 ms on the main thread, and hands it to a
 * callback that appends it to loadedItems and the recycler and then decides whether load-more
 * stays on. reload cancels any pending slice, resets the paging state and starts again from the
 * first slice. It runs when a refresh broadcast carrying a jid arrives, or when a friend event
 * arrives; if the list is scrolling, the reload is posted to the recycler's queue instead of
 * running at once. initView registers these sources and onDestroy releases them.
 */
package com.pelvario.live.chat.module.messages.videohistory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.VideoHistoryInfo;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiResultConsumer;
import com.pelvario.live.chat.module.api.CallbackAdapter;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.home.HomeObserver;

import app.databinding.RecyclerBinding;
import app.fragments.BaseMvvmFragment;
import app.friends.VideoHistoryLoader;
import app.target.JidHolder;
import friend.FriendManager;
import listener.ItemBinder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MiMessageVideoHistoryFragment extends BaseMvvmFragment<RecyclerBinding> implements ItemBinder, FriendManager.FriendListener {

    public static final int ZERO = 0;

    /**
     * Source list that slices are cut from; its size also decides whether load-more stays enabled
     * after a slice arrives.
     */
    public final ArrayList allItems = new ArrayList();
    /**
     * Items delivered so far, in order. While it is empty, the next result counts as the first
     * page and replaces the adapter data instead of being appended.
     */
    public final ArrayList loadedItems = new ArrayList();
    /**
     * Start index in allItems of the next slice; it equals loadedItems.size() after each success
     * and goes back to 0 in reload.
     */
    public int loadedCount = ZERO;
    /**
     * Holds pending slice subscriptions so reload can cancel them. Once it is disposed in
     * onDestroy, RxJava disposes anything added later, so no slice is delivered after that.
     */
    public final CompositeDisposable eventTracker = new CompositeDisposable();
    public volatile boolean loading = false;
    /** Set once the list has been set up, on the first video history result. */
    public boolean initialized;

    @Override
    public final boolean interceptTrack(String eventId) {
        return false;
    }

    /**
     * Undoes what initView and loadData set up: pending slices, the broadcast receiver and the
     * friend listener.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        eventTracker.dispose();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.refreshReceiver);
        FriendManager.getInstance().removeListener(this);
    }

    /**
     * Any new friend, whatever the jid, reloads the whole list from its first slice; nothing
     * happens while the view binding is gone.
     */
    @Override
    public final void onFriend(String jid, String message) {
        final ViewDataBinding viewBinding = this.binding;
        if (viewBinding != null) {
            // A scroll state of 0 is RecyclerView's idle state; any other value means the list is
            // moving.
            if (((RecyclerBinding) viewBinding).recyclerView.getRecyclerView().getScrollState() != 0) {
                ((RecyclerBinding) this.binding).recyclerView.getRecyclerView().post(new RefreshRunnable(this, 1));
            } else {
                reload();
            }
        }
    }

    /**
     * Removals, requests and rejections leave the list unchanged; only onFriend reloads it.
     */
    @Override
    public final void onUnfriend(String jid) {
    }

    @Override
    public final void onFriendRequest(String jid, String message) {
    }

    @Override
    public final void onFriendRejected(String jid, String message) {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message_video_history;
    }

    @Override
    public final void initView() {
        getArguments().getBoolean("EXTRA_IS_MATCH");
        VideoHistoryLoader.getInstance().observe(this, new HomeObserver(this, 3));
        // The action must match the one refreshReceiver.onReceive checks, or broadcasts arrive and
        // are ignored.
        final IntentFilter intentFilter = new IntentFilter("com.pelvario.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.refreshReceiver, intentFilter);
        FriendManager.getInstance().addListener(this);
    }

    /**
     * Order matters: clearing the subscriptions first stops a pending slice from appending into
     * the reset list, and emptying loadedItems makes the next success call setData, not addData.
     */
    public final void reload() {
        this.eventTracker.clear();
        this.loadedCount = ZERO;
        this.loadedItems.clear();
        loadData();
    }

    /**
     * Reloads only for the refresh action carrying a non-empty "jid" extra; the jid's value does
     * not narrow what is reloaded.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        public static final int ZERO = 0;

        @Override
        public final void onReceive(final Context context, final Intent intent) {
            if (!TextUtils.isEmpty(intent.getAction())) {
                if (!TextUtils.equals(intent.getAction(), "com.pelvario.live.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                    return;
                }
                if (TextUtils.isEmpty(intent.getStringExtra("jid"))) {
                    return;
                }
                final int zero = ZERO;
                final MiMessageVideoHistoryFragment obj = MiMessageVideoHistoryFragment.this;
                final ViewDataBinding viewBinding = obj.binding;
                if (viewBinding != null) {
                    // Defer the reload while the list is still scrolling
                    if (((RecyclerBinding) viewBinding).recyclerView.getRecyclerView().getScrollState() != zero) {
                        ((RecyclerBinding) obj.binding).recyclerView.getRecyclerView().post(new RefreshRunnable(obj, zero));
                    } else {
                        obj.reload();
                    }
                }
            }
        }
    };

    public final void loadData() {
        final ApiCallback relationCallback = new ApiCallback() {
            // Stops both indicators so no spinner is left running; loadedCount is unchanged, so
            // the next loadData asks for the same slice again.
            @Override
            public final void onFail(final String message) {
                final ViewDataBinding viewBinding = MiMessageVideoHistoryFragment.this.binding;
                if (viewBinding != null) {
                    ((RecyclerBinding) viewBinding).recyclerView.stopRefreshing();
                    ((RecyclerBinding) MiMessageVideoHistoryFragment.this.binding).recyclerView.stopLoadingMore();
                }
            }

            @Override
            public final void onSuccess(final Object obj) {
                final List ts = (List) obj;
                final MiMessageVideoHistoryFragment obj2 = MiMessageVideoHistoryFragment.this;
                if (obj2.binding != null) {
                    ts.size();
                    // Later pages are appended, while the first page is set from a copy, so the
                    // adapter does not share the loadedItems list.
                    if (!obj2.loadedItems.isEmpty()) {
                        obj2.loadedItems.addAll(ts);
                        ((RecyclerBinding) obj2.binding).recyclerView.addData(ts);
                    } else {
                        obj2.loadedItems.addAll(ts);
                        final ArrayList collection = new ArrayList(obj2.loadedItems);
                        ((RecyclerBinding) obj2.binding).recyclerView.setData(collection);
                    }
                    // Keeping the count equal to the list size makes the next slice start right
                    // after the last delivered item.
                    obj2.loadedCount = obj2.loadedItems.size();
                    // With 45 items in all, a page that brings the count to 40 leaves load-more
                    // on, and one that brings it to 45 turns it off; an empty page always turns it
                    // off.
                    if (!ts.isEmpty() && obj2.loadedItems.size() < obj2.allItems.size()) {
                        ((RecyclerBinding) obj2.binding).recyclerView.setLoadMoreEnabled(true);
                    } else {
                        ((RecyclerBinding) obj2.binding).recyclerView.setLoadMoreEnabled(false);
                    }
                    ((RecyclerBinding) obj2.binding).recyclerView.stopRefreshing();
                    ((RecyclerBinding) obj2.binding).recyclerView.stopLoadingMore();
                }
            }
        };
        addCallback(relationCallback);
        // Next page of up to 20 items, starting after the ones already loaded
        final int max = Math.max(0, this.loadedCount);
        final ArrayList allItems = this.allItems;
        final int size = allItems.size();
        // Worked example with 45 items: a count of 20 gives 20 to 40, a count of 40 gives 40 to
        // 45, and a count of 45 gives an end equal to the start, so an empty list is sent.
        final int max2 = Math.max(0, Math.min((size < this.loadedCount + 20) ? allItems.size() : (this.loadedCount + 20), allItems.size()));
        // The slice is cut now but reaches the callback only after the delay and on the main
        // thread, where the binding is checked again; errors go to the second consumer.
        Disposable recordImpl = 
                Observable.just(max2 <= max ? new ArrayList() : allItems.subList(max, max2))
                        .delay(300L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(relationCallback, 1), new ApiResultConsumer(relationCallback, 1), Functions.EMPTY_ACTION);
        // Tracked so that reload and onDestroy can cancel it before it is delivered.
        eventTracker.add(recordImpl);
    }

    @Override
    public final void onItemLongClick(View view, JidHolder obj) {
    }

    /**
     * Only a VideoHistoryInfo opens the chat with that peer's jid, tagged "video_history"; any
     * other object, VideoHistoryItem included, is ignored.
     */
    @Override
    public final void onItemClick(Object obj) {
        if (obj instanceof VideoHistoryInfo) {
            VideoHistoryInfo videoHistoryInfo = (VideoHistoryInfo) obj;
            MiMessageChatActivity.startWithSuperstar(getContext(), -1, videoHistoryInfo.getJId(), "video_history", getRootName());
        }
    }
}
