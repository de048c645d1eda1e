/*
 * Exposes a layout with a tab bar, a right-to-left-aware view pager inside a frame, a title, and
 * an empty-state text within a content frame. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabViewPagerBinding extends ViewDataBinding {
  public final FrameLayout flContent;

  public final TextView tvEmpty;

  public final FrameLayout flPager;

  public final TabLayout tabLayout;

  public final TextView tvTitle;

  public final RtlViewPager viewPager;

  public TabViewPagerBinding(Object _bindingComponent, View _root,
      FrameLayout flContent, TextView tvEmpty, FrameLayout flPager, TabLayout tabLayout,
      TextView tvTitle, RtlViewPager viewPager) {
    // Zero means no observed fields; the six views are only stored, so tabs, pages and visibility
    // are set by the code that uses this binding.
    super(_bindingComponent, _root, 0);
    this.flContent = flContent;
    this.tvEmpty = tvEmpty;
    this.flPager = flPager;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
