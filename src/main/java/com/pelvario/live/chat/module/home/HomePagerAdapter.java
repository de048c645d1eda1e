/*
 * ViewPager2 adapter that serves pages from a list of fragments kept by reference, so page count
 * and order follow that list.
 */
package com.pelvario.live.chat.module.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> fragments;

    public HomePagerAdapter(FragmentActivity fragmentActivity, List<Fragment> list) {
        super(fragmentActivity);
        this.fragments = list;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new fragment; position must be below
        // the list size or get throws.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
