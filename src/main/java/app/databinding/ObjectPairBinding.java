/*
 * Abstract base holding two untyped references. The first constructor fills only first, the second
 * fills both and sets the observable field count, and the third fills neither.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ObjectPairBinding extends ViewDataBinding {
	
	public Object first;
	public Object second;
	
	public ObjectPairBinding(Object component, View root, TextView title) {
		super(component, root, 0);
		this.first = title;
	}
	
	public ObjectPairBinding(Object component, View root, int localFieldCount, Object text, View title) {
		super(component, root, localFieldCount);
		this.first = text;
		this.second = title;
	}
	
	public ObjectPairBinding(View root, Object component) {
		super(component, root, 0);
	}
}
