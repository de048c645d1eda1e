/*
 * Binds a FrameLayout panel with an ImageView, a RelativeLayout, a LinearLayout and several text
 * views, and declares no variables. mapBindings resolves the ten ids into an eleven-slot array,
 * and the private constructor passes seven of those slots to the parent in its parameter order.
 * The dirty flag is set by invalidateAll and cleared by executeBindings, which writes nothing to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


import com.pelvario.live.chat.R;

public final class VipSubscribeBinding extends InfoPanelBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.lock, 2);
        // This id comes from the net.garrimex R class, not the app's own R; both must resolve in the
        // inflated layout.
        sViewsWithIds.put(net.garrimex.R.id.text, 3);
        sViewsWithIds.put(R.id.subtext, 4);
        sViewsWithIds.put(R.id.ll_buy, 5);
        sViewsWithIds.put(R.id.iv_coins, 6);
        sViewsWithIds.put(R.id.tv_coins, 7);
        sViewsWithIds.put(R.id.ll_subscribe_vip, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.tv_vip, 10);
    }

    public long dirtyFlags = -1L;

    public VipSubscribeBinding(View root, DataBindingComponent bindingComponent) {
        // The array has eleven slots: slot 0 plus one slot for each of the ten ids above.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private VipSubscribeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes slots 1, 5, 8, 4, 3, 7 and 10, in the order the parent's parameters expect.
        super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[5],
                (LinearLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[10]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
