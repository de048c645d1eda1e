package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

/**
 * Binds one click clickListener to the primary button, icon and secondary button.
 */
public final class TitleDescriptionBinding extends ButtonsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are the tagged clickable views, and slots 4 to 6 are looked up by id.
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.title_root, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
    }

    public long mDirtyFlags = -1L;

    public TitleDescriptionBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private TitleDescriptionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (Button) bindings[3], (ImageView) bindings[1], (Button) bindings[2],
                (ConstraintLayout) bindings[5], (TextView) bindings[6]);
        final Button button = (Button) bindings[3];
        final ImageView button2 = (ImageView) bindings[1];
        final Button button3 = (Button) bindings[2];
        final FrameLayout contentView = (FrameLayout) bindings[4];
        // Slot 4, the content view, is cast but not passed on.

        this.button.setTag(null);
        this.icon.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            // Bit 0x1 tracks the clickListener and bit 0x2 is the full invalidate; executeBindings
            // checks both with 0x3.
            mDirtyFlags |= 0x00000001L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    /**
     * Invalidates all properties, rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x00000002L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the clickListener id 44 is accepted; other ids return false.
        if (44 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the lock so a clickListener set during the pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerListener = clickListener;
        // All three views share one clickListener, so it must tell the views apart by view id.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(clickListenerListener);
            this.icon.setOnClickListener(clickListenerListener);
            this.secondButton.setOnClickListener(clickListenerListener);
        }
    }

}
