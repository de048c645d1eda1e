/*
 * Binds a like-animation layout made of an animation view, an icon, a count text and a
 * description; the two texts go to TwoTextViewBinding. Nothing is bound from data. invalidateAll
 * sets dirty bit 0x1 and requests a rebind, and executeBindings only clears the flags, so
 * hasPendingBindings turns false after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvario.live.chat.R;

public final class LikeAnimBinding extends TwoTextViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_like_anim, 1);
        sViewsWithIds.put(R.id.like_icon, 2);
        sViewsWithIds.put(R.id.like_number, 3);
        sViewsWithIds.put(R.id.desc, 4);
    }
    public long mDirtyFlags = -1L;
    public LikeAnimBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, then the four ids in the order the static map gives them.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4 + 1, null, sViewsWithIds));
    }

    private LikeAnimBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 goes first and slot 3 second, in the order the base constructor takes them.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3]);
        // These casts fail at once if the views in slots 1 and 2 change type in the layout.
        final ImageView likeIcon = (ImageView) bindings[2];
        final LottieAnimationView viewLikeAnim = (LottieAnimationView) bindings[1];
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
