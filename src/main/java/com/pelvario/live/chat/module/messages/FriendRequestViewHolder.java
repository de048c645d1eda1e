/*
 * Shows a horizontally scrolling, paged list of friend requests waiting for the user's approval.
 * bind sets up the list, resets the paging state and starts the first load. loadFriendRequests
 * asks for 20 cards from the pageJid cursor and maps the reply through ActionRouter and
 * ResultTransformer into a FriendRequestCache. On the main thread it then appends or replaces the
 * cards, advances the cursor, updates the count label and switches between the list and the empty
 * views. Each subscription ends when the activity is destroyed and is also kept in tracker.
 */
package com.pelvario.live.chat.module.messages;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerListBinding2;
import app.messages.items.CardUser;
import app.messages.items.MessageEntry;
import results.ResultTransformer;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;
import com.pelvario.live.chat.ui.widgets.onerecycler.OneRecyclerView;
import com.pelvario.live.chat.utility.UIHelper;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.CompositeDisposable;
import id.BaseViewHolder;
import id.ViewHolderFactory;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 显示需要我审核的好友
 */
public final class FriendRequestViewHolder extends BaseViewHolder {
    public static final int REQUEST_TYPE = 0;
    /**
     * Paging cursor sent as pageJid: empty means the first page, and after each reply it is
     * replaced with the server's nextPageJid.
     */
    public String pageJid = "";
    /**
     * Collects every load subscription so they can be disposed together.
     */
    public final CompositeDisposable tracker = new CompositeDisposable();
    /**
     * Subtracted from the server's friendRequestCount when the count label is built; bind resets
     * it to 0.
     */
    public int baseCount = 0;

    public FriendRequestViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_friend_request);
    }

    @Override
    public final void bind(int position, Object item) {
        MessageEntry messageItem = (MessageEntry) item;
        // When no binding comes back, the holder skips all setup and no request is made.
        RecyclerListBinding2 binding = (RecyclerListBinding2) DataBindingUtil.bind(itemView);
        if (binding != null) {
            final LoadingRetryListener loadingRetryListener = new LoadingRetryListener(this, binding);
            ViewHolderFactory[] factories = new ViewHolderFactory[] {
                new FriendViewHolderFactory()
            };
            binding.recyclerView.init(null, loadingRetryListener, factories);
            binding.recyclerView.setLoadMoreEnabled(true);
            binding.recyclerView.setOrientation(LinearLayoutManager.HORIZONTAL);
            // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the footer wraps its width and fills
            // the height of the horizontal list.
            binding.recyclerView.setDefaultFooterLayoutParams(new FrameLayout.LayoutParams(-2, -1));

            // Resetting the cursor and base count makes a rebound holder load from the first page
            // instead of continuing an earlier item's paging.
            pageJid = "";
            baseCount = 0;
            final View.OnClickListener retryClick = new EmptyFriendsClickListener(this, binding);
            binding.tvSubtitle.setOnClickListener(retryClick);

            // loadFriendRequests casts this activity to MiVideoChatActivity, so the view must live
            // in such an activity or the cast throws.
            Activity activity = UIHelper.getActivityFromView(binding.getRoot());

            loadFriendRequests(activity, binding);
        }
    }

    public final void loadFriendRequests(Activity activity, RecyclerListBinding2 binding) {
        RequestParams params = new RequestParams();
        params.put("pageJid", pageJid);
        params.put("pageSize", 20);
        Observable store = ApiProvider.requestFriendRequestListResponse(params);
        ObservableMap reduce = new ObservableMap<>(store, new ActionRouter(this, 4));
        ObservableMap finish = new ObservableMap<>(reduce, new ResultTransformer(3));
        // Runs on the main thread because of observeOn below, so it can touch views directly.
        Consumer<FriendRequestCache> subscribe = new Consumer<FriendRequestCache>() {
            @Override
            public void accept(FriendRequestCache cache) throws Exception {
                Objects.toString(cache.response);
                if (binding != null) {
                    VeegoProto.GetFriendRequestListResponse response = cache.response;
                    View emptyView = binding.container;
                    View emptyHint = binding.tvTitle;
                    OneRecyclerView recycler = binding.recyclerView;
                    // With no response, existing cards are left as they are; the empty views
                    // appear only when the list already holds nothing.
                    if (response == null) {
                        if (recycler.getAdapter() != null
                                && recycler.getAdapter().data != null
                                && recycler.getAdapter().data.size() == 0) {
                            emptyHint.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Load-more stays on only while the server returns a non-empty next
                        // cursor.
                        recycler.setLoadMoreEnabled(!TextUtils.isEmpty(response.nextPageJid));
                        ArrayList<Object> newBots = new ArrayList<>();
                        for (VeegoProto.VeegoCard item : cache.response.vcard) {
                            CardUser cardUser = new CardUser();
                            cardUser.veegoCard = item;

                            newBots.add(cardUser);
                        }

                        // pageJid still holds the cursor used for this request, so a first page
                        // (empty cursor) or an empty list replaces the data and later pages
                        // append. This check must run before the cursor is advanced below.
                        if (!TextUtils.isEmpty(pageJid) && recycler.getAdapter().data != null && !recycler.getAdapter().data.isEmpty()) {
                            recycler.addData(newBots);
                        } else {
                            recycler.setData(newBots);
                        }

                        pageJid = cache.response.nextPageJid;

                        // E.g. friendRequestCount 130 with baseCount 0 gives 130, shown as "99+";
                        // a count of 42 is shown as "42".
                        int extraCount = cache.response.friendRequestCount - baseCount;
                        if (extraCount > 99) {
                            binding.tvCount.setText("99+");
                        } else {
                            binding.tvCount.setText(String.valueOf(extraCount));
                        }
                        // Decided after the data update: an empty list shows the empty hint and
                        // hides the count and the list, otherwise the reverse.
                        if (recycler.getAdapter() != null && recycler.getAdapter().data != null && recycler.getAdapter().data.size() == 0) {
                            emptyHint.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.VISIBLE);
                            binding.tvCount.setVisibility(View.GONE);
                            recycler.setVisibility(View.GONE);
                        } else {
                            emptyHint.setVisibility(View.GONE);
                            emptyView.setVisibility(View.GONE);
                            binding.tvCount.setVisibility(View.VISIBLE);
                            recycler.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };
        Consumer<Throwable> handler = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (binding != null) {
                    OneRecyclerView recycler = binding.recyclerView;
                    // On failure the empty views appear only if there is nothing to show; both
                    // loading indicators are stopped either way.
                    if (recycler.getAdapter() != null && recycler.getAdapter().data != null && recycler.getAdapter().data.size() == 0) {
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.container.setVisibility(View.VISIBLE);
                    }

                    recycler.stopRefreshing();
                    recycler.stopLoadingMore();
                }
            }
        };
        // The request runs on the io scheduler, results arrive on the main thread, and the stream
        // stops when the activity emits DESTROY.
        Disposable disposable = finish.takeUntil(((MiVideoChatActivity) activity).lifecycle().filter(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY::equals))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscribe, handler, Functions.EMPTY_ACTION);
        tracker.add(disposable);
    }
}
