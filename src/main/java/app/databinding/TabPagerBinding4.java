/*
 * Base binding that holds a linear layout, a tab layout, a pager and two plain views for
 * subclasses. All are set once at construction and exposed as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding4 extends ViewDataBinding {

    public final LinearLayout layout;
    public final TabLayout tabLayout;
    /**
     * These two views are typed only as View.
     */
    public final View viewFirst;
    public final View viewSecond;
    public final RtlViewPager pager;

    public TabPagerBinding4(Object _bindingComponent, View _root, LinearLayout layout, TabLayout tabLayout, View viewFirst, View viewSecond, RtlViewPager pager) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.tabLayout = tabLayout;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.pager = pager;
    }

}
