/*
 * Binds a profile header with back and report controls, an icon, an online indicator and one text
 * view driven by mAvatarUrl. The constructor maps ten slots, hands seven views to the base class,
 * keeps the tag-located text view from slot 1 as mboundView1 and calls invalidateAll. setAvatarUrl
 * sets bit 1 and invalidateAll sets bit 2. executeBindings writes mAvatarUrl into mboundView1
 * whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class ProfileHeaderBinding2 extends AvatarCardBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 is not in sViewsWithIds, so it is found through its binding tag and kept here instead
     * of in the base class.
     */
    public final TextView mboundView1;
    public long mDirtyFlags;

    public ProfileHeaderBinding2(View root, DataBindingComponent bindingComponent) {
        // Ten slots: slot 0 is the FrameLayout root, slot 1 is the tagged text view, and slots 2
        // to 9 come from the id map.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ProfileHeaderBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[3], (RoundedImageView) bindings[7], (RoundedImageView) bindings[4], (LinearLayout) bindings[6], (AppCompatImageView) bindings[9], (TextView) bindings[8]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.AnchorHeaderBinding
    public void setAvatarUrl(String string) {
        // The field is written before the lock; only the dirty-bit update is synchronized.
        this.mAvatarUrl = string;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and zeroed together, so a setter that runs after this
            // still leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String string = this.mAvatarUrl;
        // Example: right after construction the flags are 2, 2 & 3 is non-zero, so the view
        // receives whatever mAvatarUrl currently holds.
        if ((dirtyFlags & 3) != 0) {
            // The string becomes the text of mboundView1; no image is loaded here.
            TextViewBindingAdapter.setText(this.mboundView1, string);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 64 matches the id notified in setAvatarUrl; other ids return false.
        if (64 == variableId) {
            setAvatarUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_anchor_online, 6);
        sViewsWithIds.put(R.id.iv_anchor_online, 7);
        sViewsWithIds.put(R.id.tv_anchor_online, 8);
        sViewsWithIds.put(R.id.report, 9);
    }


    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int first, Object object, int second) {
        return false;
    }
}
