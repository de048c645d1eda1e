/*
 * Shows one category of gift props as a paged grid with an indicator, building a PropsAdapter from
 * the pages that GiftFragmentAdapter put in its arguments. The "source" flag picks the video or
 * the message divider drawable. Taps go to whatever clickListener the pager adapter has assigned.
 */
package com.pelvario.live.chat.module.chat.footer.gift.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.PagerBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto.VPBProp;
import com.pelvario.live.chat.module.live.adapter.PropsAdapter;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import java.util.List;

public class GiftPageFragment extends Fragment {

    /**
     * Set in onCreateView, while clickListener is assigned from outside by GiftFragmentAdapter.
     */
    public PagerBinding binding;

    public PropsAdapter adapter;
    public OnItemClickListener<VPBProp> clickListener;

    public GiftPageFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_gift, null, false);
        //下标资源会根据不同的消息类型显示不同的背景图
        int indicatorRes = R.drawable.bg_video_gift_divider;
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("source")) {
            boolean vis = bundle.getBoolean("source", false);
            if (vis) {
                indicatorRes = R.drawable.bg_video_gift_divider;
            } else {
                indicatorRes = R.drawable.bg_message_gift_divider;
            }
        }
        // clickListener is read at tap time, so a page restored with its view is still reached
        // when the pager adapter assigns the listener later.
        adapter = new PropsAdapter(getActivity(), prop -> {
            if (clickListener != null) {
                clickListener.onItemClick(prop);
            }
        }, R.drawable.ic_gift_default, indicatorRes);
        // Expects the serialized list of pages stored under "extra_data" by
        // GiftFragmentAdapter.getItem.
        List<List<VPBProp>> li = (List<List<VPBProp>>) getArguments().getSerializable("extra_data");
        adapter.reload(li);
        binding.pager.setAdapter(adapter);
        // Runs after setAdapter, so the pager already has its adapter when the indicator is
        // attached to it.
        binding.indicator.setViewPager(binding.pager);
        // Every rebuilt view starts on the first page.
        binding.pager.setCurrentItem(0);
        return binding.getRoot();
    }
}
