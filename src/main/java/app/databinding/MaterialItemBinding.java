/*
 * Sets an icon's alpha and the visibility of an image view and a progress bar from two flags,
 * selected and enabled. setSelected sets bit 0x2 and setEnabled sets bit 0x8; each notifies
 * observers and schedules a rebind, and invalidateAll sets 0x10. executeBindings turns the
 * selected state into the 0x100/0x4000 pair when selected or the 0x80/0x2000 pair when not. It
 * then uses the enabled state to work out the icon alpha and which of the image and the progress
 * bar is shown. Icon alpha is rewritten only when 0x8 or 0x10 is dirty, but visibility is
 * rewritten when any of 0x2, 0x8 or 0x10 is dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

public final class MaterialItemBinding extends ToggleBinding2 {
    public long mDirtyFlags = -1L;

    public MaterialItemBinding(View rootView, DataBindingComponent bindingComponent) {
        // There is no id table, so all four slots are filled from view tags: root at 0, icon at 1,
        // image at 2 and progress bar at 3. Each of these views then has its tag cleared.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4,
                null, null));
    }

    private MaterialItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[1]);
        icon.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Both are assigned from slots 2 and 3 in the constructor rather than passed to the parent.
     */
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;

    @Override
    public final void setSelected(boolean Checked) {
        this.mSelected = Checked;
        synchronized (this) {
            // Bit 0x2 on its own skips the alpha update but still recomputes the visibility of the
            // image and the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (18 == variableId) {
            // A null Boolean throws NullPointerException when it is unboxed here; the same holds
            // for ids 27 and 24.
            setSelected((Boolean) variable);
        } else if (27 == variableId) {
            boolean item = (Boolean) variable;
        } else if (36 == variableId) {
            VCProto.Material Material = (VCProto.Material) variable;
        } else if (24 == variableId) {
            setEnabled(!(Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setLocalPath(String localPath) {
        this.mLocalPath = localPath;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its mask is dirty, and it is written to a view only
        // under the same mask that computes it.
        boolean checkedJavaLangObjectNull = false;
        float disabledJavaLangObjectNullDisabledFloat1Float05 = 0f;
        int disabledViewGONEViewVISIBLE = 0;
        int disabledViewVISIBLEViewGONE = 0;
        int checkedJavaLangObjectNullViewGONEViewVISIBLEImageViewVISIBLEImageViewGONE = 0;
        int checkedJavaLangObjectNullViewGONEViewVISIBLEProgressBarVISIBLEProgressBarGONE = 0;

        checkedJavaLangObjectNull = mSelected;
        boolean disabled = !this.mEnabled;
        if ((dirtyFlags & 0x1aL) != 0) {
            if (checkedJavaLangObjectNull) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // For example, mEnabled false makes disabled true and gives an alpha of 0.5; mEnabled
            // true gives 1.0.
            disabledJavaLangObjectNullDisabledFloat1Float05 = disabled ? 0.5f : 1.0f;
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (disabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Worked example, not selected (0x80 and 0x2000 set): when enabled, the image is
            // VISIBLE and the progress bar GONE; when disabled, the image is GONE and the progress
            // bar VISIBLE.
            disabledViewGONEViewVISIBLE = ((dirtyFlags & 0x2000L) != 0 && disabled) ? View.GONE : View.VISIBLE;
            disabledViewVISIBLEViewGONE = ((dirtyFlags & 0x80L) != 0 && !disabled) ? View.GONE : View.VISIBLE;
        }
        // checked hides both views; otherwise disabled picks the image or the progress bar
        if ((dirtyFlags & 0x1aL) != 0) {
            // When selected, the 0x2080 block above was skipped. That does no harm, because the
            // selected branch does not use those locals.
            checkedJavaLangObjectNullViewGONEViewVISIBLEImageViewVISIBLEImageViewGONE = checkedJavaLangObjectNull ? View.GONE : disabledViewGONEViewVISIBLE;
            checkedJavaLangObjectNullViewGONEViewVISIBLEProgressBarVISIBLEProgressBarGONE = checkedJavaLangObjectNull ? View.GONE : disabledViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // View.setAlpha exists only from API level 11, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.icon.setAlpha(disabledJavaLangObjectNullDisabledFloat1Float05);
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            this.imageView.setVisibility(checkedJavaLangObjectNullViewGONEViewVISIBLEImageViewVISIBLEImageViewGONE);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(checkedJavaLangObjectNullViewGONEViewVISIBLEProgressBarVISIBLEProgressBarGONE);
        }
    }
}
