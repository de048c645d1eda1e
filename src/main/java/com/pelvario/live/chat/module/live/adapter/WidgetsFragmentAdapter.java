package com.pelvario.live.chat.module.live.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.chat.footer.gift.adapter.GiftPageFragment;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import live.chat.payload.PropCategoryData;

/**
 * The call screen's gift pager: one page per gift category, each showing the category's
 * already paged props.
 */
public class WidgetsFragmentAdapter extends FragmentStatePagerAdapter {
    public final List<PropCategoryData> data = new ArrayList<>();
    public OnItemClickListener<VCProto.VPBProp> clickListener;
    public boolean isVideoView;

    public WidgetsFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Fragment getItem(int position) {
        GiftPageFragment fragment = new GiftPageFragment();
        PropCategoryData category = data.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_data", category.items == null ? new ArrayList<>() : new ArrayList<>(category.items));
        bundle.putBoolean("source", isVideoView);
        fragment.setArguments(bundle);
        fragment.clickListener = clickListener;
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PropCategoryData category = data.get(position);
        return category.category != null ? category.category.categoryName : "";
    }

    /**
     * A null list keeps the current pages.
     */
    public void reloadData(List<PropCategoryData> categoryList) {
        if (categoryList != null) {
            data.clear();
            data.addAll(categoryList);
            notifyDataSetChanged();
        }
    }

    public void setClickListener(OnItemClickListener<VCProto.VPBProp> clickListener) {
        this.clickListener = clickListener;
    }

    public void isVideoView(boolean isVideoView) {
        this.isVideoView = isVideoView;
    }
}
