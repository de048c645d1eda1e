package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.permission.PermissionItem;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

/**
 * Binds one PermissionItem to an icon, a title and a selection mark, and forwards clicks from the
 * root frame. Dirty bit 1 is the permissionItem, 2 the click listener and 4 is a full rebind.
 */
public final class ChatEntryBinding4 extends ClickableFrameBinding  {
    /**
     * Starts with every bit set, so the first pass rebinds everything until invalidateAll narrows
     * it to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    public final ImageView icon;
    public final TextView title;
    public final ImageView selectedMark;

    public ChatEntryBinding4(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private ChatEntryBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        frameLayout.setTag(null);
        icon = (ImageView) bindings[1];
        icon.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        selectedMark = (ImageView) bindings[3];
        selectedMark.setTag(null);
        // Tagging the root lets the binding be found again from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only sets bit 2, so a pending pass rewires the click listener without touching the permissionItem
     * views.
     */
    public final void setClickListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so 4 replaces any bits already pending; it still matches
            // both the 5 and 6 masks in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // 47 is the permissionItem id and 44 the click listener id; any other id returns false.
        if (47 == i) {
            this.permissionItem = (PermissionItem) object;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(47);
            this.requestRebind();
        } else {
            if (44 != i) {
                return false;
            }
            setClickListener((View.OnClickListener) object);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PermissionItem permissionItem = this.permissionItem;
        View.OnClickListener listener = this.listener;
        int iconRes = 0;
        // Mask 5 covers the permissionItem bit (1) and the full-rebind bit (4).
        long itemDirty = dirtyFlags & 5L;
        int titleRes;
        float alpha;
        int markVisibility;
        if (itemDirty != 0L) {
            boolean itemSelected;
            int itemIconRes;
            // A null permissionItem binds resource 0, no selection and full alpha.
            if (permissionItem != null) {
                titleRes = permissionItem.titleRes;
                itemSelected = permissionItem.granted;
                itemIconRes = permissionItem.iconRes;
            } else {
                itemIconRes = 0;
                titleRes = 0;
                itemSelected = false;
            }
            if (itemDirty != 0L) {
                if (itemSelected) {
                    // Bits 0x8 to 0x40 record which branch was taken; nothing later reads them.
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            if (itemSelected) {
                // A selected entry dims its icon and title to 40 percent.
                alpha = 0.4F;
            } else {
                alpha = 1.0F;
            }
            // The mark is only shown for a selected permissionItem.
            markVisibility = itemSelected ? 0 : 8;
            iconRes = itemIconRes;
        } else {
            // These fallbacks are never applied, because the view block below only runs under the
            // same mask.
            alpha = 0.0F;
            markVisibility = 0;
            titleRes = 0;
        }
        // Mask 6 is the listener bit (2) plus the full-rebind bit (4).
        if ((dirtyFlags & 6L) != 0L) {
            this.frameLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 5L) != 0L) {
            ImageBindingAdapter.setImageViewResource(this.icon, iconRes);
            this.title.setText(titleRes);
            this.selectedMark.setVisibility(markVisibility);
            // View.setAlpha is only available from API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.icon.setAlpha(alpha);
                this.title.setAlpha(alpha);
            }
        }
    }
}
