/*
 * Hosts the messages screen: a tab strip over MessagesViewPager, with analytics reported as pages
 * change and a badge on the friends tab. initView builds the pager and tabs, loads the current
 * user, registers as a FriendManager listener and observes MessageBadgeManager. Incoming friend
 * requests turn the page 1 badge on. Selecting page 1 turns it off and clears the stored flag.
 * Refresh requests, whether from page changes or from the Refreshable interface, are passed to the
 * current page when it is Refreshable. The FriendManager listener added in initView is removed in
 * onDestroy.
 */
package com.pelvario.live.chat.module.messages;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiHelper;
import account.Refreshable;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.UIHelper;

import account.AppSession;
import analytics.EventReporter;
import app.databinding.MessagesTabsBinding;
import app.fragments.BaseMvvmFragment;
import app.preferences.ConfigPreferences;
import friend.FriendManager;
import badges.MessageBadgeManager;

public class MessagesFragment extends BaseMvvmFragment<MessagesTabsBinding>
        implements FriendManager.FriendListener, Refreshable {
    // Page index of the friends list in the view pager.
    public static final int FRIENDS_TAB = 1;

    /**
     * Guards the one-time work done the first time the fragment becomes visible.
     */
    private boolean firstShow = true;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_messages;
    }

    @Override
    public final void initView() {
        binding.viewPager.init(this);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public final void onPageSelected(int position) {
                // Only pages 0 and 1 report a show event; any other position reports nothing.
                switch (position) {
                    case 0:
                        EventReporter.reportBasicEvent("event_message_show");
                        break;
                    case 1:
                        EventReporter.reportBasicEvent("event_message_video_history_show");
                        break;
                }

                // Opening page 1 clears the persisted badge flag and hides that page's badge by
                // passing a count of 0.
                if (position == 1) {
                    ConfigPreferences.getInstance()
                            .setBoolean("show_friend_page_badge", false);
                    updateTabBadge(0, 1);
                }
                // The newly selected page is asked to refresh so its content is current whenever
                // it is shown.
                if (binding != null) {
                    if (binding.viewPager.getCurrentFragment() instanceof Refreshable) {
                        ((Refreshable) binding.viewPager.getCurrentFragment()).refresh();
                    }
                }
            }
        });

        UIHelper.fixStatusBar(binding.space);
        binding.tabLayout.setViewPager(binding.viewPager);

        // Users with role 101 get 75 dp of bottom padding on the pager; all other roles get none.
        if (AppSession.getInstance().getUserRole() == 101) {
            binding.viewPager.setPadding(0, 0, 0, DensityUtils.dpToPx(75));
        } else {
            binding.viewPager.setPadding(0, 0, 0, 0);
        }

        ApiHelper.requestCurrentUserFromServer(bindUntilDestroy(), new ProfileUpdateCallback());
        // Paired with removeListener in onDestroy; without that removal the manager would keep
        // calling into this fragment after it is destroyed.
        FriendManager.getInstance().addListener(this);

        MessageBadgeManager.getInstance().observe(this, new FriendPageObserver(this, 0));
    }

    /**
     * Only whether count is positive matters: 1 shows the dot and 0 hides it. Nothing is drawn
     * once the view binding is gone.
     */
    public final void updateTabBadge(int count, int pageIndex) {
        if (binding != null) {
            binding.tabLayout.showTabBadge(pageIndex, count > 0);
        }
    }

    @Override
    public final void onFriendRequest(String jid, String type) {
        if (binding == null) {
            return;
        }
        // Requests of type "auto" or "video" return here and never badge the tab.
        boolean isBlocked = TextUtils.equals(type, "auto")
                || TextUtils.equals(type, "video");
        if (isBlocked) {
            return;
        }
        if (ApiHelper.isBlocked(jid)) {
            // 举报过，拉黑了，但是还是收到了需要同意的好友请求。
            return;
        }
        // Because "auto" and "video" have already returned, this only excludes "none". E.g. type
        // "manual" stores the flag and shows the badge, while "none" shows the badge without
        // storing the flag.
        if (!TextUtils.equals(type, "none")
                && !TextUtils.equals(type, "auto")
                && !TextUtils.equals(type, "video")) {
            ConfigPreferences.getInstance()
                    .setBoolean("show_friend_page_badge", true);
        }
        // Every request that gets this far badges page 1.
        updateTabBadge(1, 1);
    }

    @Override
    public final void onFriendRejected(String jid, String type) {
    }

    @Override
    public final void onFriend(String jid, String type) {
    }

    @Override
    public final void onUnfriend(String jid) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FriendManager.getInstance().removeListener(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final boolean interceptTrack(String rootPage) {
        return false;
    }

    @Override
    public final void dispatchVisibilityChanged(boolean isVisibleToUser) {
        super.dispatchVisibilityChanged(isVisibleToUser);
        // Runs once: on the first visible dispatch the pager adapter is refreshed and unread
        // counts are cleared. Later visibility changes skip this block.
        if (isVisibleToUser && firstShow) {
            firstShow = false;
            if (binding != null) {
                if (binding.viewPager.getAdapter() != null) {
                    binding.viewPager.getAdapter().notifyDataSetChanged();
                }
            }
            MessageBadgeManager.getInstance().clearUnread();
        }
    }

    @Override
    public final void refresh() {
        if (binding != null) {
            if (binding.viewPager.getCurrentFragment() instanceof Refreshable) {
                ((Refreshable)binding.viewPager.getCurrentFragment()).refresh();
            }
        }
    }
}
