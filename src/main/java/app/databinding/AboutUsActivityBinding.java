/*
 * Binds the about-us screen layout. The constructor uses the data binding library to map the
 * inflated view tree into a slot array, passes the recycler, icon and two text views to the base
 * class, and registers itself as the view's binding. No values are pushed into views, so a rebind
 * only clears the dirty flags. Variable id 12 is accepted but leaves no state behind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.setting.about.MiAboutUsActivity;
import com.pelvario.live.chat.ui.widgets.Toolbar;

public final class AboutUsActivityBinding extends RecyclerBinding4 {
    /**
     * Bit field of pending rebind work. It starts with every bit set, and the constructor's call
     * to invalidateAll replaces that with 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root
     * LinearLayout, so ids start at slot 1, and the size passed below is 7, one past the highest
     * slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.app_info, 2);
        sViewsWithIds.put(R.id.app_icon, 3);
        sViewsWithIds.put(R.id.app_name, 4);
        sViewsWithIds.put(R.id.app_version, 5);
        sViewsWithIds.put(R.id.about_us_cv, 6);
    }

    public AboutUsActivityBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private AboutUsActivityBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, view, (RecyclerView) os[6], (ImageView) os[3], (TextView) os[4], (TextView) os[5]);
        RecyclerView aboutUsCv = (RecyclerView) os[6];
        ImageView appIcon = (ImageView) os[3];
        LinearLayout appInfo = (LinearLayout) os[2];
        TextView appName = (TextView) os[4];
        TextView appVersion = (TextView) os[5];
        Toolbar toolbar = (Toolbar) os[1];
        ((LinearLayout) os[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets the library find the binding again
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void refreshData() {}

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object possibleObject, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean attacked = true;
        // Returns true only for variable id 12, which tells the caller the variable belongs to
        // this layout; any other id returns false.
        if (12 == variableId) {
            MiAboutUsActivity activity = (MiAboutUsActivity) value;
        } else {
            attacked = false;
        }
        return attacked;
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
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock makes hasPendingBindings report false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
            return;
        }
    }
}
