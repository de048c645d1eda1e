/*
 * Binds a category icon URL into the inherited avatar image view. setAvatarUrl, called directly or
 * through setVariable with id 62, stores the URL and sets dirty bit 1, and invalidateAll sets bit
 * 2. executeBindings reads the flags and resets them to zero under the lock, then loads the icon
 * when either bit is set. The constructor maps four view slots and forces a first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class CategoryIconBinding extends AvatarUrlBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void setAvatarUrl(String string) {
        this.avatarUrl = string;
        synchronized(this) {
            // Bit 1 marks the URL as changed. Setting it under the same lock that executeBindings
            // uses to read and clear the flags means a change made during a bind is not lost.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(62);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String string = this.avatarUrl;
        // Bits 1 and 2 together make 3. After invalidateAll the flags are 2, and after a later URL
        // change they are 1; in both cases 2&3 or 1&3 is non-zero, so the icon loads. A null URL
        // is passed on as it is.
        if ((j & 3) != 0) {
            ImageBindingAdapter.loadCategoryIcon(this.avatar, string);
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
        bl = 62 == n;
        if(bl) {
            this.setAvatarUrl((String)object);
            return true;
        }
        // bl is false here, so any other variable id is reported as not handled.
        return bl;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        CategoryIconBinding.sViewsWithIds.put(R.id.content_bg, 2);
        CategoryIconBinding.sViewsWithIds.put(R.id.unlock, 3);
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

    public CategoryIconBinding(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private CategoryIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView)bindings[1], (ImageView)bindings[3]);
        this.mDirtyFlags = -1;
        this.avatar.setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
}
