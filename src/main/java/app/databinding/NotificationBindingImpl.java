/*
 * Binds a notification banner whose root LinearLayout holds an icon, a title and a description.
 * The constructor maps the four views, hands the two texts and the root to HeaderTextBinding and
 * schedules one rebind, which only clears the dirty flag.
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

public final class NotificationBindingImpl extends HeaderTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the icon, title and description, with the root LinearLayout in slot 0.
        VIEWS_WITH_IDS.put(R.id.notification_icon, 1);
        VIEWS_WITH_IDS.put(R.id.notification_general_title, 2);
        VIEWS_WITH_IDS.put(R.id.notification_general_desc, 3);
    }

    public long mDirtyFlags = -1L;

    public NotificationBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects them in this order: the description (slot 3) first, then the
        // title (slot 2), then the root (slot 0).
        super(bindingComponent, root, (TextView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        ImageView notificationIcon = (ImageView) bindings[1];
        this.mTvTitle.setTag(null);
        // Registers this binding on the root view so the same binding object is found for it
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit; once the rebind runs, hasPendingBindings returns false.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored.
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
