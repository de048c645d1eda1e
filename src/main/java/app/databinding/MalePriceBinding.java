/*
 * Binds a price row whose background depends on an int set under variable id 52. setCount stores
 * the value, sets dirty bit 0x1, notifies id 52 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * picks a drawable from the stored value and puts it on the root container.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import com.pelvario.live.chat.R;

public final class MalePriceBinding extends ItemCounterBinding   {

    /**
     * The looked-up views take slots 1 to 4; slot 0 is the root container, which goes to the base.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.male_icon, 1);
        sViewsWithIds.put(R.id.male_des, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.male_price, 4);
    }
    public long mDirtyFlags = -1L;
    public MalePriceBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4 + 1, null, sViewsWithIds));
    }

    private MalePriceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super( bindingComponent, root, (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                );

        // The cast only checks the male icon's type; the icon is not handed to the base.
        final ImageView maleIcon = (ImageView) bindings[1];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces any pending 0x1, but bit 0x2 still passes the 0x3 check, so the
            // background is recomputed from the stored value.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            // The variable is unboxed here, so a null or non-Integer value throws.
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCount(int gender) {
        this.mCount = gender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gender = this.mCount;
        Drawable maleRootBackground = null;
        // Example: setCount(2) leaves the flags at 0x1, 0x1 & 0x3 is nonzero and gender == 2, so
        // the male drawable is loaded; setCount(1) loads the default one instead.
        if ((dirtyFlags & 0x3L) != 0) {
            // gender 2 gets the male background, every other value the default one
            boolean genderInt2 = gender == 2;
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits only mark the chosen branch in the local copy; the checks below test
                // 0x3 alone.
                dirtyFlags |= genderInt2 ? 0x8L : 0x4L;
            }
            // The drawable is resolved through AppCompatResources using the container's own
            // context.
            maleRootBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(),
                    genderInt2 ? R.drawable.match_sex_male_bg_1 : R.drawable.match_sex_filter_default_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.container, maleRootBackground);
        }
    }
}
