/*
 * Base list screen for chat conversations. It wires a RecyclerView to the adapter supplied by the
 * recent-conversation subclass and forwards scroll-state changes to an optional listener. It also
 * keeps the list in step with outside events: video-history saves, unfriend notices and two local
 * broadcasts are routed into the abstract deleteConversation and reloadConversations methods.
 * Registrations made in initView and onResume are undone in onDestroy. Conversations are looked up
 * by jid among the adapter's current items.
 */
package com.pelvario.live.chat.module.messages.converstions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.util.VideoHistoryManager;

import co.weldania.core.dao.VideoHistoryInfo;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.live.adapter.ConversationAdapter;
import com.pelvario.live.chat.ui.widgets.LinearLayoutManagerWrapper;

import multitype.BaseListAdapter;

import friend.FriendManager;
import friend.FriendManager.FriendListener;

import app.callbacks.CallbackDispatcher;
import app.chat.message.ChatManager;
import app.chat.message.MessageSenderFactory;
import app.databinding.EmptyBaseBinding;
import app.databinding.EmptyListBinding;
import app.fragments.BaseMvvmFragment;
import app.messages.items.ChatContact;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import listener.ItemBinder;

import co.weldania.xmpp.XMPPManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

public abstract class MiConversationListFragment extends BaseMvvmFragment<EmptyListBinding> implements ItemBinder, VideoHistoryManager.VideoHistoryListener, FriendListener, OnRefreshListener {
    public static final int TYPE_DEFAULT;

    /**
     * The shared delete popup and its binding. The subclass creates them lazily on the first long
     * press and reuses them for every later one, and DeleteConversationClickListener dismisses the
     * popup.
     */
    public EmptyBaseBinding popupBinding;
    public PopupWindow popupWindow;

    /**
     * Stays null until the subclass's getAdapter creates it, which is why findContact and onFriend
     * check for null first.
     */
    public ConversationAdapter adapter;

    /**
     * Optional outside listener. The wrapper added in initView forwards only scroll-state changes
     * to it.
     */
    public RecyclerView.OnScrollListener scrollListener;

    static {
        TYPE_DEFAULT = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_conversation_list;
    }

