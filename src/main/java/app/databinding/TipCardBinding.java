/*
 * Binding for a CardView layout that attaches a click handler to an image view. setClickHandler,
 * called directly or through setVariable with id 44, stores the handler and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings reads and clears the flags under the lock, then
 * installs the handler when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;

public final class TipCardBinding extends ClickableTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void setClickHandler(View.OnClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of variable id 44 and then schedules the rebind.
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickHandler;
        // Bits 1 and 2 together make 3, covering both a new handler (bit 1) and a full
        // invalidation (bit 2). A null handler is installed as it is, which clears any earlier
        // listener.
        if ((j & 3) != 0) {
            this.iconView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl;
        bl = 44 == n;
        if(bl) {
            this.setClickHandler((View.OnClickListener)object);
            return true;
        }
        return bl;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // tips and desc are found by id at slots 2 and 3. Slot 1, the image view, is not in this
        // table.
        TipCardBinding.sViewsWithIds.put(R.id.tips, 2);
        TipCardBinding.sViewsWithIds.put(R.id.desc, 3);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) return true;
            return false;
        }
    }

    public TipCardBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private TipCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 (desc) and slot 2 (tips) are the text views and slot 1 is the image. They are
        // passed to ClickableTextBinding in that order.
        super(dataBindingComponent, view, (TextView)bindings[3], (ImageView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1;
        this.iconView.setTag(null);
        ((CardView)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
