/*
 * Abstract base that holds one view as an Object in target; the (root, component) constructor
 * leaves target null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
	
	public Object target;
	
	public SingleViewBinding(Object component, View root, View view) {
		super(component, root, 0);
		this.target = view;
	}
	
	public SingleViewBinding(View root, Object component) {
		super(component, root, 0);
	}
}
