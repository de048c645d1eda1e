package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.weldania.core.dao.User;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Binding for a mUser row; the only variable is the mUser at id 63, which drives the avatar and the
 * name.
 */
public final class UserItemBinding2 extends UserItemBinding {

    public UserItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: views 1 and 2 have no id in VIEW_INDEXES and are matched by their binding
        // tags; only tv_manage at 3 needs an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_INDEXES));
    }

    // bindings[0] is the root view, the other indexes follow VIEW_INDEXES
    private UserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        	(FrameLayout) bindings[0],
        	(RoundedImageView) bindings[1],
        	(TextView) bindings[3],
        	(TextView) bindings[2]
        );
        // The bound views' tags are cleared because mapping them used those tags.
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.tvDesc.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all bindings
        invalidateAll();
    }

    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.tv_manage, 3);
    }

    public long mDirtyFlags = -1L;

    @Override
    public final void setUser(@Nullable User mUser) {
        this.mUser = mUser;
        synchronized(this) {
            // Bit 0x1 marks the mUser as changed; it is ORed in so a pending full rebind (0x2) is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // 63 is the same variable id that setVariable accepts below.
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, distinct from the mUser bit 0x1; the mask 0x3 in
            // executeBindings covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only for ids other than 63.
        boolean variableSet = true;
        if (63 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String userName = null;

        synchronized(this) {
        	// The flags are copied and cleared under the lock so a change made during binding sets
        	// a fresh bit and schedules another pass.
        	dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        User mUser = this.mUser;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null mUser leaves userName null, and the text adapter then gets null while the
            // image adapter still gets the null mUser.
            if (mUser != null) {
                userName = mUser.getName();
            }
        }
        // Either bit runs the adapters: for example, flags 0x2 after invalidateAll give 0x2 & 0x3
        // = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadCircleImage(this.avatar, mUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, userName);
        }
    }
}
