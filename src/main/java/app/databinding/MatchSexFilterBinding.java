/*
 * Binds one option of a match sex filter and styles it according to whether it is selected.
 * setIndex stores the chosen index and sets dirty bit 0x1, invalidateAll sets 0x2, and each
 * schedules a rebind. executeBindings then swaps the background and label colour together whenever
 * either bit is set. Only an index of exactly 1 counts as selected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class MatchSexFilterBinding extends StatsItemBinding {

    /**
     * Slot 1, the label text, is absent from this map because it is located by its layout tag;
     * slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.female_icon, 2);
        sViewsWithIds.put(R.id.female_des, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.female_price, 5);
    }

    public MatchSexFilterBinding(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MatchSexFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (52 == variableId) {
            // The cast unboxes an Integer, so a null or non-integer value throws rather than
            // resetting the index.
            setIndex(
                    (int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIndex(int Select) {
        this.index = Select;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int select = this.index;
        boolean selectInt1 = false;
        android.graphics.drawable.Drawable selectInt1Drawable1Drawable2 = null;
        int selectInt1TextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, index 1 gives the match_sex_female_bg_1 background and white text,
            // while 0, 2 or any other value gives the default background and the normal colour.
            selectInt1 = (select) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectInt1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // AppCompatResources resolves the drawable against the root's context, so vector and
            // themed drawables also load on older platform versions.
            selectInt1Drawable1Drawable2 = ((selectInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.match_sex_female_bg_1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), R.drawable.match_sex_filter_default_bg)));
            // getColorFromResource resolves the colour through the label view's context.
            selectInt1TextColor = ((selectInt1) ? (getColorFromResource(this.labelText, R.color.white)) : (getColorFromResource(this.labelText, R.color.random_normal_color)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background and text colour are applied in the same pass, so the option never shows a
            // selected background with an unselected label.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, selectInt1Drawable1Drawable2);
            this.labelText.setTextColor(selectInt1TextColor);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
