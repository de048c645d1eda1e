/*
 * Binds a web page screen: a FrameLayout root holding a WebView, a window container and an
 * included progress layout that has its own SingleTextBinding. This binding has no variables of
 * its own. Its dirty state and pending work are combined with those of the included binding, so
 * invalidateAll, hasPendingBindings and executeBindings each also act on that binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class WebViewBinding extends CommonBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: slot 0, the root, includes layout_billing_progress, and that layout's
        // binding lands in slot 1; slots 2 and 3 come from view ids.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0,
                new String[]{"layout_billing_progress"},
                new int[]{1},
                new int[]{R.layout.layout_billing_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_content, 2);
        sViewsWithIds.put(R.id.wv_window_container, 3);
    }

    public long mDirtyFlags = -1L;

    public WebViewBinding(View root, DataBindingComponent bindingComponent) {
        // Passing INCLUDES makes mapBindings inflate-map the included layout and put its binding
        // object, not a view, in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to SingleTextBinding because it holds the included binding rather than a
        // view.
        super(bindingComponent, root, (SingleTextBinding) bindings[1], (FrameLayout) bindings[0],
                (WebView) bindings[2], (FrameLayout) bindings[3]);
        // Attaches the included binding to this one as its containing binding.
        setContainedBinding(((SingleTextBinding) this.content));
        final FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full refresh; bit 0 is kept for changes reported by the
            // included binding.
            mDirtyFlags = 1L << 1L;
        }
        ((SingleTextBinding) this.content).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the pair reports as one unit.
        if (((SingleTextBinding) this.content).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSrlProgresss((SingleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSrlProgresss(SingleTextBinding srlProgresss, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 (value 1) records that the included binding changed.
                mDirtyFlags |= 1L << 0L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after clearing this binding's own flags, whose
        // bits nothing here reads.
        executeBindingsOn((SingleTextBinding) this.content);
    }
}
