/*
 * Screen that lists blocked users in a recycler view under a toolbar. init gives the recycler a
 * refresh action and a view-holder factory, then requests the block list once. Each request's
 * result goes to a BlockListCallback made for this activity. Each row's long press goes to
 * BlockUserLongClickListener, which builds the unblock popup into the two public fields here.
 */
package com.pelvario.live.chat.module.setting;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.base.MiVideoChatActivity;
import com.pelvario.live.chat.module.api.ApiHelper;
import com.pelvario.live.chat.utility.UIHelper;

import multitype.BindingViewHolder;
import id.BaseViewHolder;
import id.ViewHolderFactory;

import androidx.databinding.ViewDataBinding;
import app.databinding.RecyclerToolbarBaseBinding;
import app.databinding.UserItemBinding;

import account.AppSession;

import analytics.EventReporter;

import blocklist.BlockListCallback;

public class MiBlackListActivity extends MiVideoChatActivity<RecyclerToolbarBaseBinding> {

    /**
     * Both stay null until the first long press, when BlockUserLongClickListener creates them;
     * after that they are reused for every row.
     */
    public PopupWindow popupWindow;
    public ViewDataBinding popupBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_list;
    }

    public final boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public final void init() {
        binding.toolbar.setTbTitle(R.string.blocked_list);
        // The first argument is the refresh action; each run makes a new BlockListCallback and
        // registers it through addCallback before issuing the request.
        binding.recyclerView.init(() -> {
                    BlockListCallback cb = new BlockListCallback(MiBlackListActivity.this);
                    addCallback(cb);
                    ApiHelper.requestBlockList(bindToLifecycle(), cb);
                },
                new ViewHolderFactory() {
                    @Override
                    public final BaseViewHolder createViewHolder(ViewGroup group) {
                        return new BindingViewHolder<User, UserItemBinding>(group, R.layout.item_blocked_user) {
                            @Override
                            public final void bind(User u) {
                                // users who are not anchors get a generated avatar
                                if (!UIHelper.isAnchor(u.getEntityID())) {
                                    // The generated URL is written into the User object itself, so
                                    // it replaces that object's avatar URL on every bind.
                                    u.setAvatarURL(AppSession.getRandomAvatarUrl(u.getGender(), u.getEntityID()));
                                }
                                itemBinding.setUser(u);
                                itemBinding.executePendingBindings();
                                // A fresh listener is set on every bind because holders are
                                // recycled, so the long press always refers to the user currently
                                // shown in the row.
                                itemBinding.getRoot().setOnLongClickListener(new BlockUserLongClickListener(MiBlackListActivity.this, u));
                            }
                        }.holder;
                    }

                    @Override
                    public final boolean isForViewType(Object item) {
                        // Accepting every item makes this the only holder type used for the list.
                        return true;
                    }
                });
        binding.recyclerView.setEmptyText(R.string.data_empty_tips);
        // The list loads when the screen opens, as a pull to refresh loads it again.
        ApiHelper.requestBlockList(bindToLifecycle(), new BlockListCallback(this));
        EventReporter.reportBasicEvent("event_block_list_show");
        EventReporter.reportEvent("event_blacklist_page_show", EventReporter.createParams());
    }
}
