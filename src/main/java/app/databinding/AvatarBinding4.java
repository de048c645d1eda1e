/*
 * Binds a layout whose root is itself a RoundedImageView and loads an avatar URL into it.
 * setAvatarUrl, or setVariable with id 3, stores the URL, sets dirty bit 0x1, notifies observers
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags. When either bit is set, it passes the stored URL to ImageViewBindingAdapter.loadImage
 * with every other option null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public final class AvatarBinding4 extends AvatarBinding3 {

  // views
  @NonNull
  public final RoundedImageView avatarImage;

  public AvatarBinding4(View root, DataBindingComponent bindingComponent) {
    // A one-slot array with no id map holds just the root, which becomes avatarImage.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private AvatarBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, bindingComponent);

    this.avatarImage = (RoundedImageView) bindings[0];
    this.avatarImage.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  /**
   * Replaced by 0x2 when the constructor calls invalidateAll, so the first pass loads whatever URL
   * is set by then.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;


  @Override
  public final void setAvatarUrl(String mAvatarUrl) {
    // The field is written outside the lock; only the dirty bit is guarded.
    this.mAvatarUrl = mAvatarUrl;

    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }

    notifyPropertyChanged(3);

    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, but the 0x3 mask in executeBindings accepts either bit, so a
      // pending URL change still binds.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      setAvatarUrl((String) variable);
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
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset under one lock, so a setter that runs during this pass raises its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mAvatarUrl = this.mAvatarUrl;

    // Example: after only setAvatarUrl, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image
    // loads; a null URL is passed through unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindingAdapter.loadImage(this.avatarImage, mAvatarUrl, null, null, null, null, null, null, null);
    }
  }

}
