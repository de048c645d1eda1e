/*
 * Binds a login prompt card: a FrameLayout root holding an avatar, name and description texts, a
 * login container and a skip text. The constructor maps six slots by id, passes five views to
 * ProfileCardBinding, clears the root's tag and schedules one bind. No data is bound, so
 * executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class LoginPromptBinding extends ProfileCardBinding {

    public LoginPromptBinding(View _root, DataBindingComponent bindingComponent) {
        // Six slots: root at 0, plus tv_name, tv_desc, view_login, view_skip and iv_avatar at 1 to
        // 5.
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private LoginPromptBinding(View _root, DataBindingComponent bindingComponent, Object[] objects) {
        // The order passed is avatar (5), description (2), name (1), login container (3), skip
        // (4), matching the parent's parameters, not slot order.
        super(bindingComponent, _root, (RoundedImageView) objects[5], (TextView) objects[2], (TextView) objects[1], (FrameLayout) objects[3], (TextView) objects[4]);
        ((FrameLayout) objects[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.view_login, 3);
        sViewsWithIds.put(R.id.view_skip, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. It stays set until executeBindings zeroes it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true without storing a value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object interfaceObject, int _subId) {
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * -1 marks the binding pending before the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;
}
