/*
 * Concrete binding for a random-match option in a ConstraintLayout, with an icon, a description
 * text and a title. setPosition, or setVariable with id 52, stores the position, marks bit 1 dirty
 * and requests a rebind. executeBindings then styles the container background and the title
 * colour: position 0 gets the highlighted look and any other position gets the default look.
 * invalidateAll sets bit 2 so the first rebind also applies a style.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class RandomMatchBinding extends app.databinding.PositionBinding {

    /**
     * Only slots 2 and 3 have ids here. Slot 1 has no id entry, so mapBindings finds it through
     * its binding tag, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvario.live.chat.R.id.random_icon, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.random_des, 3);
    }

    public long mDirtyFlags;

    public RandomMatchBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private RandomMatchBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The root becomes container, slot 3 is the description text and slot 1 becomes titleView,
        // whose colour executeBindings sets.
        super(component, view, (ConstraintLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[1]);
        mDirtyFlags = -1;
        // type check for a view that has no field of its own
        ImageView randomIcon = (ImageView) bindings[2];
        // Both tags were only there so mapBindings could find the views, so they are cleared now.
        this.container.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPosition(int position) {
        // The value is stored before the flag is set, so a rebind triggered by another caller
        // already sees the new position.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside the 0x3 mask that executeBindings tests, so the first rebind styles
            // both views.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 52 is accepted; the value is unboxed, so a null Integer here would throw a
        // NullPointerException.
        if (52 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.position;
        boolean positionInt0 = false;
        Drawable layoutAndroidDrawableDrawableNull = null;
        int randomDesAndroidColorWhiteRandomDesAndroidColorRandomNormalColor = 0;
        // Either dirty bit, 1 from setPosition or 2 from invalidateAll, recomputes both the colour
        // and the drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits are set on the local copy only and nothing below reads them.
                dirtyFlags |= position == 0 ? 0x8L : 0x4L;
                dirtyFlags |= position == 0 ? 0x20L : 0x10L;
            }

            positionInt0 = (position == 0);
            // Example: position 0 picks R.color.white and match_sex_random_bg_1; position 2 picks
            // random_normal_color and match_sex_filter_default_bg.
            randomDesAndroidColorWhiteRandomDesAndroidColorRandomNormalColor = getColorFromResource(this.titleView, positionInt0 ? R.color.white : R.color.random_normal_color);
            layoutAndroidDrawableDrawableNull = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), positionInt0 ? R.drawable.match_sex_random_bg_1 : R.drawable.match_sex_filter_default_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Views are touched only under the same mask, so a rebind with no dirty bits leaves
            // them as they are.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, layoutAndroidDrawableDrawableNull);
            this.titleView.setTextColor(randomDesAndroidColorWhiteRandomDesAndroidColorRandomNormalColor);
        }
    }
}
