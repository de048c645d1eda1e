/*
 * Binds an emoji list item by passing its single ImageView to ImageOnlyBinding; there are no
 * variables, so binding only cycles the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class EmojiItemBinding extends ImageOnlyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The emoji image occupies slot 1; slot 0 is the root LinearLayout, which is why
        // mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.iv_emoji, 1);
    }

    public EmojiItemBinding(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EmojiItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this instance on the root so the library can return it for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Starts a fresh dirty state, and requestRebind schedules executeBindings, which only
            // clears it again because nothing is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is accepted and ignored.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
