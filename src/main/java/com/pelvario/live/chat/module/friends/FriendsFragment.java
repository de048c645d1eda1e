/*
 * initView inflates the list view into the base binding's root, sets up pull-to-refresh (clear the
 * cursor, then load) and load-more (load with the current cursor), registers config, friend and
 * local-broadcast listeners, and loads the first page. loadFriends asks the server for 20 friends,
 * wraps each card in a CardUser, replaces or appends the list data, saves the next cursor and
 * starts an online-status refresh. FriendManager callbacks edit the list in place: an accepted
 * friend reloads it, an unfriend removes one row, and requests or rejections redraw the header.
 * Listeners are removed in onDestroy, and the status subscription is disposed in onDestroyView.
 */
package com.pelvario.live.chat.module.friends;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.EmptyBinding;
import app.databinding.ItemTextBinding;
import app.databinding.RecyclerBinding5;
import app.fragments.BaseMvvmFragment;
import app.messages.items.CardUser;
import app.messages.items.MessageEntry;
import app.preferences.ConfigPreferences;
import com.facebook.PairingStreamCallbacks;
import com.facebook.TargetStreamCallbacks;
import com.google.android.material.textfield.ScreenClickHandlers;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.messages.FriendListCache;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import io.reactivex.Observable;

import friend.FriendManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;

import media.MappingFunction;


import audio.AudioSessionManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.internal.operators.observable.ObservableMap;

import status.HasOnlineStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Friends list screen. It pages friends from the server by cursor (pageJid), keeps a header
 * MessageEntry at index 0 on the first page, and refreshes online status for listed items at most
 * every 10 seconds while visible.
 */
public class FriendsFragment extends BaseMvvmFragment<EmptyBinding> implements ConfigPreferences.OnConfigChangeListener, FriendManager.FriendListener {

    /**
     * This field hides the base class's binding; it stays null until initView runs, so callbacks
     * check it and FriendsFragment.super.binding separately.
     */
    public RecyclerBinding5 binding;

    /**
     * Empty means the next load replaces the list as a first page; after each successful load it
     * holds the server's nextPageJid, which can be empty when no pages are left.
     */
    public String pageJid = "";

    public static final int INITIAL_PAGE = 0;
    /**
     * Collects the friend-list request disposables so all of them are disposed together in
     * onDestroy.
     */
    public final CompositeDisposable eventTracker = new CompositeDisposable();

    /**
     * At most one status subscription is kept: refreshCacheSubscription disposes the old one
     * before it starts the next.
     */
    public Disposable recordSession;
    /**
     * Epoch milliseconds of the last status refresh; starting at 0 lets the first onVisible pass
     * the 10-second check.
     */
    public long lastRefreshTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    public boolean interceptTrack(String pageName) {
        return false;
    }

    @Override
    public void initView() {
        // attachToRoot is true, so the friend list view becomes a child of the base layout's root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_friend_list, (ViewGroup) ((EmptyBinding) FriendsFragment.super.binding).getRoot(), true);
        // The refresh lambda clears pageJid so the response takes the replace branch in
        // loadFriends; the load-more lambda keeps the cursor so the response is appended.
        binding.recyclerView.init(
            () -> {
                pageJid = "";
                loadFriends();
            },
            () -> {
                loadFriends();
            },
            new FriendRequestItemFactory(),
            new FriendItemFactory()
        );
        // This view is made visible by hand whenever only the header row is left.
        binding.recyclerView.setEmptyView(binding.simpleText.getRoot());
        binding.simpleText.textView.setOnClickListener(new ScreenClickHandlers(this, 10));
        ConfigPreferences.getInstance().addOnConfigChangeListener(this);
        FriendManager.getInstance().addListener(this);
        ItemTextBinding baseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_friends_footer, null, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(56));
        baseBinding.getRoot().setLayoutParams(layoutParams);
        IntentFilter intentFilter = new IntentFilter("com.pelvario.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
        // Unregistered in onDestroy, which pairs with this registration.
        LocalBroadcastManager.getInstance(getContext())
            .registerReceiver(refreshReceiver, intentFilter);
        // pageJid is still "", so this first load replaces the list and adds the header.
        loadFriends();
    }

