/*
 * Binds a LinearLayout root that holds one emoji ImageView. The constructor maps the views, gives
 * the image to ImageBinding and requests one rebind, after which executeBindings only resets the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class EmojiBindingImpl extends ImageBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // iv_emoji fills slot 1 and the root LinearLayout fills slot 0, so two slots are mapped.
        VIEWS_WITH_IDS.put(R.id.iv_emoji, 1);
    }

    public long mDirtyFlags = -1L;

    public EmojiBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, VIEWS_WITH_IDS));
    }

    private EmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. After construction the flags hold only 0x2 or zero, so
            // any nonzero value means a rebind is pending.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports success only for id 11 and returns false for any other id. A value for id 11
        // that is not a String throws ClassCastException.
        if (11 == variableId) {
            String emojiUrl = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed to the views; the call only marks the binding clean, so
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
            flag 1 (0x2L): null
        flag mapping end*/
}
