/*
 * Shows the users who liked the current user in a two-column list and keeps their online states
 * fresh. initView inflates the list, installs one holder factory for LikeItem rows, sets up an
 * empty view with a retry action, loads the first page and reports a page-show event. Page
 * requests run on the IO scheduler, deliver on the main thread, and stay in eventTracker until
 * onDestroy. The status reload is held separately in requestSession, replaced on each reload and
 * disposed in onDestroyView. Becoming visible clears the badge flag and reloads statuses at most
 * once every 10 seconds.
 */
package like.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.ui.widgets.EmptyView;
import com.pelvario.live.chat.utility.UIHelper;
import com.pelvario.live.chat.utility.DensityUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.fragments.BaseMvvmFragment;

import app.databinding.OneRecyclerBinding;
import app.databinding.PlainViewBinding;

import io.reactivex.internal.operators.observable.ObservableMap;

import app.callbacks.CallbackDispatcher;

import app.callback.FallbackListener;

import app.preferences.ConfigPreferences;

import status.HasOnlineStatus;

import analytics.EventReporter;

import account.AppSession;

import events.EventParams;

import io.reactivex.disposables.Disposable;

import io.reactivex.disposables.CompositeDisposable;

import audio.AudioSessionManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;

import id.BaseViewHolder;
import id.ViewHolderFactory;

public class LikeListFragment extends BaseMvvmFragment<PlainViewBinding> {
    public static final int DEFAULT_PAGE;
    public EmptyView emptyView;
    /**
     * Passed as the first argument of each like-list request; starts empty.
     */
    public String lastJid = "";
    /**
     * Time of the last status reload, set when a reload starts. The starting value of 0 makes the
     * first visibility check pass.
     */
    public long lastRefreshTime = 0;
    public OneRecyclerBinding recyclerBinding;
    public Disposable requestSession;

