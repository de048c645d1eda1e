/*
 * Binds a voice-recording layout that has a wave view and a progress bar inside a root constraint
 * layout, with no variables. The constructor passes the three views to the parent, registers
 * itself on the root view and marks itself dirty. executeBindings clears the flag without touching
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.recorder.VoiceLineView;

public final class VoiceRecordBinding2 extends VoiceRecordBinding {

    /**
     * The wave view goes to slot 1 and the progress bar to slot 2; these numbers must match the
     * casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wave, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }
    public long mDirtyFlags = -1L;

    public VoiceRecordBinding2(View rootView, DataBindingComponent bindingComponent) {
        // Three slots: root layout at 0, wave view at 1, progress bar at 2.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null,
                sViewsWithIds));
    }

    private VoiceRecordBinding2(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent takes the progress bar, the root and the wave view in that order, so the
        // slots read 2, 0, 1 rather than ascending.
        super(bindingComponent, rootView, (ProgressBar) bindings[2], (ConstraintLayout) bindings[0],
                (VoiceLineView) bindings[1]);
        layout.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. hasPendingBindings stays true from here until the next
            // executeBindings pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps this write from racing with invalidateAll, which sets the
        // same field.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
