/*
 * Binds a reward coin info bar: a LinearLayout root with a coin icon, a coin count, a reward text
 * and a price. The constructor maps the five views, passes the root and three texts to
 * InfoBarBinding and schedules one rebind. That rebind only clears the dirty flag, since there are
 * no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class RewardCoinBindingImpl extends InfoBarBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The ids fill slots 1 to 4 after the root in slot 0, matching the five slots mapBindings
        // is asked for.
        VIEWS_WITH_IDS.put(R.id.iv_coins, 1);
        VIEWS_WITH_IDS.put(R.id.tv_coins, 2);
        VIEWS_WITH_IDS.put(R.id.reward_coin, 3);
        VIEWS_WITH_IDS.put(R.id.price, 4);
    }

    public long mDirtyFlags = -1L;

    public RewardCoinBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS));
    }

    private RewardCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // InfoBarBinding takes the root view first and the binding component last. The texts go in
        // as price (slot 4), reward_coin (slot 3) and then tv_coins (slot 2).
        super(root, (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , bindingComponent
        );
        ImageView coinsIcon = (ImageView) bindings[1];
        this.mLlInfoBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id reports success without storing a value.
        boolean variableSet = true;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
            flag 0 (0x1L): null
        flag mapping end*/
}
