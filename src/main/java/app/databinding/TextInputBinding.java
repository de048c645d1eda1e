/*
 * Binds an input form layout whose only variable, a click listener, is set on two text views.
 * setClickListener stores the listener and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits and, when either is present, gives the same listener
 * to cancelBtn and comment. The constructor maps ten slots, clears the mapped views' tags and ends
 * by requesting a full first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class TextInputBinding extends InputFormBase  {

    /**
     * Slots 3 to 9 come from these ids, one of them from a different R class.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 3);
        sViewsWithIds.put(net.garrimex.R.id.title, 4);
        sViewsWithIds.put(R.id.et, 5);
        sViewsWithIds.put(R.id.text_length, 6);
        sViewsWithIds.put(R.id.tv_illegal, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.divider1, 9);
    }

    /**
     * Dirty bits: 0x1 listener changed, 0x2 full rebind. It starts with all bits set until
     * invalidateAll assigns 0x2.
     */
    public long mDirtyFlags = -1L;

    public TextInputBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[1]), ((TextView) bindings[2]), ((View) bindings[8]), ((View) bindings[9]), ((EditText) bindings[5]), ((CardView) bindings[3]),
                ((TextView) bindings[6]), ((TextView) bindings[4]), ((TextView) bindings[7]));
        this.cancelBtn.setTag(null);
        this.comment.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the first pass sets the listener, null until one is given, on both
        // views.
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 44 is the id that setVariable routes to this setter.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException, while null is
            // accepted and later set on both views.
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int localFieldNum) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        View.OnClickListener ClickListener = mListener;

        // Mask 0x3 runs this on a new listener or a full rebind. Example: setClickListener(l)
        // followed by a pass with flags 0x1 puts l on both cancelBtn and comment.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelBtn.setOnClickListener(ClickListener);
            this.comment.setOnClickListener(ClickListener);
        }
    }
}
