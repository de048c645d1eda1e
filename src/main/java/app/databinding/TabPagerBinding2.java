/*
 * Abstract binding holding a TabLayout and an RtlViewPager for a tabbed pager. It only stores the
 * two views and tracks zero fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

/**
 * 选项卡布局
 */
public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final RtlViewPager viewPager;
    public TabPagerBinding2(Object _bindingComponent, View _root, TabLayout tabLayout, RtlViewPager viewPager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
