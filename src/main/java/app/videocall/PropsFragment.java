/*
 * Shows a pager of props with a page indicator. onCreateView inflates the layout and builds the
 * adapter with the click listener. It then loads the list from the extra_data argument, sizes the
 * pager to 212 dp, binds the indicator to the pager and starts on the first page.
 */
package app.videocall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.live.adapter.PropsAdapter;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;
import com.pelvario.live.chat.utility.DensityUtils;

import java.util.List;

import app.databinding.IndicatorPagerBinding;

public class PropsFragment extends Fragment {
    public PropsAdapter adapter;
    public IndicatorPagerBinding binding;
    /**
     * Must be set before the view is created, because onCreateView hands it to the adapter.
     */
    public OnItemClickListener<VCProto.VPBProp> itemClickListener;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (IndicatorPagerBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.video_widgets_fragment, null, false);
        // The video drawables are used when there are no arguments, no source key, or a source of
        // true. Only an explicit false picks the message drawables.
        this.adapter = new PropsAdapter(getActivity(), this.itemClickListener, (getArguments() == null || !getArguments().containsKey("source") || getArguments().getBoolean("source", false)) ? R.drawable.ic_gift_default : R.drawable.ic_gift_default_message, (getArguments() == null || !getArguments().containsKey("source") || getArguments().getBoolean("source", false)) ? R.drawable.bg_video_gift_divider : R.drawable.bg_message_gift_divider);
        // Unlike the checks above, this line reads the arguments without a null check, so the
        // fragment needs arguments carrying the list.
        this.adapter.reload((List) getArguments().getSerializable("extra_data"));
        // Width -1 is MATCH_PARENT, and the height converts 212 dp to pixels for the screen
        // density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DensityUtils.dp(App.instance, 212));
        this.binding.viewPager.setLayoutParams(layoutParams);
        this.binding.viewPager.setAdapter(this.adapter);
        IndicatorPagerBinding indicatorPagerBinding = this.binding;
        indicatorPagerBinding.indicator.setViewPager(indicatorPagerBinding.viewPager);
        this.binding.viewPager.setCurrentItem(0);
        return this.binding.root;
    }
}
