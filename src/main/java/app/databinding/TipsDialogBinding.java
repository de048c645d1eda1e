/*
 * Concrete binding for a tips dialog in a CardView with an action button, an icon, a title text
 * and a description. The only variable, id 44, is a click listener that setClickListener stores
 * under dirty bit 0x1; invalidateAll uses bit 0x2 for a full refresh. executeBindings takes and
 * clears the flags and reattaches the listener to the action button when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;

public final class TipsDialogBinding extends ClickableButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tips, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.desc, 4);
    }
    public long mDirtyFlags = -1L;

    public TipsDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots are the root, the tag-found button and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TipsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the root first and the binding component last, unlike the
        // other concrete bindings here.
        super(root
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , bindingComponent);
        // The button was found through a binding tag, so that tag is cleared after mapping.
        this.actionButton.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the listener bit, and the 0x3 mask in executeBindings
                // covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; id 44 must hold an OnClickListener, or the cast throws.
        if (44 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before scheduling the rebind that will apply the listener.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a listener set during the update raise a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickListener;

        // After construction the flags are 0x2 and after setClickListener 0x1; 0x3 matches either,
        // so a null listener is also applied, which clears any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(clickHandler);
        }
    }
}
