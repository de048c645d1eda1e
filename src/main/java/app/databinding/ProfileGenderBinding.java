/*
 * Binds a profile row with an avatar, a gender badge, an age, a name and a country, with no values
 * written from code here. The id table mixes two resource classes. The constructor maps eight
 * slots, passes six views to the base, clears the root layout's tag and registers the binding on
 * the root. invalidateAll marks a pending rebind and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

public final class ProfileGenderBinding extends AvatarItemBase {

    public long mDirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The avatar id comes from a different resource class than the rest; all seven ids map to
        // slots 1 to 7.
        VIEWS_WITH_IDS.put(R.id.icon, 1);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.cl_gender, 2);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.gender_bg, 3);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.iv_gender, 4);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.tv_age, 5);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.name, 6);
        VIEWS_WITH_IDS.put(com.pelvario.live.chat.R.id.country, 7);
    }

    public ProfileGenderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    // bindings holds the views mapped from the layout, indexed by binding position
    private ProfileGenderBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Base order: country (slot 7), badge background (3), avatar (1), gender icon (4), name
        // (6), age (5).
        super(bindingComponent, root, (TextView) bindings[7], (View) bindings[3], (RoundedImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        ConstraintLayout genderLayout = ((ConstraintLayout) bindings[2]);
        ConstraintLayout mboundView0 = ((ConstraintLayout) bindings[0]);
        // Only the root's tag is cleared; the mapped views are found by id, not by tag.
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks the pending rebind, which executeBindings clears.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int p, Object v) {
        return true;
    }
}
