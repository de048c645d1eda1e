/*
 * Binds a ReplyItem's text to a text view and a click listener to an image view. Each setter sets
 * a bit in mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears
 * the bits and updates only the views whose mask matches. Bit 0x1 marks the item, 0x2 the listener
 * and 0x4 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.peldario.ReplyItem;
import com.pelvario.live.chat.R;

public final class DragItemBinding extends LinearClickBinding {

    /**
     * Maps the drag view's id to slot 3, the one view that mapBindings finds by id rather than by
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.drag, 3);
    }

    /**
     * All bits are set here until invalidateAll, at the end of the constructor, replaces them with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public DragItemBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings fills a four-slot array: slot 0 is the LinearLayout, slots 1 and 2 are the
        // tagged image and text views, and slot 3 is the view found by id.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private DragItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[1]);
        final LinearLayout dragContent = (LinearLayout) bindings[0];
        final TextView titleText = (TextView) bindings[2];
        final ImageView trashIcon = (ImageView) bindings[1];
        final ImageView dragHandle = (ImageView) bindings[3];

        // Clears the tags that mapBindings used to locate these views.
        this.container.setTag(null);

        this.textView.setTag(null);

        this.imageView.setTag(null);

        // Stores this binding on the root view under the data binding tag, so the binding can be
        // looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first pass binds both the text and the listener.
        invalidateAll();
    }

    public final void setClickListener(View.OnClickListener value) {
        clickHandler = value;
        synchronized (this) {
            // Bit 0x2 matches only the 0x6 mask in executeBindings, so a new listener rebinds the
            // image view but not the text.
            mDirtyFlags |= 0x00000002L;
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
            mDirtyFlags = 0x00000004L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 31 takes the item, and a value that is not a ReplyItem throws ClassCastException. Id
        // 44 takes the listener. Any other id returns false, so the caller knows it was not
        // handled.
        if (31 == variableId) {
            item = (ReplyItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x00000001L;
            }
            notifyPropertyChanged(
                    31);
            requestRebind();
        } else if (44 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyItem itemValue = item;
        android.view.View.OnClickListener clickListenerListener = clickHandler;
        java.lang.String titleString = null;
        // Mask 0x5 covers the item bit and the full invalidate. For example, after only
        // setVariable(31, item) the flags are 0x1: the text is set, and the listener, masked by
        // 0x6, is left alone.
        boolean diffFlag0 = (dirtyFlags & 0x5L) != 0;
        if (diffFlag0) {

            // With no item set, the text view is given null.
            if (itemValue != null) {
                titleString = itemValue.text;
            }
        }
        if (diffFlag0) {
            TextViewBindingAdapter.setText(this.textView, titleString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(clickListenerListener);
        }
    }


}
