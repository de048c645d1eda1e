/*
 * Routes clicks on the clickable text view and on the base class's contentView to a
 * CancelListener's onCancel. Dirty bit 1 marks a new listener and bit 2 a full rebind.
 * setCancelListener or setVariable(12, ...) sets the listener and requests a rebind.
 * executeBindings then points one reused CancelClickHandler at that listener and attaches it to
 * both views, or attaches null when no listener is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.CancelListener;
import com.pelvario.live.chat.R;

public final class ClickableTextBinding3 extends StatefulLayoutBinding  {
    /**
     * Maps the ll_container id to binding slot 3, which mapBindings fills and the constructor
     * passes to the base class as its LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first pass that has a non-null listener, then reused for the life of the
     * binding.
     */
    public ClickableTextBinding3.CancelClickHandler mCancelListenerOnCancelViewClickAndroidViewViewOnClickListener;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * bit 2.
     */
    public long mDirtyFlags = -1L;
    public final TextView clickable;

    static {
        sViewsWithIds.put(R.id.ll_container, 3);
    }

    public ClickableTextBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private ClickableTextBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3], (View) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.clickable = (TextView) bindings[2];
        this.clickable.setTag(null);
        this.contentView.setTag(null);
        // Stores this binding on the root under the data-binding tag, so the library can find the
        // binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 2 makes the first pass attach the handler, or null if no listener is set yet, to
        // both views.
        invalidateAll();
    }

    @Override
    public final void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        synchronized (this) {
            // Sets only bit 1, so the next pass rewires the click handlers and nothing else.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Only id 12 is accepted; any other id returns false to report that this binding has no
        // such variable.
        if (12 == i) {
            setCancelListener((CancelListener) object);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CancelListener cancelListener = this.cancelListener;
        // Mask 3 covers the listener bit (1) and the full-rebind bit (2). For example, after
        // invalidateAll dirtyFlags is 2, so 2 & 3 = 2 and both views are rewired.
        long listenerDirty = dirtyFlags & 0x3L;
        ClickableTextBinding3.CancelClickHandler clickHandler;
        // With a null listener both views get a null click listener, so no handler is left in
        // place to call onCancel on null.
        if (listenerDirty != 0L && cancelListener != null) {
            // Reuse one handler and point it at the current listener.
            clickHandler = mCancelListenerOnCancelViewClickAndroidViewViewOnClickListener;
            if (clickHandler == null) {
                clickHandler = new ClickableTextBinding3.CancelClickHandler();
                mCancelListenerOnCancelViewClickAndroidViewViewOnClickListener = clickHandler;
            }
            // Updating the handler's field in place keeps the same handler object on the views
            // across rebinds.
            clickHandler.value = cancelListener;
        } else {
            clickHandler = null;
        }
        if (listenerDirty != 0L) {
            // Both views share one handler, so a click on either one calls the same onCancel.
            this.clickable.setOnClickListener(clickHandler);
            this.contentView.setOnClickListener(clickHandler);
        }
    }

    /**
     * Forwards a click to whichever CancelListener the last pass stored in value. executeBindings
     * sets value before it attaches the handler.
     */
    public static final class CancelClickHandler implements View.OnClickListener {
        public CancelListener value;

        @Override
        public void onClick(View view) {
            this.value.onCancel();
        }
    }
}
