/*
 * Holds the message screen's tab strip, pager, divider and spacer as final fields set once in the
 * constructor. It passes zero observed fields to ViewDataBinding and declares no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.messages.MessagesViewPager;
import com.pelvario.live.chat.ui.widgets.customtab.SlidingTabLayout;

public abstract class MessagesTabsBinding extends ViewDataBinding {
  public final View divider;
  public final Space space;
  public final SlidingTabLayout tabLayout;
  public final MessagesViewPager viewPager;

  public MessagesTabsBinding(Object _bindingComponent, View _root,
      View divider, Space space, SlidingTabLayout tabLayout, MessagesViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.space = space;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
