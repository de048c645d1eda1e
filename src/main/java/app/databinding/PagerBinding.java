/*
 * Declares the abstract base for a layout pairing a ViewPagerIndicator with an RtlViewPager. A
 * subclass passes in the two views found in the inflated tree, and ViewDataBinding is told there
 * are no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.chat.footer.gift.widget.ViewPagerIndicator;
import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class PagerBinding extends ViewDataBinding {

  // views
  @NonNull public final ViewPagerIndicator indicator;
  @NonNull public final RtlViewPager pager;

  public PagerBinding(Object _bindingComponent, View _root, ViewPagerIndicator prev_indicator, RtlViewPager prev_pager) {
    super(_bindingComponent, _root, 0);
    this.indicator = prev_indicator;
    this.pager = prev_pager;
  }
}
