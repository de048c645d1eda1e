/*
 * Binds one click listener to the entry view and tracks pending work in a two-bit dirty mask: bit
 * 1 marks a new listener and bit 2 a full invalidation. setClickListener and invalidateAll only
 * mark bits and request a rebind. executeBindings later reads and clears the mask under the lock,
 * then applies the listener.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.activities.view.ChatEntryView;

public final class ChatEntryBinding3 extends ChatEntryBinding2 { 

	@Override
	public final void setClickListener(View.OnClickListener listener) {
		this.mClickListener = listener;
		synchronized(this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(44);
		requestRebind();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, so a pending listener bit is replaced. executeBindings
			// still rebinds the listener because it tests both bits.
			mDirtyFlags = 2L;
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
		boolean handled = true;
		if (44 == variableId) {
			// Id 44 is the same id that setClickListener reports through notifyPropertyChanged.
			// Any other id returns false, so the caller learns that the variable is not part of
			// this layout.
			setClickListener((View.OnClickListener) variable);
		}
		else {
			handled = false;
		}
		return handled;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public long mDirtyFlags = -1L;

	public ChatEntryBinding3(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private ChatEntryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ChatEntryView) bindings[1], (ConstraintLayout) bindings[0]);
		this.entryView.setTag(null);
		this.entryContainer.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		View.OnClickListener listener = mClickListener;
		// Mask 3 covers both bits. For example, flags of 1 after setClickListener or 2 after
		// invalidateAll both reach setOnClickListener, while 0 skips it.
		if ((dirtyFlags & 3L) != 0L) {
			this.entryView.setOnClickListener(listener);
		}
	}
}
