/*
 * Wires one ClickHandler, set through variable id 5, onto an icon, a label and four text views.
 * Setting the handler marks a dirty bit and requests a rebind. executeBindings then gives the
 * handler to two listener objects that are kept and reused, and attaches them to the views; a null
 * handler detaches every listener instead. The bits in mDirtyFlags are guarded by this object's
 * lock: 0x1 means a new handler and 0x2 means invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.handler.ClickHandler;

/**
 * Binds one ClickHandler to six views: the icon calls onDismiss, the action view and the four
 * texts call onClick.
 */
public final class ClickableItemBinding extends ItemEventBinding  {

    // views
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    // listeners
    public ViewClickListener mClickHandlerOnViewClickAndroidViewView;
    public ItemClickListener mClickHandlerOnItemClick;

    /**
     * Maps seven slots, the root plus six views, with no include or id table, then hands the array
     * to the private constructor.
     */
    public ClickableItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private ClickableItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            );
        this.icon.setTag(null);
        // The label and the four texts get distinct string tags. ViewClickListener passes the
        // tapped view to ClickHandler.onClick, so these tags let that call tell the five views
        // apart.
        this.label.setTag("2");
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag("0");
        this.secondText = (TextView) bindings[3];
        this.secondText.setTag("1");
        this.thirdText = (TextView) bindings[4];
        this.thirdText.setTag("3");
        this.fourthText = (TextView) bindings[5];
        this.fourthText.setTag("4");
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first bind, so every view gets a listener even before a handler is set; with
        // no handler that listener is null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them, which drops a pending 0x1.
                // executeBindings masks with 0x3 and rebinds fully on either bit, so nothing is
                // lost.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 5 is taken. Any other id returns false, and a value of another type for id 5
        // fails the cast.
        if (5 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickHandler(ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            mDirtyFlags = 0;
        }
        ClickHandler clickHandler = mClickHandler;
        // Example: after setClickHandler the flags are 0x1, and after invalidateAll they are 0x2.
        // Either one gives a nonzero mask and rebinds all six listeners.
        long dirtyBits = dirtyFlags & 0x3L;
        ViewClickListener viewClickListener;
        ItemClickListener itemClickListener;
        if (dirtyBits != 0 && clickHandler != null) {
            // listeners are created once and reused with the current handler
            viewClickListener = mClickHandlerOnViewClickAndroidViewView;
            if (viewClickListener == null) {
                viewClickListener = new ViewClickListener();
                mClickHandlerOnViewClickAndroidViewView = viewClickListener;
            }
            viewClickListener.value = clickHandler;
            itemClickListener = mClickHandlerOnItemClick;
            if (itemClickListener == null) {
                itemClickListener = new ItemClickListener();
                mClickHandlerOnItemClick = itemClickListener;
            }
            itemClickListener.value = clickHandler;
        }
        else {
            // With a null handler both listeners stay null, so the block below clears the click
            // listener on every view.
            viewClickListener = null;
            itemClickListener = null;
        }
        // Views are touched only when a bit was dirty, so a rebind with nothing pending leaves the
        // current listeners in place.
        if (dirtyBits != 0) {
            this.icon.setOnClickListener(itemClickListener);
            this.label.setOnClickListener(viewClickListener);
            this.firstText.setOnClickListener(viewClickListener);
            this.secondText.setOnClickListener(viewClickListener);
            this.thirdText.setOnClickListener(viewClickListener);
            this.fourthText.setOnClickListener(viewClickListener);
        }
    }
    // Listener Stub Implementations
    public static final class ViewClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned in executeBindings before this listener is attached. It is repointed in place
         * when the handler changes.
         */
        public ClickHandler value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    public static final class ItemClickListener implements android.view.View.OnClickListener{
        public ClickHandler value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onDismiss();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
