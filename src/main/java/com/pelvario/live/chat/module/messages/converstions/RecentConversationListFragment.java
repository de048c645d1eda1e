/*
 * Concrete conversation list backed by a MessageListViewModel. initView obtains the view model and
 * starts observing it before the base setup runs, and the adapter is created on first request.
 * Reloads from pull-to-refresh, broadcasts and video-history saves go through the view model.
 * Until the fragment is prepared they are only recorded in pendingRefresh and are replayed once it
 * becomes visible. Becoming visible also runs lazyLoad, which reloads a non-empty list at most
 * once per ten seconds. A long press opens a shared popup whose tap deletes that row's thread.
 */
package com.pelvario.live.chat.module.messages.converstions;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import co.weldania.core.dao.VideoHistoryInfo;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiCallback;
import com.pelvario.live.chat.module.bi.ui.coinstore.DispatchingConsumer;
import com.pelvario.live.chat.module.bi.ui.coinstore.PurchaseResultConsumer;
import com.pelvario.live.chat.module.chat.MiMessageChatActivity;
import com.pelvario.live.chat.module.chat.content.user.ActionRouter;
import com.pelvario.live.chat.module.live.adapter.ConversationAdapter;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import multitype.BaseListAdapter;

import java.util.concurrent.TimeUnit;

import app.garrimex.GarriMexLauncher;
import account.AppSession;
import app.callback.FallbackListener;
import callback.LoadAction;
import app.chat.ChatSession;
import app.chat.ChatSettings;
import app.chat.ThreadListLoader;
import app.databinding.EmptyBaseBinding;
import app.databinding.EmptyListBinding;
import app.messages.items.ChatContact;
import app.messages.items.FriendEntry;
import app.target.JidHolder;

import chat.CallbackObserver;
import chat.MessageDeleteCallback;
import chat.MessageListViewModel;

import executor.ApiExecutor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.trello.rxlifecycle3.LifecycleTransformer;