    public void loadFriends() {
        // Asks for up to 20 friends after the pageJid cursor; the returned disposable is tracked
        // so onDestroy disposes it.
        Disposable apiRequest = ApiHelper.requestFriendsList(
            bindUntilDestroy(), pageJid, 20,
            new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    FriendListCache cache = (FriendListCache) data;

                    // Both bindings are checked because the response can come back after the view
                    // is gone.
                    if (FriendsFragment.super.binding == null) {
                        return;
                    }

                    if (binding == null || cache == null) {
                        return;
                    }

                    if (cache.response != null) {
                        // Load-more stays on only while the server sends a cursor; for example, a
                        // null or "" nextPageJid turns it off after this page.
                        boolean hasMore = !TextUtils.isEmpty(cache.response.nextPageJid);
                        binding.recyclerView.setLoadMoreEnabled(hasMore);
                        List<Object> items = new ArrayList<>();
                        for (VeegoProto.VeegoCard card : cache.response.friends) {
                            CardUser cardUser = new CardUser();
                            cardUser.veegoCard = card;

                            boolean hasCoin = false;
                            if (cache.cardsByJid != null &&
                                cache.cardsByJid.containsKey(card.jid)) {
                                hasCoin = (Boolean) cache.cardsByJid.get(card.jid);
                            }

                            int type = -1;
                            if (cache.cardsById != null &&
                                cache.cardsById.containsKey(card.jid)) {
                                type = (Integer) cache.cardsById.get(card.jid);
                            }
                            // One CardUser per card, in server order.
                            items.add(cardUser);
                        }
                        TextUtils.isEmpty(cache.response.nextPageJid);
                        // This is a first page. The header MessageEntry goes at index 0, so a size of
                        // 1 means zero friends and the empty view is shown.
                        if (TextUtils.isEmpty(pageJid)) {
                            items.add(0, new MessageEntry());
                            // setData replaces the whole list, so a refresh drops any pages that
                            // were appended before.
                            binding.recyclerView.setData(items);
                            if (items.size() == 1) {
                                binding.recyclerView.getEmptyView().setVisibility(View.VISIBLE);
                                // Load-more is also stopped so an empty list does not keep its
                                // loading footer.
                                binding.recyclerView.stopLoadingMore();
                            }
                        } else {
                            binding.recyclerView.addData(items);
                        }

                        // The cursor changes only after the replace-or-append choice above, which
                        // has to see the cursor this request used.
                        pageJid = cache.response.nextPageJid;

                        for (VeegoProto.VeegoCard card : cache.response.friends) {
                            // Every friend on this page goes to UIHelper.addFriend, whether it was
                            // replaced or appended.
                            UIHelper.addFriend(card.jid);
                        }

                        // Refreshes online status for all rows now shown, which also restarts the
                        // 10-second throttle.
                        refreshCacheSubscription();
                    }
                }

                @Override
                public void onFail(String msg) {

                    if (FriendsFragment.super.binding != null) {
                        if (binding != null) {
                            // On failure the list and pageJid stay as they were, so the next
                            // refresh or load-more retries the same cursor.
                            binding.recyclerView.stopRefreshing();
                            binding.recyclerView.stopLoadingMore();
                        }
                    }
                }
            }
        );
        eventTracker.add(apiRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onVisible() {
        if (FriendsFragment.super.binding == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        // Throttle refreshes to once every 10 seconds
        if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - lastRefreshTime)) >= 10) {
            refreshCacheSubscription();
        }
    }

    @Override
    public void dispatchVisibilityChanged(boolean isVisibleToUser) {
        super.dispatchVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
            // The friend-page badge flag is cleared each time the page becomes visible, not just
            // the first time.
            ConfigPreferences.getInstance().setBoolean("show_friend_page_badge", false);
        }
    }

    public void refreshCacheSubscription() {
        if (binding == null) {
            return;
        }

        // With no adapter data there is nothing to check, and lastRefreshTime stays unchanged.
        if (binding.recyclerView.getAdapter() == null ||
            binding.recyclerView.getAdapter().data == null ||
            binding.recyclerView.getAdapter().data.isEmpty()) {
            return;
        }

        if (recordSession != null && !recordSession.isDisposed()) {
            AudioSessionManager.dispose(recordSession);
        }

        // Set before subscribing, so the throttle counts from when a refresh starts, even if that
        // refresh later fails.
        lastRefreshTime = System.currentTimeMillis();

        List<HasOnlineStatus> items = new ArrayList<>();
        // Only rows that implement HasOnlineStatus are sent; the header and other rows are
        // skipped.
        for (Object object : binding.recyclerView.getAdapter().data) {
            if (object instanceof HasOnlineStatus) {
                items.add((HasOnlineStatus) object);
            }
        }
        // The collected list is emitted once, mapped, flat-mapped with this fragment, and
        // subscribed with separate success and error handlers and an empty completion action.
        recordSession = new ObservableMap<>(
            Observable.just(items), new PairingStreamCallbacks(1)
        ).flatMap(new MappingFunction(
            this, 1
        )).subscribe(
            new TargetStreamCallbacks(
                this, 14
            ),
            new PairingStreamCallbacks(12),
            Functions.EMPTY_ACTION
        );
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here ends every tracked list request; the listeners added in initView are
        // removed in the lines after.
        eventTracker.dispose();
        ConfigPreferences.getInstance().removeOnConfigChangeListener(this);
        FriendManager.getInstance().removeListener(this);

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The status subscription ends with the view, while list requests are kept until
        // onDestroy.
        if (recordSession != null && !recordSession.isDisposed()) {
            AudioSessionManager.dispose(recordSession);
        }
    }

    @Override
    public void onConfigurationChange(ConfigPreferences.ConfigKey<?> key) {
        TextUtils.equals(key.key, "unconfirmed_friend_requests");
    }

    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Only the refresh action is handled, and only when it has a non-empty "jid" extra;
            // the jid value is not otherwise used.
            if (!TextUtils.isEmpty(intent.getAction()) &&
                TextUtils.equals(intent.getAction(), "com.pelvario.live.chat.ACTION_REFRESH_VIDEO_HISTORY")) {
                if (TextUtils.isEmpty(intent.getStringExtra("jid"))) {
                    return;
                }
                if (binding != null) {
                    binding.recyclerView.onRefresh();
                }
            }
        }
    };

    @Override
    public void onFriendRequest(String jid, String tag) {
        refreshFriendHeader();
    }

    @Override
    public void onFriend(String jid, String tag) {
        // A new friend makes the whole list refresh rather than inserting one row.
        if (binding != null) {
            OneRecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.onRefresh();
            }
        }
    }

    @Override
    public void onUnfriend(String jid) {
        if (binding == null) {
            return;
        }
        if (binding.recyclerView.getAdapter() == null) {
            return;
        }

        List<Object> items = binding.recyclerView.getAdapter().data;
        if (items == null || items.isEmpty()) {
            return;
        }
        CardUser cardUser = null;
        // Stops at the first CardUser with a matching jid, so one call removes at most one row.
        for (Object object : items) {
            if (!(object instanceof CardUser)) {
                continue;
            }
            if (TextUtils.equals(((CardUser) object).veegoCard.jid, jid)) {
                cardUser = (CardUser) object;
                break;
            }
        }

        if (cardUser != null) {
            // indexOf searches the mixed list, header included, so the index matches the adapter
            // position; for example, with the header at 0 the first friend is removed at 1.
            int index = items.indexOf(cardUser);
            if (index >= 0) {
                items.remove(index);
                binding.recyclerView.getAdapter().notifyItemRemoved(index);
            }
        }

        // Reached only when no rows at all remain, header included; the list is rebuilt with just
        // a header, the empty view is shown, both loading indicators stop, and the friends_empty
        // text is set.
        if (binding.recyclerView.getAdapter().data.isEmpty()) {
            List<Object> data = new ArrayList<>();
            data.add(new MessageEntry());
            binding.recyclerView.setData(data);
            if (data.size() == 1) {
                binding.recyclerView.getEmptyView().setVisibility(View.VISIBLE);
                binding.recyclerView.stopRefreshing();
                binding.recyclerView.stopLoadingMore();
            }

            binding.recyclerView.setEmptyText(R.string.friends_empty);
        }
    }

    @Override
    public void onFriendRejected(String jid, String tag) {
        refreshFriendHeader();
    }

    /**
     * Redraws only row 0, and only when it is the MessageEntry header, so friend-request changes
     * update the header without reloading friends.
     */
    public void refreshFriendHeader() {
        if (binding == null) {
            return;
        }
        if (binding.recyclerView.getAdapter() == null ||
            binding.recyclerView.getAdapter().data == null ||
            binding.recyclerView.getAdapter().data.isEmpty()) {
            return;
        }
        if (binding.recyclerView.getAdapter().data.get(0) instanceof MessageEntry) {
            binding.recyclerView.getAdapter().notifyItemChanged(
                0
            );
        }
    }
}
