/*
 * Binds an emoji pager layout: a root FrameLayout, an RtlViewPager, a CircleIndicator and an
 * included layout whose own binding becomes progressItem. The child is linked as a contained
 * binding, and invalidation, pending checks and execution are each passed on to it, so parent and
 * child rebind together. Bit 0 of the dirty flags records a change reported by the child, and bit
 * 1 is the parent's own full-invalidate mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class EmojiPagerBinding extends PagerBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in all. The include sits inside the view at slot 0, and its binding is placed
        // at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includeLayouts = {"layout_emoji_unlock"};
        sIncludes.setIncludes(0, includeLayouts, new int[]{1},
                new int[]{R.layout.layout_emoji_unlock});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.ci_indicator, 3);
    }

    public long mDirtyFlags = -1L;

    public EmojiPagerBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmojiPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircleIndicator) bindings[3]
            , (ProgressItemBinding) bindings[1]
            , (RtlViewPager) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Link the included layout's binding back to this one.
        ViewDataBinding binding = this.progressItem;
        // Slot 1 holds null if mapping found no included binding, and only a non-null child is
        // linked so the parent observes it.
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the parent's own mark; bit 0 is kept for changes coming from
                // progressItem.
                mDirtyFlags = 0x2L;
        }
        this.progressItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the child counts as pending for this binding too.
        if (this.progressItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Local field 0 is the included progressItem binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressItemBinding((ProgressItemBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeProgressItemBinding(ProgressItemBinding progressItem, int variableId) {
        // 0 stands for a change of all fields
        if (variableId == 0) {
            synchronized(this) {
                    // ORing keeps any mark already set; for example, flags of 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
        @Override
        public final void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0x0L;
            }
            // The child runs its own pending bindings after the parent's flags are cleared.
            executeBindingsOn(this.progressItem);
        }
}
