/*
 * Binds a FrameLayout that shows icon views, a coin text and a progress bar, driven by two boolean
 * variables. setVariable routes ids 18 and 24 to setActive and setExpanded. Each setter stores its
 * value in the parent's field, ORs in its own dirty bit, notifies the property and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then sets the off icon's
 * alpha from expanded and the progress bar's visibility from both values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;

public final class ProgressStatusBinding extends ToggleBarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are not in this table; the constructor reads them directly as the off icon
        // and the progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_coins, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.iv_special, 5);
    }

    public long dirtyFlags = -1L;
    /**
     * Held in this class rather than in the parent, and taken from slot 2.
     */
    public final ProgressBar progress;

    public ProgressStatusBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProgressStatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[3]);
        this.ivIconOff.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.progress.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is separate from the variable bits 0x1 and 0x2 and falls inside both masks
            // used below, 0x7 and 0x6, so invalidateAll refreshes both the alpha and the
            // visibility.
            dirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (18 == variableId) {
            setActive((Boolean) variable);
            variableSet = true;
        } else if (24 == variableId) {
            setExpanded((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActive(boolean loading) {
        this.active = loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setExpanded(boolean disabled) {
        this.expanded = disabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a setter that runs during the
        // bind marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.active;
        float iconAlpha = 0.0f;
        boolean disabled = this.expanded;
        int progressVISIBLEProgressGONE = View.GONE;
        int iconIMAGEATop = 0;

        // Bit 0x20 is set only when active is false, and it gates the visibility computation
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (loading) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        // Mask 0x6 matches an expanded change or invalidateAll but not an active change, so
        // calling setActive alone leaves the icon alpha untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read disabled ? 0.5f : 1.0f
            iconAlpha = ((disabled) ? (0.5f) : (1.0f));
        }
        // For example, active false with expanded true gives VISIBLE here, and expanded false
        // gives GONE.
        if ((dirtyFlags & 0x20L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read disabled ? View.VISIBLE : View.GONE
            iconIMAGEATop = ((disabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The progress bar stays GONE while active is true, and otherwise copies the value from
        // the step above. So active true hides it whatever expanded is, and active false with
        // expanded true shows it.
        if ((dirtyFlags & 0x7L) != 0) {
            // read loading ? View.GONE : (disabled ? View.VISIBLE : View.GONE)
            if (!loading) {
                progressVISIBLEProgressGONE = iconIMAGEATop;
            }
        } else {
            progressVISIBLEProgressGONE = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // setAlpha exists on View only from API level 11, so builds below that skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.ivIconOff.setAlpha(iconAlpha);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progress.setVisibility(progressVISIBLEProgressGONE);
        }
    }
}
