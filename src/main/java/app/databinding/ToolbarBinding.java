/*
 * Abstract base that holds one Toolbar and passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.Toolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
	
	public final Toolbar toolbar;
	
	public ToolbarBinding(Object component, View root, Toolbar toolbar) {
		super(component, root, 0);
		this.toolbar = toolbar;
	}
}