public class RecentConversationListFragment extends MiConversationListFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Null until initView, and deleteConversation does nothing while it is null.
     */
    public MessageListViewModel viewModel;
    // Set when a reload is requested before the fragment is prepared.
    public boolean pendingRefresh = false;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Deletes the contact's thread on the io scheduler and hands the result, on the main thread,
     * to a MessageDeleteCallback holding the view model, the contact and apiCallback. If the view
     * model's item list is null, onFail runs at once. A null contact builds the callback but sends
     * no request.
     */
    @Override
    public final void deleteConversation(ChatContact contact) {
        MessageListViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            ApiCallback apiCallback = new ApiCallback() {
                @Override
                public final void onFail(String str) {
                    Activity activity = RecentConversationListFragment.this.getActivity();
                    UIHelper.isValidActivity(activity);
                }

                @Override
                public final void onSuccess(Object obj) {
                    Void voidR = (Void) obj;
                }
            };
            if (viewModel2.items != null) {
                MessageDeleteCallback deleteCallback = new MessageDeleteCallback(viewModel2, contact, apiCallback);
                if (contact != null) {
                    androidx.activity.AppHelper.threadService().deleteThread(contact.getThread()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackObserver(deleteCallback));
                }
            } else {
                apiCallback.onFail(null);
            }
        }
    }

    /**
     * Creates the ConversationAdapter on the first call and stores it in the base field, so the
     * base class's findContact, onFriend and updateEmptyView all see this same instance.
     */
    public final BaseListAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new ConversationAdapter(this);
        }
        return (ConversationAdapter) this.adapter;
    }

    @Override
    public final void initView() {
        // The view model is set up before super.initView so that the receiver and video-history
        // listener registered there find it non-null when they trigger reloadConversations.
        this.viewModel = (MessageListViewModel) new ViewModelProvider(this).get(MessageListViewModel.class);
        // Both observers use this fragment as their lifecycle owner.
        this.viewModel.updates.observe(this, new DispatchingConsumer(this, 2));
        this.viewModel.notifier.observe(this, new PurchaseResultConsumer(this, 1));
        super.initView();
    }

    @Override
    public final void lazyLoad() {
        MessageListViewModel messageListViewModel;
        // Refreshes only a list that already has items and a view; an empty list is never reloaded
        // from here.
        if (this.binding != null && getAdapter() != null && !getAdapter().items.isEmpty() && (messageListViewModel = this.viewModel) != null) {
            LifecycleTransformer bindUntilDestroy = bindUntilDestroy();
            // The absolute difference keeps the gap positive if the clock moved back. For example,
            // an update 4,000 ms ago gives 4 s and no reload, while 12,500 ms gives 12 s and a
            // reload.
            if (TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - messageListViewModel.lastUpdateTime)) >= 10) {
                // The timestamp is set before loading, so another visibility change within ten
                // seconds skips even while this load is still running.
                messageListViewModel.lastUpdateTime = System.currentTimeMillis();
                messageListViewModel.notifier.setValue(false);
                messageListViewModel.loadItems(bindUntilDestroy);
            }
        }
    }

    /**
     * Shows the refresh spinner and builds a stream from ThreadListLoader mapped through
     * ActionRouter. It then passes that stream, the destroy-bound transformer, the LoadAction and
     * the FallbackListener to ApiExecutor.execute.
     */
    public final void observeThreads() {
        if (this.binding != null) {
            ((EmptyListBinding) this.binding).refreshLayout.autoRefresh();
            MessageListViewModel messageListViewModel = this.viewModel;
            LifecycleTransformer bindUntilDestroy = bindUntilDestroy();
            LoadAction loadAction = new LoadAction(3, messageListViewModel, bindUntilDestroy);
            FallbackListener fallbackListener = new FallbackListener(messageListViewModel, 23);
            ActionRouter actionRouter = new ActionRouter(messageListViewModel, 5);
            ChatSession chatSession = ChatSession.getInstance();
            // The session's chat settings are created on demand if it has none yet.
            if (chatSession.settings == null) {
                chatSession.settings = new ChatSettings();
            }
            ThreadListLoader threadListLoader = new ThreadListLoader();
            ObservableCreate cacheSource = new ObservableCreate<>(threadListLoader);
            ApiExecutor.execute(new ObservableMap<>(cacheSource, actionRouter), bindUntilDestroy, loadAction, fallbackListener);
        }
    }

    @Override
    public final void onDestroy() {
        // Base cleanup runs first, and the list's child views are then cleared if the binding
        // still exists.
        super.onDestroy();
        if (this.binding != null) {
            ((EmptyListBinding) this.binding).recyclerView.removeAllViews();
        }
    }

    @Override
    public final void onItemClick(Object obj) {
        // A FriendEntry row opens the launcher with the user's own jid. A ChatContact row opens
        // the chat screen for its type and jid, tagged with the source "message".
        if (obj instanceof FriendEntry) {
            GarriMexLauncher.show(AppSession.getMyJid(), "message", "recharge");
        } else if (obj instanceof ChatContact) {
            MiMessageChatActivity.startWithSuperstar(getContext(), ((ChatContact) obj).type, ((ChatContact) obj).jid, "message", getRootName());
        }
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        reloadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void dispatchVisibilityChanged(boolean z) {
        super.dispatchVisibilityChanged(z);
        if (z) {
            lazyLoad();
        }
        if (z && this.pendingRefresh) {
            reloadConversations();
            this.pendingRefresh = false;
        }
    }

    @Override
    public final void onItemLongClick(View view, JidHolder jidHolder) {
        ChatContact chatContact = (ChatContact) jidHolder;
        // The popup is built once and reused; only its two listeners are replaced on each long
        // press, so they always refer to the latest row and view.
        if (this.popupWindow == null) {
            this.popupBinding = (EmptyBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.popwindow_delete_conversation, null, false);
            this.popupWindow = new PopupWindow(this.popupBinding.getRoot(), DensityUtils.dp(122), DensityUtils.dp(64));
            // A transparent background together with setOutsideTouchable lets a tap outside the
            // popup dismiss it.
            this.popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            this.popupWindow.setFocusable(true);
            this.popupWindow.setOutsideTouchable(true);
            this.popupWindow.update();
        }
        this.popupWindow.setOnDismissListener(new ViewEnablingDismissListener(view));
        this.popupBinding.getRoot().setOnClickListener(new DeleteConversationClickListener(this, chatContact));
        // The row stays disabled while the popup is open, and ViewEnablingDismissListener
        // re-enables it on dismiss.
        view.setEnabled(false);
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // x is half the row's width rather than its screen x, and y is the row's screen top plus
        // half its height. For example, a 1000 px wide row at top 300 with height 120 gives (500,
        // 360).
        iArr[0] = view.getMeasuredWidth() / 2;
        iArr[1] = iArr[1] + (view.getMeasuredHeight() / 2);
        // 8388659 is Gravity.TOP | Gravity.START, so the offsets position the popup's top-left
        // corner.
        this.popupWindow.showAtLocation(view, 8388659, iArr[0], iArr[1]);
    }

    @Override
    public final void reloadConversations() {
        // Before the fragment is prepared, the reload is only recorded, and
        // dispatchVisibilityChanged replays it later.
        if (!(this.prepared)) {
            this.pendingRefresh = true;
        } else if (this.binding != null) {
            ((EmptyListBinding) this.binding).refreshLayout.autoRefresh();
            this.viewModel.loadItems(bindUntilDestroy());
        }
    }

    @Override
    public final void onSaved(VideoHistoryInfo videoHistoryInfo) {
        // Unlike the base version, this ignores saves that carry null info.
        if (videoHistoryInfo != null) {
            reloadConversations();
        }
    }
}
