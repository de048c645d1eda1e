/*
 * Binds a layout with an image, a title and a list to an avatar list fragment, so that clicking
 * the image dismisses that fragment's dialog. setFragment (variable 16) stores the fragment, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings then reads the fragment, puts it into a
 * cached click handler and attaches that handler to the image. The handler is created once and
 * reused, so each later rebind only changes the fragment it points to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.garrimex.R;

import register.AvatarListFragment;

public final class ListBinding4 extends ImageListBinding {

    /**
     * The title goes to slot 2 and the list to slot 3. Slot 1, the image, is not listed here; it
     * is one of the views whose tags are cleared.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.pelvario.live.chat.R.id.head_list, 3);
    }
    /**
     * Created on the first bind that has a non-null fragment, then kept for the life of the
     * binding.
     */
    public ListBinding4.ItemClickHandler clickHandler;
    public long mDirtyFlags = -1L;

    public ListBinding4(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null,
                sViewsWithIds));
    }

    private ListBinding4(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView, (ImageView) bindings[1], (RecyclerView) bindings[3],
                (TextView) bindings[2]);
        image.setTag(null);
        ConstraintLayout view = (ConstraintLayout) bindings[0];
        view.setTag(null);

        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for invalidate-all and 0x1 for a fragment change; executeBindings tests
            // both through the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // Only id 16 is accepted. Any other id returns false and leaves the fragment unchanged.
        if (16 == variableId) {
            setFragment((AvatarListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFragment(AvatarListFragment AvatarFragment) {
        this.mFragment = AvatarFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
        AvatarListFragment mFragment = this.mFragment;
        ListBinding4.ItemClickHandler clickHandlerOnClickItemAndroidxDatabindingViewDataBindingNullCloneClickHandler = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the local handler stays null, so the image's listener is
            // cleared while the cached handler keeps its old fragment.
            if (mFragment != null) {
                clickHandlerOnClickItemAndroidxDatabindingViewDataBindingNullCloneClickHandler = clickHandler;
                if (clickHandlerOnClickItemAndroidxDatabindingViewDataBindingNullCloneClickHandler == null) {
                    clickHandlerOnClickItemAndroidxDatabindingViewDataBindingNullCloneClickHandler = new ListBinding4.ItemClickHandler();
                    clickHandler = clickHandlerOnClickItemAndroidxDatabindingViewDataBindingNullCloneClickHandler;
                }
                // The fragment is written before the listener is attached below, so on this path
                // the handler never runs with a null value.
                clickHandlerOnClickItemAndroidxDatabindingViewDataBindingNullCloneClickHandler.value = mFragment;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setOnClickListener(clickHandlerOnClickItemAndroidxDatabindingViewDataBindingNullCloneClickHandler);
        }
    }
    public static final class ItemClickHandler implements View.OnClickListener{
        public AvatarListFragment value;
        @Override
        public void onClick(View arg0) {
            // Calls dismissDialog on whichever fragment the latest bind stored.
            value.dismissDialog();
        }
    }
}
