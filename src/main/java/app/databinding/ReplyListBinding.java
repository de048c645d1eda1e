/*
 * Binds a header layout whose only bound value is a click listener on its title text.
 * setClickListener, or setVariable with id 44, stores the listener and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings applies the listener whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pelvario.live.chat.R;

public final class ReplyListBinding extends ListHeaderBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list is mapped by id; slots 0 and 1 are the views whose tags the constructor
    // clears.
    sViewsWithIds.put(R.id.reply_recycleview, 2);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public ReplyListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ReplyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.textView.setTag(null);
    this.linearLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 means a full rebind, so the first pass after construction applies the current
        // listener, which is null if none was set.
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
    // 44 is the variable id of the click listener
    if (44 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      // Any other id returns false, telling the caller this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is read after the lock is released, and a null value clears any listener on the
    // title. Example: construction gives 0x2 and setClickListener makes it 0x3; one pass then sees
    // 0x3, resets the flags to 0 and sets the listener once.
    android.view.View.OnClickListener clickListener = mClickListener;
    if ((dirtyFlags & 0x3L) != 0) {
      this.textView.setOnClickListener(clickListener);
    }
  }
}
