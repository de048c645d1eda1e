/*
 * Binds a received-picture layout and switches between an image view and a text view from one
 * boolean. setVariable with id 25, or setOnline called directly, stores the value in the
 * superclass field online, sets dirty bit 0x1, notifies id 25 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, if
 * either bit was set, shows the text view and hides the image view when the value is true, and
 * does the opposite when it is false. The avatar and picture views are only handed to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.MultiLayerImageView;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ReceiverPictureBinding extends AvatarBinding5  {
    /**
     * Slots 3 to 5 come from ids; slots 1 and 2, the text view and the image view, come from
     * binding tags, and slot 0 is the root frame.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 3);
        sViewsWithIds.put(R.id.pic_frame, 4);
        sViewsWithIds.put(R.id.receiver_picture, 5);
    }

    public ReceiverPictureBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReceiverPictureBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives image slot 2, picture slot 5, text slot 1 and avatar slot 3, in
        // that order.
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (MultiLayerImageView) bindings[5],
                (TextView) bindings[1],
                (RoundedImageView) bindings[3]);
        // the pic_frame view is mapped but not kept as a field
        FrameLayout picFrame = (FrameLayout) bindings[4];
        // Clearing the tags of the tag-located views removes the markers mapBindings used to find
        // them.
        this.imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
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
        if (25 == variableId) {
            // Unboxing null throws NullPointerException, and non-Boolean values fail the cast.
            setOnline((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOnline(boolean Receiver) {
        this.online = Receiver;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
        int androidVisibleTitleAndroidInt = 0;
        // These defaults are kept only when no bit is set, and in that case the visibility block
        // below is skipped as well.
        boolean Receiver = false;
        int androidVisibleTitleAndroidIntGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // read Receiver
                Receiver = this.online;
            if((dirtyFlags & 0x3L) != 0) {
                if(Receiver) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read Receiver? View.VISIBLE : View.GONE
                androidVisibleTitleAndroidInt = Receiver ? android.view.View.VISIBLE : android.view.View.GONE;
            // read Receiver? View.GONE : View.VISIBLE
                androidVisibleTitleAndroidIntGone = Receiver ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Both visibilities come from the same value in the same pass, so after any pass exactly
        // one of the image view and the text view is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setOnline(true) leaves a copy of 0x1, so the image view becomes GONE and
            // the text view VISIBLE. setOnline(false) reverses the two.
            this.imageView.setVisibility(androidVisibleTitleAndroidIntGone);
            this.textView.setVisibility(androidVisibleTitleAndroidInt);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiver
        flag 1 (0x2L): null
    flag mapping end*/
}
