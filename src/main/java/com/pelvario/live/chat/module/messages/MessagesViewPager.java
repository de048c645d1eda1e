/*
 * RTL-aware pager that, once init is called, holds three pages in order: recent conversations,
 * friends and video history. mTitles and mFragments are parallel lists indexed by page position,
 * filled only by init, which must run once before the pager is used. The adapter serves those same
 * fragment instances through the parent's child fragment manager. The conversations page is also
 * kept in a field so a scroll listener can be handed to it.
 */
package com.pelvario.live.chat.module.messages;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.friends.FriendsFragment;
import com.pelvario.live.chat.module.messages.converstions.MiConversationListFragment;
import com.pelvario.live.chat.module.messages.converstions.RecentConversationListFragment;
import com.pelvario.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager holding the messages, friends and video history pages.
 */
public class MessagesViewPager extends RtlViewPager {
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();

    private PagerAdapter mPagerAdapter;
    private MiConversationListFragment mConversationsFragment;

    public MessagesViewPager(Context context) {
        super(context);
    }

    public MessagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MiConversationListFragment getConversationsFragment() {
        return mConversationsFragment;
    }

    /**
     * Returns null before init; afterwards it indexes mFragments by the current page position.
     */
    public Fragment getCurrentFragment() {
        if (mFragments == null || mFragments.isEmpty()) {
            return null;
        }
        return mFragments.get(getCurrentItem());
    }

    public List<String> getTitles() {
        return mTitles;
    }

    public void init(Fragment parent) {
        mTitles.add(getContext().getResources().getString(R.string.messages));
        // The conversations page is kept in a field as well, for getConversationsFragment and
        // setOnScrollListener.
        mFragments.add(
                mConversationsFragment =
                        new RecentConversationListFragment());

        mTitles.add(getContext().getResources().getString(R.string.friends));
        mFragments.add(new FriendsFragment());

        mTitles.add(getContext().getResources().getString(R.string.message_video_history));
        Bundle bundle = new Bundle();
        Fragment videoHistoryFragment = new MiMessageVideoHistoryFragment();
        videoHistoryFragment.setArguments(bundle);
        mFragments.add(videoHistoryFragment);

        mPagerAdapter = new PagerAdapter(parent.getChildFragmentManager());
        // With three pages, a limit of 2 keeps every page alive whichever one is shown.
        setOffscreenPageLimit(2);
        setAdapter(mPagerAdapter);
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged remove and re-add every page; getItem
            // then returns the same instances from mFragments.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return mTitles.get(i);
        }
    }

    /**
     * Only the conversations page receives the listener; before init the call does nothing.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        if (mConversationsFragment != null) {
            mConversationsFragment.scrollListener = listener;
        }
    }
}
