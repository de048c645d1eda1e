/*
 * Concrete binding for the login screen. The constructor maps the inflated tree into 11 slots and
 * gives the base class the Facebook and Google button rows, their two groups, the close icon, the
 * policy and account-login texts and the visitor row. It then tags the root with this binding and
 * invalidates. Nothing is bound, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;

public final class LoginFragmentBinding extends GroupedLayoutBaseBinding {

    /**
     * Slot 0 is the root FrameLayout and the ids map to slots 1 through 10, which is why 11 is
     * passed to mapBindings as the array size.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Only bit 1, set by invalidateAll, is ever used; the initial -1 is replaced during
     * construction.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.login_logo, 2);
        sViewsWithIds.put(R.id.btnFacebook, 3);
        sViewsWithIds.put(R.id.btnGoogle, 4);
        sViewsWithIds.put(R.id.visitor, 5);
        sViewsWithIds.put(R.id.fb_container, 6);
        sViewsWithIds.put(R.id.gp_container, 7);
        sViewsWithIds.put(R.id.view_account_login, 8);
        sViewsWithIds.put(R.id.tv_policy, 9);
        sViewsWithIds.put(R.id.login_close, 10);
    }

    public LoginFragmentBinding(View _root, DataBindingComponent bindingComponent) {
        this(_root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, _root, 11, null, sViewsWithIds));
    }

    private LoginFragmentBinding(View _root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not slot order. Slot 9
        // (tv_policy) comes before slot 8 (view_account_login), so this order decides which field
        // each text view lands in.
        super(bindingComponent, _root, (LinearLayout) bindings[3], (LinearLayout) bindings[4], (Group) bindings[6], (Group) bindings[7], (ImageView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[8], (LinearLayout) bindings[5]);
        LinearLayout btnFacebook = (LinearLayout) bindings[3];
        LinearLayout btnGoogle = (LinearLayout) bindings[4];
        Group fbContainer = (Group) bindings[6];
        Group gpContainer = (Group) bindings[7];
        ImageView loginClose = (ImageView) bindings[10];
        ImageView loginLogo = (ImageView) bindings[2];
        LinearLayout rootLayout = (LinearLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the library look it up from the root
        // view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Called from the constructor, so a new binding reports pending work until its
                // first executeBindings.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on bound values, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
            return;
        }
    }

}
