/*
 * The tab's name string reaches the image through setName, or through setVariable with id 62;
 * either one sets a dirty bit and requests a rebind. executeBindings then swaps the flags to zero
 * under the lock and calls the adapter when any bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.pelvario.live.chat.R;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

/**
 * Emoji category tab; loads the icon bound in this.name into the category image.
 */
public final class EmojiCategoryBinding extends AvatarBinding2 {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.iv_tab_lock, 2);
  }

  public EmojiCategoryBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        null, sViewsWithIds));
  }
  private EmojiCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
    );
    this.brief.setTag(null);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and 0x1 a new name. Keeping them apart lets setName add its bit
      // without losing a pending full rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String emojiIcon = this.name;

    // Example: after construction the flags are 0x2, and setName makes them 0x3. Since 0x3 & 0x3
    // is nonzero, the icon loads once and the flags end at 0.
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapter.loadEmojiCategoryIcon(this.brief, emojiIcon);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int localFieldNum) {
    switch (localFieldId) {
      default:
      {
        return false;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      case 62 :
        variableSet= true;
        // A value that is not a String throws ClassCastException here.
        setName((java.lang.String) variable);

      break;

        default:
        {
          variableSet = false;
        }
    }
    return variableSet;
  }

  @Override
  public void setName(String emojiIcon) {
    this.name = emojiIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 62 as setVariable, so listeners on that property hear of the change.
    super.notifyPropertyChanged(62);
    super.requestRebind();
  }
}
