/*
 * Binds a layout whose views are handed to the StateButtonBinding base; its one dynamic effect is
 * tilting lin_second. Slots 0 and 1 come from binding tags, and the other eight views come from
 * ids drawn from two resource classes. Each rebind after invalidateAll rotates lin_second by -20
 * degrees, or by 20 in right-to-left layouts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.pelvario.live.chat.utility.DensityUtils;

import net.garrimex.R;

public final class SaveCoinsBinding extends StateButtonBinding  {
    
    
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.content, 2);
        // From here on the ids are read from a different R class than the first entry, so that
        // resource package must define them.
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.iv_coins, 3);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.tv_coins, 4);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.tv_vip, 5);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.btn_purchase, 6);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.save_count, 7);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.save_tag, 8);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.save_best, 9);
    }
    public long mDirtyFlags = -1L;

    public SaveCoinsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }
    private SaveCoinsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (StateAnimatorButton) bindings[6]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // lin_second is the view that executeBindings rotates; its tag is cleared before the root
        // is tagged with this binding.
        this.lin_second.setTag(null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout is tilted one way or the other depending on the layout direction
        if (((((dirtyFlags & 0x1L) != 0) ? (dirtyFlags | (DensityUtils.isRtl() ? 0x4L : 0x2L)) : dirtyFlags) & 0x1L) != 0) {
            // View.setRotation exists from API 11, so builds below that skip the tilt.
            if(getBuildSdkInt() >= 11) {

                    this.lin_second.setRotation(DensityUtils.isRtl() ? 20 : -20);
            }
        }
    }
}