    /**
     * Sets up the list, scrolling, pull-to-refresh, the help-service loader and the event
     * registrations. The adapter is obtained by casting this to RecentConversationListFragment, so
     * any fragment running this must be that subclass.
     */
    @Override
    public void initView() {
        ((EmptyListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        ((EmptyListBinding) binding).recyclerView.setAdapter(((RecentConversationListFragment) this).getAdapter());
        ((EmptyListBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The field is read on each event rather than captured once, so a listener
                // assigned after initView still receives changes.
                RecyclerView.OnScrollListener listener = MiConversationListFragment.this.scrollListener;
                if (listener != null) {
                    listener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
        ((EmptyListBinding) binding).emptyView.hideRetry();
        // Pull-to-refresh is enabled only for the recent-conversation list, and it is routed to
        // this fragment's onRefresh.
        if (this instanceof RecentConversationListFragment) {
            ((EmptyListBinding) binding).refreshLayout.setEnableRefresh(true);
            ((EmptyListBinding) binding).refreshLayout.setOnRefreshListener(this);
        } else {
            ((EmptyListBinding) binding).refreshLayout.setEnabled(false);
        }
        // When a help-service name is known, a loader for it runs on the io scheduler. Its result
        // or error is delivered on the main thread to the two handlers, each built with this
        // fragment and an int.
        String cachedValue = XMPPManager.shared().getHelpServiceName();
        if (!TextUtils.isEmpty(cachedValue)) {
            ChatManager.getInstance().getMessageEventSubscriber();
            MessageSenderFactory.createLoader(cachedValue).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this, 16), new ApiResultHandler(this, 17));
        }
        // Registers for video-history saves at most once. If the list is null, registration is
        // skipped.
        ArrayList<VideoHistoryManager.VideoHistoryListener> arrayList = VideoHistoryManager.instance.listeners;
        if (arrayList != null && !arrayList.contains(this)) {
            arrayList.add(this);
        }
        // A single receiver covers both actions, and it is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter("com.pelvario.live.chat.ACTION_DELETE_CONVERSATION");
        intentFilter.addAction("com.pelvario.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.receiver, intentFilter);
    }

    /**
     * Callers may pass null, because findContact returns null for a jid that is not in the list.
     */
    public abstract void deleteConversation(ChatContact contact);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the video-history, friend and broadcast registrations made in initView and
        // onResume.
        ArrayList<VideoHistoryManager.VideoHistoryListener> arrayList = VideoHistoryManager.instance.listeners;
        if (arrayList != null && arrayList.contains(this)) {
            arrayList.remove(this);
        }
        FriendManager.getInstance().removeListener(this);
        // LocalBroadcastManager.getInstance resolves to one instance per application, so the
        // receiver registered through getContext() is found here as well.
        LocalBroadcastManager.getInstance(App.instance).unregisterReceiver(this.receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Friend events are observed from the first resume until onDestroy.
        FriendManager.getInstance().addListener(this);
    }

    /**
     * Called for refresh broadcasts and video-history saves.
     */
    public abstract void reloadConversations();

    /**
     * Scans the adapter's items in order and returns the first ChatContact whose jid equals str,
     * skipping any other item types. Returns null when there is no adapter, no items or no match.
     * TextUtils.equals treats two nulls as equal, so a null str can match a contact with a null
     * jid.
     */
    public final ChatContact findContact(String str) {
        BaseListAdapter adapter = this.adapter;
        if (adapter == null) {
            return null;
        }
        List<Object> list = adapter.items;
        if (list != null && list.size() > 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object obj = list.get(i);
                if (obj instanceof ChatContact) {
                    ChatContact chatContact = (ChatContact) obj;
                    if (TextUtils.equals(chatContact.jid, str)) {
                        return chatContact;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final boolean interceptTrack(String str) {
        return false;
    }

    /**
     * Shows the empty-data view when the adapter has no items and otherwise hides it, since 8 is
     * View.GONE.
     */
    public final void updateEmptyView() {
        // The adapter is created by the recent-conversation subclass.
        if (((RecentConversationListFragment) this).getAdapter().items.isEmpty()) {
            ((EmptyListBinding) binding).emptyView.showEmptyData();
        } else {
            ((EmptyListBinding) binding).emptyView.setVisibility(8);
        }
    }

    @Override
    public final void onFriendRequest(String str, String userId) {
    }

    @Override
    public final void onFriendRejected(String str, String userId) {
    }

    /**
     * A new friend only redraws the existing rows; no rows are added or removed.
     */
    @Override
    public final void onFriend(String str, String userId) {
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onUnfriend(String str) {
        // Passes null on to deleteConversation when no conversation matches str.
        deleteConversation(findContact(str));
    }

    @Override
    public void onSaved(VideoHistoryInfo videoHistoryInfo) {
        // Every save reloads here, while the subclass overrides this to ignore null info.
        reloadConversations();
    }

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                // Acts only on the two registered actions and ignores anything else, including a
                // null intent or action.
                if (!TextUtils.isEmpty(action) && (TextUtils.equals(action, "com.pelvario.live.chat.ACTION_DELETE_CONVERSATION") || TextUtils.equals(action, "com.pelvario.live.chat.ACTION_REFRESH_VIDEO_HISTORY"))) {
                    if (!TextUtils.isEmpty(action)) {
                        MiConversationListFragment miConversationListFragment = MiConversationListFragment.this;
                        switch (action) {
                            case "com.pelvario.live.chat.ACTION_DELETE_CONVERSATION":
                                String stringExtra = intent.getStringExtra("jid");
                                // A delete broadcast without a non-empty "jid" extra is ignored.
                                if (TextUtils.isEmpty(stringExtra)) {
                                    return;
                                }
                                miConversationListFragment.deleteConversation(miConversationListFragment.findContact(stringExtra));
                                break;
                            case "com.pelvario.live.chat.ACTION_REFRESH_VIDEO_HISTORY":
                                miConversationListFragment.reloadConversations();
                                break;
                        }
                    }
                }
            }
        }
    };
}
