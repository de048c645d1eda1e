/*
 * Binds a sticker item: a FrameLayout container holding a thumbnail, a lock icon, a VIP badge and
 * a ProgressBar. Each setter stores its value, ORs one bit into mDirtyFlags, fires
 * notifyPropertyChanged and requests a rebind, and setVariable routes ids to those setters.
 * executeBindings snapshots and clears the flags under the lock, then recomputes only what the
 * dirty bits touch. Selected sets the background, disabled the thumb alpha, hidden and disabled
 * the lock and spinner visibility, vip the badge icon, vip and unlocked the badge visibility, and
 * the material its thumbnail.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.pelvario.live.chat.support.mvvm.utility.ImageHelper;
import com.pelvario.live.chat.support.mvvm.utility.ImageSize;


public final class StickerItemBindingImpl extends LoadingStatusBaseBinding {
  public final FrameLayout mFlContainer;

  public final AppCompatImageView mIvLock;

  public final AppCompatImageView mIvThumb;

  public final AppCompatImageView mIvVip;

  public final ProgressBar mPbLoading;

  /**
   * Bit meanings: 0x1 selected, 0x2 disabled, 0x4 hidden, 0x8 vip, 0x10 material, 0x20 unlocked,
   * 0x40 full invalidate. executeBindings adds higher bits only to its local copy, to record which
   * branch a value took.
   */
  public long mDirtyFlags = -1L;

  public StickerItemBindingImpl(View root, DataBindingComponent bindingComponent) {
    // No id map is passed, so the five slots are filled from the layout's binding tags rather than
    // from view ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private StickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    // Slot order is container, thumb, lock, VIP badge, spinner. Each binding tag is cleared once
    // its view is captured.
    this.mFlContainer = (FrameLayout) bindings[0];
    this.mFlContainer.setTag(null);
    this.mIvThumb = (AppCompatImageView) bindings[1];
    this.mIvThumb.setTag(null);
    this.mIvLock = (AppCompatImageView) bindings[2];
    this.mIvLock.setTag(null);
    this.mIvVip = (AppCompatImageView) bindings[3];
    this.mIvVip.setTag(null);
    this.mPbLoading = (ProgressBar) bindings[4];
    this.mPbLoading.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the 0x40 bit so that the first executeBindings passes every mask test and writes all
    // views.
    invalidateAll();
  }

  @Override
  public final void setDisabled(boolean disabled) {
    this.mDisabled = disabled;
    synchronized(this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final void setHidden(boolean hidden) {
    this.mHidden = hidden;
    synchronized(this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final void setVip(boolean vip) {
    this.mVip = vip;
    synchronized(this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x40 rather than ORing. Every mask in executeBindings includes
      // 0x40, so all outputs are recomputed.
      this.mDirtyFlags = 0x40L;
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // These ids match the ones each setter passes to notifyPropertyChanged. A null or non-Boolean
    // value fails at the unboxing cast, and an unknown id returns false.
    if (27 == variableId) {
      setSelected((boolean) variable);
    }
    else if (24 == variableId) {
      setDisabled((boolean) variable);
    }
    else if (18 == variableId) {
      setHidden((boolean) variable);
    }
    else if (43 == variableId) {
      setVip((boolean) variable);
    }
    else if (36 == variableId) {
      // material has no setter here, so this branch sets the field, bit 0x10 and the notification
      // itself. A null material later yields a null thumbUrl.
      this.material = (VCProto.Material) variable;
      synchronized(this) {
        this.mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(36);
      super.requestRebind();
    }
    else if (19 == variableId) {
      setUnlocked((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // sticker_item binds none of the loading-status variables to a view; they are only kept.
  @Override
  public final void setLoading(boolean loading) { this.loading = loading; }

  @Override
  public final void setRetryable(boolean retryable) { this.retryable = retryable; }

  @Override
  public final void setError(boolean error) { this.error = error; }

  @Override
  public final void setEmpty(boolean empty) { this.empty = empty; }

  @Override
  public final void setNoNetwork(boolean noNetwork) { this.noNetwork = noNetwork; }

  @Override
  public final void setUnlocked(boolean unlocked) {
    this.mUnlocked = unlocked;
    synchronized(this) {
      this.mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public final void setSelected(boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshots and clears under the lock, so setter calls that arrive during the pass mark a
      // fresh rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = mSelected;
    boolean disabled = mDisabled;
    boolean hidden = mHidden;
    boolean vip = mVip;
    VCProto.Material material = this.material;
    boolean unlocked = mUnlocked;

    // 0x41 is selected or full invalidate. For example, selected true gives
    // filter_item_selected_bg and false gives transparent_bg.
    long selectedDirty = dirtyFlags & 0x41L;
    Drawable containerBackground;
    if (selectedDirty != 0) {
      if (selectedDirty != 0) {
        dirtyFlags |= ((selected) ? 0x100000L : 0x80000L);
      }
      Context context;
      int backgroundRes;
      if (selected) {
        context = mFlContainer.getContext();
        backgroundRes = R.drawable.filter_item_selected_bg;
      }
      else {
        context = mFlContainer.getContext();
        backgroundRes = R.drawable.transparent_bg;
      }
      containerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
    }
    else {
      containerBackground = null;
    }

    long disabledDirty = dirtyFlags & 0x42L;
    float thumbAlpha;
    if (disabledDirty != 0) {
      if (disabledDirty != 0) {
        dirtyFlags |= ((disabled) ? 0x100L : 0x80L);
      }
      if ((dirtyFlags & 0x20000L) != 0) {
        dirtyFlags |= ((disabled) ? 0x1000L : 0x800L);
      }
      if ((dirtyFlags & 0x200000L) != 0) {
        dirtyFlags |= ((disabled) ? 0x1000000L : 0x800000L);
      }
      // Disabled thumbs draw at half opacity. The 0f in the else branch is never applied, because
      // the alpha write uses the same 0x42 mask.
      thumbAlpha = (disabled) ? 0.5f : 1f;
    }
    else {
      thumbAlpha = 0f;
    }

    // Hidden, disabled or invalidate (0x46) triggers this step. When not hidden, it sets 0x20000
    // and 0x200000, which enable the lock and spinner calculations below.
    long hiddenDirty = dirtyFlags & 0x46L;
    if (hiddenDirty != 0 && hiddenDirty != 0) {
      if (hidden) {
        dirtyFlags = dirtyFlags | 0x40000L | 0x400000L;
      }
      else {
        dirtyFlags = dirtyFlags | 0x20000L | 0x200000L;
      }
    }

    long vipDirty = dirtyFlags & 0x48L;
    int vipIconRes;
    if (vipDirty != 0) {
      if (vipDirty != 0) {
        dirtyFlags |= ((vip) ? 0x400L : 0x200L);
      }
      if ((dirtyFlags & 0x2000L) != 0) {
        dirtyFlags |= ((vip) ? 0x10000L : 0x8000L);
      }
      vipIconRes = (vip) ? R.drawable.ic_sticker_vip : R.drawable.lable_sound;
    }
    else {
      vipIconRes = 0;
    }

    // Null when material is null, or when neither 0x10 nor 0x40 is set.
    String thumbUrl = ((dirtyFlags & 0x50L) != 0 && material != null) ? material.thumbUrl : null;

    long unlockedDirty = dirtyFlags & 0x68L;
    if (unlockedDirty != 0 && unlockedDirty != 0) {
      // When not unlocked, this sets 0x2000, which alone lets the VIP-badge branch below run.
      dirtyFlags |= ((unlocked) ? 0x4000L : 0x2000L);
    }

    int lockVisibility;
    int loadingVisibility;
    if ((dirtyFlags & 0x220000L) != 0) {
      if ((dirtyFlags & 0x42L) != 0) {
        dirtyFlags |= ((disabled) ? 0x100L : 0x80L);
      }
      if ((dirtyFlags & 0x20000L) != 0) {
        dirtyFlags |= ((disabled) ? 0x1000L : 0x800L);
      }
      if ((dirtyFlags & 0x200000L) != 0) {
        dirtyFlags |= ((disabled) ? 0x1000000L : 0x800000L);
      }
      // Both bits come together from the non-hidden branch. A disabled item therefore hides the
      // lock (8 is GONE) and keeps the spinner at 0 (VISIBLE), and an enabled item does the
      // reverse.
      lockVisibility = ((dirtyFlags & 0x20000L) != 0 && disabled) ? 8 : 0;
      loadingVisibility = ((dirtyFlags & 0x200000L) != 0 && !disabled) ? 8 : 0;
    }
    else {
      loadingVisibility = 0;
      lockVisibility = 0;
    }

    int vipBadgeVisibility;
    if ((dirtyFlags & 0x2000L) != 0) {
      if ((dirtyFlags & 0x48L) != 0) {
        dirtyFlags |= ((vip) ? 0x400L : 0x200L);
      }
      if ((dirtyFlags & 0x2000L) != 0) {
        dirtyFlags |= ((vip) ? 0x10000L : 0x8000L);
      }
      if (!vip) {
        vipBadgeVisibility = 8;
      }
      else {
        vipBadgeVisibility = 0;
      }
    }
    else {
      vipBadgeVisibility = 0;
    }
    long unlockedApplied = dirtyFlags & 0x68L;
    // An unlocked item forces 0 (VISIBLE). Otherwise the badge is GONE unless vip: vip false with
    // unlocked false gives 8.
    if (unlockedApplied == 0 || unlocked) {
      vipBadgeVisibility = 0;
    }

    long hiddenApplied = dirtyFlags & 0x46L;
    int loadingState;
    int lockState;
    if (hiddenApplied != 0) {
      // hidden overrides both views to GONE; otherwise they take the values from the disabled
      // split above. After setDisabled(true) alone, the flags 0x2 hit masks 0x42 and 0x46. Alpha
      // becomes 0.5, the lock goes GONE and the spinner stays VISIBLE, while the background, badge
      // and thumbnail are left untouched.
      loadingState = (hidden) ? 8 : loadingVisibility;
      lockState = (hidden) ? 8 : lockVisibility;
    }
    else {
      lockState = 0;
      loadingState = 0;
    }

    if ((dirtyFlags & 0x41L) != 0) {
      ViewBindingAdapter.setBackground(this.mFlContainer, containerBackground);
    }
    if ((dirtyFlags & 0x42L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
      this.mIvThumb.setAlpha(thumbAlpha);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      AppCompatImageView thumbView = this.mIvThumb;
      // Loads thumbUrl with ic_sticker_placeholder as the placeholder, sized to at least
      // ImageHelper.getFilterItemSize(), and passes null for the remaining arguments.
      ImageViewBindingAdapter.loadImage(thumbView, thumbUrl,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbView.getContext(), R.drawable.ic_sticker_placeholder), null,
          ImageSize.createAtLeastSize(ImageHelper.getFilterItemSize()), null, null, null, null);
    }
    if (hiddenApplied != 0) {
      this.mIvLock.setVisibility(lockState);
      this.mPbLoading.setVisibility(loadingState);
    }
    if (unlockedApplied != 0) {
      this.mIvVip.setVisibility(vipBadgeVisibility);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      // Runs only under mask 0x48, so the 0 from the else branch above is never written.
      ImageViewBindingAdapter.setIamge(this.mIvVip, vipIconRes);
    }
  }
}