    /**
     * Chooses the empty-view message from a result state. No network takes precedence over
     * everything. Otherwise any state other than 1 shows a load failure with retry, and state 1
     * shows empty data only if the adapter exists with null or empty data. With state 1 and data
     * present, nothing changes. The method exits early if the activity or any view is gone.
     */
    public final void updateEmptyState(int state) {
        if (!UIHelper.isValidActivity(getContext())) {
            return;
        }
        if (this.binding == null || this.recyclerBinding == null || this.emptyView == null) {
            return;
        }
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            this.emptyView.showNoNetWork();
            this.emptyView.hideRetry();
            this.recyclerBinding.recyclerView.getEmptyView().setVisibility(0);
        } else if (state != 1) {
            this.emptyView.showLoadFail();
            this.emptyView.showRetry();
            this.recyclerBinding.recyclerView.getEmptyView().setVisibility(0);
        } else if (this.recyclerBinding.recyclerView.getAdapter() != null && (this.recyclerBinding.recyclerView.getAdapter().data == null || this.recyclerBinding.recyclerView.getAdapter().data.isEmpty())) {
            this.emptyView.showEmptyData();
            this.emptyView.hideRetry();
            this.recyclerBinding.recyclerView.getEmptyView().setVisibility(0);
        }
    }

    public final CompositeDisposable eventTracker = new CompositeDisposable();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_like_list;
    }

    public final void loadLikeList() {
        String str = this.lastJid;
        // Requests the list with lastJid and 20 as arguments; the work runs on the IO scheduler
        // and results arrive on the main thread.
        Disposable session = ApiProvider.requestLikeList(str, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 12), new ApiResultHandler(this, 14), Functions.EMPTY_ACTION);
        this.eventTracker.add(session);
    }

    // Reloads online states only if the last reload is at least 10 seconds old.
    @Override
    public final void onVisible() {
        // toSeconds truncates, so a gap of 9,999 ms counts as 9 and skips the reload, while 10,000
        // ms reloads. The absolute value also lets a clock set backwards trigger a reload.
        if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - this.lastRefreshTime)) >= 10) {
            reloadLikeStatus();
        }
    }

    @Override
    public final void dispatchVisibilityChanged(boolean visible) {
        super.dispatchVisibilityChanged(visible);
        if (visible) {
            onVisible();
            // Viewing the page clears the friend-page badge flag.
            ConfigPreferences.getInstance().setBoolean("show_friend_page_badge", false);
        }
    }

    public final void reloadLikeStatus() {
        OneRecyclerBinding oneRecyclerBinding = this.recyclerBinding;
        if (oneRecyclerBinding == null) {
            return;
        }
        // Only reloads when the adapter holds at least one item.
        if (oneRecyclerBinding.recyclerView.getAdapter() != null && this.recyclerBinding.recyclerView.getAdapter().data != null && !this.recyclerBinding.recyclerView.getAdapter().data.isEmpty()) {
            Disposable recordSession = this.requestSession;
            // A reload still in flight is disposed, so only the latest one can deliver.
            if (recordSession != null && !recordSession.isDisposed()) {
                AudioSessionManager.dispose(this.requestSession);
            }
            // Stamped before the request starts, so the 10-second throttle counts from the start
            // of the reload, whether it succeeds or fails.
            this.lastRefreshTime = System.currentTimeMillis();
            ArrayList list = new ArrayList();
            for (Object item : this.recyclerBinding.recyclerView.getAdapter().data) {
                if (item instanceof HasOnlineStatus) {
                    list.add((HasOnlineStatus) item);
                }
            }
            Observable e = Observable.just(list);
            app.result.ResultMapper concurrencyWrapper = new app.result.ResultMapper(5);
            ObservableMap cacheHelper = new ObservableMap(e, concurrencyWrapper);
            // The list is emitted once, mapped by ResultMapper(5) and flat-mapped through
            // ApiResultHandler(this, 3). The subscription is kept in requestSession so it can be
            // disposed later.
            this.requestSession = cacheHelper.flatMap(new ApiResultHandler(this, 3)).subscribe(
                    new com.pelvario.live.chat.module.chat.content.user.ActionRouter(this, 13),
                    new com.facebook.CursorStreamCallbacks(19), Functions.EMPTY_ACTION);
        }
    }

    @Override
    public final void initView() {
        this.recyclerBinding = (OneRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_like_list, (ViewGroup) this.binding.getRoot(), true);
        ViewHolderFactory[] factories = new ViewHolderFactory[1];
        // A single factory, so every LikeItem row gets a LikeItemViewHolder.
        factories[0] = new ViewHolderFactory() {
            @Override
            public final boolean isForViewType(Object obj) {
                return obj instanceof LikeItem;
            }

            @Override
            public final BaseViewHolder createViewHolder(ViewGroup viewGroup) {
                return new LikeItemViewHolder(viewGroup);
            }
        };
        this.recyclerBinding.recyclerView.init(new com.facebook.TargetStreamCallbacks(this, 17), new FallbackListener(this, 14), factories);
        this.recyclerBinding.recyclerView.setSpanCount(2);
        this.recyclerBinding.recyclerView.getEmptyView().setBackgroundColor(App.instance.getResources().getColor(R.color.white));
        this.emptyView = new EmptyView(getContext());
        ((ViewGroup) this.recyclerBinding.recyclerView.getEmptyView()).addView(this.emptyView);
        this.emptyView.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry refreshes the list only while both bindings still exist.
                if (LikeListFragment.this.recyclerBinding != null && LikeListFragment.this.binding != null) {
                    LikeListFragment.this.recyclerBinding.recyclerView.onRefresh();
                }
            }
        });
        this.recyclerBinding.recyclerView.setEmptyImage(0);
        // The empty view starts in the empty-data state without retry, before the first load
        // starts.
        this.emptyView.showEmptyData();
        this.emptyView.hideRetry();
        loadLikeList();
        // Reports the page-show event with the user's own jid.
        EventParams params = EventReporter.createParams();
        params.put("user_jid", AppSession.getMyJid());
        EventReporter.reportEvent("event_like_me_page_show", params);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing disposes every tracked page request.
        this.eventTracker.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Disposable recordSession = this.requestSession;
        // Only the status reload is disposed here; page requests live until onDestroy.
        if (recordSession != null && !recordSession.isDisposed()) {
            AudioSessionManager.dispose(this.requestSession);
        }
    }

    static {
        DEFAULT_PAGE = 0;
    }
}
