package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.chat.util.CallState;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.pelvario.live.chat.support.mvvm.bindingadapter.RecyclerViewHelper;

/**
 * Binds the beauty panel layout. The only bound value is the call mCallState, which drives the hint's
 * visibility, plus a one-time horizontal layout manager for the list.
 */
public final class BeautyPanelBinding extends BeautyListBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.beauty_retract, 3);
    sViewsWithIds.put(R.id.tv_guide_effects, 4);
    sViewsWithIds.put(R.id.bv_sticker, 5);
  }

  /**
   * All bits set so the binding counts as pending before the constructor's invalidateAll narrows
   * it to the full-rebind bit.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public BeautyPanelBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Six slots: index 0 is the root, 1 and 2 are the views the expressions touch, and 3 to 5 come
    // from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BeautyPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.pelvario.live.chat.ui.widgets.BeautyView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.titleView.setTag(null);
    this.recyclerView.setTag(null);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Forces the first executeBindings to apply every expression, including the adapter setup.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone means "everything". Bit 0x1 is kept for a changed call mCallState, so 0x3
        // covers either case.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 7 is the variable id of the call mCallState
    if (7 == variableId) {
      this.mCallState = (CallState) variable;
      synchronized(this) {
        // Marks only the mCallState-dependent visibility as stale. The adapter step under bit 0x2 is
        // not repeated.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets new bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CallState presenter = mCallState;
    int javaLangObjectAndroidViewViewGONEAndroidViewVISIBLE = 0;
    boolean javaLangObjectPresenterNORMALPresenter = false;

    // A null mCallState is not NORMAL, so the hint is hidden, as for any other non-NORMAL value.
    if ((dirtyFlags & 0x3L) != 0) {
            // read presenter == CallState.NORMAL
            javaLangObjectPresenterNORMALPresenter = (presenter) == (CallState.NORMAL);
        if((dirtyFlags & 0x3L) != 0) {
            if(javaLangObjectPresenterNORMALPresenter) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read presenter == CallState.NORMAL ? View.VISIBLE : View.GONE
            javaLangObjectAndroidViewViewGONEAndroidViewVISIBLE = ((javaLangObjectPresenterNORMALPresenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleView.setVisibility(javaLangObjectAndroidViewViewGONEAndroidViewVISIBLE);
    }
    // Runs only on a full invalidation, so the layout manager is not rebuilt when only the mCallState
    // changes.
    if ((dirtyFlags & 0x2L) != 0) {
        RecyclerViewBindingAdapter.setAdapter(this.recyclerView, RecyclerViewHelper.linearLayoutManager(getRoot().getContext() ,androidx.recyclerview.widget.RecyclerView.HORIZONTAL));
    }
  }
}
