/*
 * Binds a picture message layout and shows or hides its content layout from one boolean.
 * setVariable with id 26, or setMultiSelect called directly, stores the value in mMultiSelect,
 * sets dirty bit 0x1, notifies id 26 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then sets the content layout to GONE
 * when the value is true and to VISIBLE when it is false. The other mapped views are only handed
 * to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.MultiLayerImageView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class PictureMessageBinding extends MultiImageBinding  {
    /**
     * Only slots 2 to 5 come from ids; slots 0 and 1, the outer frame and the content layout, are
     * found through binding tags in the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.pic_frame, 4);
        sViewsWithIds.put(R.id.receiver_picture, 5);
    }

    public PictureMessageBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots in total, indexes 0 through 5.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PictureMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[0],
                (LinearLayout) bindings[1],
                (MultiLayerImageView) bindings[5],
                (Space) bindings[3],
                (RoundedImageView) bindings[2]);
        // the pic_frame view is mapped but not kept as a field
        FrameLayout picFrame = (FrameLayout) bindings[4];
        // Clearing the two tag-located views' tags removes the binding markers that mapBindings
        // used to find them.
        this.flContainer.setTag(null);
        this.llContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            // Unboxing a null Boolean throws NullPointerException, and any other type fails the
            // cast.
            setMultiSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMultiSelect(boolean Receiver) {
        this.mMultiSelect = Receiver;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults survive only when neither bit is set, and in that case the visibility
        // block below is skipped too.
        boolean Receiver = false;
        int androidVisibleContentLayoutAndroidIntGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // read Receiver
                Receiver = this.mMultiSelect;
            if((dirtyFlags & 0x3L) != 0) {
                if(Receiver) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read Receiver? View.GONE : View.VISIBLE
                androidVisibleContentLayoutAndroidIntGone = Receiver ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setMultiSelect(true) leaves a copy of 0x1; 0x1 & 0x3 is non-zero and the
            // value is true, so the content layout becomes GONE. With mMultiSelect false, a bare
            // invalidateAll makes it VISIBLE.
            this.llContent.setVisibility(androidVisibleContentLayoutAndroidIntGone);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiver
        flag 1 (0x2L): null
    flag mapping end*/
}
