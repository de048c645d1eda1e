/*
 * Supplies a ViewPager with one GiftPageFragment per prop category, titled by the category name.
 * reloadData replaces the category list and forces every page to be rebuilt. getItem then keeps a
 * category's active props, sorts them by ascending priority and splits them into pages, and passes
 * the result and the video-view flag to the fragment in its argument bundle. The click listener is
 * pushed into each fragment both when it is created and when the pager instantiates it, so
 * fragments restored from saved state get it too.
 */
package com.pelvario.live.chat.module.chat.footer.gift.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.AppHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto.PropCategory;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto.VPBProp;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GiftFragmentAdapter extends FragmentStatePagerAdapter {

    private OnItemClickListener<VPBProp> clickListener;
    /**
     * Package-visible list with one category per pager position; reloadData replaces it as a
     * whole.
     */
    List<PropCategory> data = new ArrayList<>();

    private Context context;
    /**
     * Read only in getItem, so a change reaches pages created afterwards, not pages already built.
     */
    private boolean isVideoView = false;

    public GiftFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * A null category yields an empty list before sorting and splitting, and inactive props are
     * dropped.
     */
    private ArrayList<List<VCProto.VPBProp>> convertData(PropCategory category) {
        ArrayList<VPBProp> propList = new ArrayList<>();
        if (category != null) {
            for (VPBProp vpbProp : category.vpbProps) {
                if (vpbProp.isActive) {
                    propList.add(vpbProp);
                }
            }
        }
        PropPriorityComparator comparator = new PropPriorityComparator();
        Collections.sort(propList, comparator);
        return AppHelper.splitIntoPages(propList);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged discard every existing page, so a
        // reload never leaves an old category showing at its former position.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Fragment getItem(int position) {
        GiftPageFragment fragment = null;
        // Out-of-range positions return null rather than throwing.
        if (position >= 0 && position < data.size()) {
            PropCategory pageCategoryData = data.get(position);
            ArrayList<List<VCProto.VPBProp>> paginate = convertData(pageCategoryData);
            boolean isVideoView = this.isVideoView;
            fragment = new GiftPageFragment();
            Bundle bundle = new Bundle();
            // The "extra_data" and "source" keys must match what GiftPageFragment reads in
            // onCreateView.
            bundle.putSerializable("extra_data", paginate);
            bundle.putBoolean("source", isVideoView);
            fragment.setArguments(bundle);
        }
        if (fragment != null) {
            fragment.clickListener = clickListener;
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fragment restored from saved state can come back here without passing through getItem,
        // so the listener is set again on every instantiation.
        Object item = super.instantiateItem(container, position);
        if (item instanceof GiftPageFragment) {
            ((GiftPageFragment) item).clickListener = clickListener;
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position >= 0 && position < data.size()) {
            PropCategory pageCategoryData = data.get(position);
            if (pageCategoryData != null) {
                return pageCategoryData.categoryName;
            }
        }
        // Out-of-range positions and null categories get an empty title.
        return "";
    }

    public final class PropPriorityComparator implements Comparator {
        public final int compare(Object first, Object second) {
            VPBProp firstProp = (VPBProp) first;
            VPBProp secondProp = (VPBProp) second;
            // Sorts ascending: priorities 1 and 3 give -2, so the priority-1 prop comes first.
            return firstProp.priority - secondProp.priority;
        }
    }

    public void reloadData(List<PropCategory> categoryList) {
        // A null list is ignored and the current pages stay; an empty list clears them.
        if (categoryList != null) {
            data.clear();
            data.addAll(categoryList);
            notifyDataSetChanged();
        }
    }


    public void setClickListener(OnItemClickListener<VPBProp> clickListener) {
        this.clickListener = clickListener;
    }


    public void isVideoView(boolean isVideoView) {
        this.isVideoView = isVideoView;
    }
}
