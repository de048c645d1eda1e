/*
 * Abstract base holding a CircleIndicator, a nested ProgressItemBinding and an RtlViewPager.
 * Unlike its sibling bases, it passes 1 as the observable field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class PagerBinding2 extends ViewDataBinding {
	
	public final CircleIndicator indicator;
	public final ProgressItemBinding progressItem;
	public final RtlViewPager pager;
	
	public PagerBinding2(Object component, View root, CircleIndicator indicator, ProgressItemBinding progressItem, RtlViewPager pager) {
		super(component, root, 1);
		this.indicator = indicator;
		this.progressItem = progressItem;
		this.pager = pager;
	}
}
