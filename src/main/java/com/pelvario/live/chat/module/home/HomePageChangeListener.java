/*
 * Reacts when a home ViewPager2 page is selected. It notifies the outgoing and incoming fragments,
 * then either refreshes match data or requests notification permission depending on the new page.
 * Finally it updates the chat manager's runnable flag and reloads the main account info. Scroll
 * callbacks do nothing.
 */
package com.pelvario.live.chat.module.home;

import androidx.viewpager2.widget.ViewPager2;

import com.pelvario.live.chat.module.match.fachat.FaChatMatchFragment;
import com.pelvario.live.chat.module.messages.MessagesFragment;
import com.pelvario.live.chat.module.notify.NotificationPermissionHelper;
import com.pelvario.live.chat.ui.widgets.ActionCallback;

import account.AppSession;
import app.chat.message.ChatManager;
import app.databinding.HomeBinding2;

public final class HomePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The adapter comes from the pager in the activity binding. With no adapter, all fragment
        // steps are skipped, but the last two statements of the method still run.
        HomePagerAdapter adapter = (HomePagerAdapter) ((HomeBinding2) activity.binding).mPager.getAdapter();
        if (adapter != null) {
            if (activity.currentFragment != null && activity.currentFragment instanceof ActionCallback) {
                ActionCallback callback = (ActionCallback) activity.currentFragment;
                callback.onAction();
            }
            // The fragment for the new position comes from adapter.createFragment and replaces
            // activity.currentFragment. This happens only after the old fragment has received
            // onAction.
            activity.currentFragment = adapter.createFragment(position);
            if (activity.currentFragment instanceof ActionCallback) {
                ActionCallback callback = (ActionCallback) activity.currentFragment;
                callback.onAction();
            }
            if (activity.currentFragment instanceof FaChatMatchFragment) {
                FaChatMatchFragment matchFragment = (FaChatMatchFragment) activity.currentFragment;
                if (matchFragment.matchViewModel != null) {
                    matchFragment.matchViewModel.refresh();
                }
            }
            if (activity.currentFragment instanceof MessagesFragment) {
                // The helper singleton is created lazily with double-checked locking before the
                // permission request is made from the activity.
                if (NotificationPermissionHelper.instance == null) {
                    synchronized (NotificationPermissionHelper.class) {
                        if (NotificationPermissionHelper.instance == null) {
                            NotificationPermissionHelper.instance = new NotificationPermissionHelper();
                        }
                    }
                }
                NotificationPermissionHelper.instance.requestPermission(activity);
            }
        }
        // The flag is true on every page except the one at activity.getOnCamIndex(). For example,
        // if that index is 0, selecting position 1 sets it to true and selecting 0 sets it to
        // false.
        ChatManager.getInstance().runnable = position != activity.getOnCamIndex();
        AppSession.getInstance().loadMainInfo(null);
    }

}
