/*
 * Binds the settings screen and wires its log-out text view to the activity. setActivity, also
 * reached through setVariable with id 12, stores the activity, sets dirty bit 1 and requests a
 * rebind. executeBindings then reuses one cached LogOutClickListener, points it at the current
 * activity and attaches it to the text view. Dirty bit 2, set by invalidateAll, forces the same
 * pass, and with no activity the click handler is set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.setting.MiSettingActivity;
import com.pelvario.live.chat.ui.widgets.Toolbar;

public final class ActivitySettingBinding extends SettingBaseBinding {
    /**
     * Dirty bits: 1 means the activity changed and 2 means everything must be rebound. The initial
     * -1 is overwritten by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first rebind that has an activity, then reused so later rebinds only swap its
     * activity.
     */
    public LogOutClickListener logOutListener;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.setting_rv, 3);
    }

    public ActivitySettingBinding(View view, DataBindingComponent bindingComponent) {
        // Size 4 covers slots 0 to 3: the root, the text view in slot 1, the toolbar in slot 2 and
        // the recycler in slot 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ActivitySettingBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, view, (TextView)os[1], (RecyclerView)os[3], (Toolbar)os[2]);
        this.textView.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setActivity(MiSettingActivity Activity) {
        activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 12 is the same id that setVariable routes here, so observers of the activity
        // property hear of the change.
        notifyPropertyChanged(12);
        requestRebind();
    }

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
        if (12 == variableId) {
            setActivity((MiSettingActivity) value);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setActivity that arrives
            // during this pass marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MiSettingActivity activity = this.activity;
        // Right after construction the flags are 2, and 2 & 3 = 2 is non-zero. With the activity
        // still null, the else branch leaves the listener null and the text view gets no click
        // handler. After setActivity the flags are 1, so the listener is created and bound.
        long activityChanged = dirtyFlags & 3L;
        LogOutClickListener listener;
        if (activityChanged != 0L && activity != null) {
            listener = logOutListener;
            if (listener == null) {
                listener = new LogOutClickListener();
                logOutListener = listener;
            }
            // Pointing the cached listener at the current activity picks up a replaced activity
            // without allocating a new listener.
            listener.activity = activity;
        } else {
            listener = null;
        }
        if (activityChanged != 0L) {
            this.textView.setOnClickListener(listener);
        }
    }

    public static final class LogOutClickListener implements android.view.View.OnClickListener{
        public MiSettingActivity activity;

        @Override
        public void onClick(View view) {
            // Forwards the click, with the clicked view, to the activity's logOut. executeBindings
            // sets activity before the listener is attached.
            this.activity.logOut(view);
        }

    }
}
