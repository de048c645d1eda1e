/*
 * Base binding that holds a pager, its indicator and the root view for subclasses, all set once in
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.chat.footer.gift.widget.ViewPagerIndicator;
import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class IndicatorPagerBinding extends ViewDataBinding {

    public final ViewPagerIndicator indicator;
    public final RtlViewPager viewPager;
    public final View root;

    public IndicatorPagerBinding(Object _bindingComponent, View _root, ViewPagerIndicator indicator, RtlViewPager pager) {
        // Zero observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.indicator = indicator;
        this.viewPager = pager;
        // Keeps the root view in a public field alongside getRoot().
        this.root = _root;
    }

}
