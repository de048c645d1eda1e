/*
 * Binds one click listener onto two divider views of a card row. The constructor maps the layout
 * into seven slots, hands them to the base class, then calls invalidateAll so the first
 * executeBindings pass applies the listener. setClickListener sets dirty bit 1 and invalidateAll
 * sets bit 2. executeBindings snapshots and clears the flags under the lock, then pushes
 * mClickListener to both dividers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.garrimex.R;

public final class ClickableRowBinding extends ClickableTextBinding2 {
    /**
     * Maps layout ids to slots 3 to 6 for views that are found by id rather than by binding tag.
     * The static block fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ClickableRowBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: slot 0 is the CardView root, slots 1 and 2 are tag-located text views, and
        // slots 3 to 6 come from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ClickableRowBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (View) bindings[5], (View) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);
        // The -1 marks everything dirty, but invalidateAll at the end of the constructor replaces
        // it with 2.
        this.mDirtyFlags = -1L;
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can look it up from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.ClickableTextBinding
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // The lock guards only the flag word; the listener field is written before it is
            // taken.
            this.mDirtyFlags |= 1;
        }
        // 44 is the variable id that setVariable also routes to this setter.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // Mask 3 covers both bits. Example: after construction the flags are 2, 2 & 3 is non-zero,
        // so both dividers receive whatever mClickListener holds, which may be null.
        if ((dirtyFlags & 3) != 0) {
            this.divider1.setOnClickListener(onClickListener);
            this.divider2.setOnClickListener(onClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the listener untouched.
        if (44 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.desc, 4);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.divider, 5);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.divider1, 6);
    }


    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int first, Object object, int second) {
        return false;
    }
}
