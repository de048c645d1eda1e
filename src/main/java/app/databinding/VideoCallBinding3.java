/*
 * Binds a video-call chat item and loads the other party's avatar into it. The constructor maps
 * six views, passes them to ChatItemBinding2 and invalidates. executeBindings later reads the
 * current contact from ChatManager and loads its avatar through ImageBindingAdapter, or passes
 * null when there is no contact or profile. A dirty-flag long guarded by the instance lock links
 * these steps: invalidateAll sets bit 0x2, onFieldChange can set bit 0x1, and executeBindings
 * takes and clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.model.UserProfile;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

import app.chat.message.ChatManager;
import account.AppSession;


public final class VideoCallBinding3 extends ChatItemBinding2 {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 have no id entry; the constructor casts them to the root FrameLayout and the
    // RoundedImageView.
    sViewsWithIds.put(R.id.space, 2);
    sViewsWithIds.put(R.id.video_call_content, 3);
    sViewsWithIds.put(R.id.receiver_text, 4);
    sViewsWithIds.put(R.id.video, 5);
  }

  public VideoCallBinding3(final View root, final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private VideoCallBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Superclass order by slot: 0 root, 4 receiver text, 2 space, 1 avatar, 5 video image, 3 call
    // content.
    super(bindingComponent, root, (FrameLayout) bindings[0], (TextView) bindings[4], (Space) bindings[2], (RoundedImageView) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[3]);
    // Tags on the two superclass views are cleared once mapping is done.
    this.mBubble.setTag(null);
    this.mAvatar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Every variable id is accepted without storing the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean localizedDependencyFlagDidChange = true;
    switch (localFieldId) {
    default:
      localizedDependencyFlagDidChange = false;
      break;
    case 0:
      // Only local field 0, a UserProfile, is watched; any other id returns false and marks
      // nothing dirty.
      localizedDependencyFlagDidChange = onLocalizedDependencyChangeChatSelf((UserProfile) object, fieldId);
      break;
    }
    return localizedDependencyFlagDidChange;
  }

  private boolean onLocalizedDependencyChangeChatSelf(final UserProfile chatSelf, final int fieldId) {
    switch (fieldId) {
    // Field id 0 sets bit 0x1 and reports a change. executeBindings acts only on bit 0x2, so a
    // pass with only 0x1 set clears it without reloading the avatar.
    case 0: {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    default:
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // bit 0x2 is set by invalidateAll(); the avatar is then reloaded
    if ((dirtyFlags & 0x2L) != 0) {
      if ((dirtyFlags & 0x2L) != 0) {
        // The 0x4 to 0x20 bits are set only on the local copy and record which null branch
        // applied.
        if (ChatManager.getInstance().contact == null) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x2L) != 0) {
        if (ChatManager.getInstance().contact == null || ChatManager.getInstance().contact.profile == null) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Example: after invalidateAll the flags are 0x2. With a contact whose profile is null, the
      // copy becomes 0x2 | 0x10 | 0x8 = 0x1A and loadCircleImage receives null. With both present,
      // it receives AppSession.resolveAvatarUrl(profile). Each check reads
      // ChatManager.getInstance().contact again.
      ImageBindingAdapter.loadCircleImage(this.mAvatar, ChatManager.getInstance().contact == null || ChatManager.getInstance().contact.profile == null ? null : AppSession.resolveAvatarUrl(ChatManager.getInstance().contact.profile));
    }
  }
}
