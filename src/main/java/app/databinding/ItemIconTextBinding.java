/*
 * Binds a row of two images and two texts with no variables, finding the four views by id once and
 * handing them to the superclass. The remaining methods only keep a dirty flag: invalidateAll sets
 * it and asks for a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class ItemIconTextBinding extends TwoImageTwoTextBinding { 

	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_icon, 1);
		sViewsWithIds.put(R.id.tv_left, 2);
		sViewsWithIds.put(R.id.tv_new, 3);
		sViewsWithIds.put(R.id.iv_right, 4);
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Accepts every variable id without storing it, so setVariable never reports a variable as
		// unsupported.
		return true;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	public long mDirtyFlags = -1L;

	public ItemIconTextBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private ItemIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 1 and 4 are the two images and slots 2 and 3 are the texts. They are ordered for
		// the superclass parameters rather than by slot.
		super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
}
