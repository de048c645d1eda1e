/*
 * Abstract base binding with no view fields and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {
	
	public PlainViewBinding(View root, Object component) {
		super(component, root, 0);
	}
}
