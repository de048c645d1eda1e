/*
 * Binds a chat list row driven by one ChatContact variable: avatar, online status, name, last
 * message, time and a badge inside a root FrameLayout. setVariable with id 8 stores the contact,
 * sets bit 0x1, notifies observers and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads the contact's state and shows the badge only when that state is non-zero.
 * Slots 0 and 1, the root and a text view, have no id entry and are found through layout tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.messages.items.ChatContact;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

import net.garrimex.R;

public final class ChatItemBinding extends ProfileCardBinding2 {

  /**
   * Ids map to slots 2 to 6; the icon id comes from a different R class than the other four.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.online_status, 3);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.user_name, 4);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.last_message, 5);
    sViewsWithIds.put(com.pelvario.live.chat.R.id.message_time, 6);
  }

  public ChatItemBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ChatItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

    super(bindingComponent, root,
        (FrameLayout) bindings[0],
        (RoundedImageView) bindings[2],
        (TextView) bindings[5],
        (TextView) bindings[6],
        (RoundedImageView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[4]);

    // Clear the binding tags on the two views that carry expressions.
    mLayout.setTag(null);
    mBadge.setTag(null);

    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  /**
   * Replaced by 2 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      // Stored without a null check; executeBindings handles a null contact.
      mChatContact = (ChatContact) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatContact contact = mChatContact;
    int androidxDatabindingViewDataBindingSafeUnbox0 = 0;

    // Either dirty bit recomputes the badge visibility.
    if ((dirtyFlags & 0x3L) != 0) {

        // a missing contact counts as state 0
        boolean contactstateOf = (contact != null ? contact.state : 0) == 0;

        if((dirtyFlags & 0x3L) != 0) {
                if(contactstateOf) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }
            // INVISIBLE keeps the badge's space in the layout. Example: state 0 or no contact
            // gives INVISIBLE, and state 3 gives VISIBLE.
            androidxDatabindingViewDataBindingSafeUnbox0 = contactstateOf ? View.INVISIBLE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Uses the same mask as the block above, so the value set here is always the one just
      // computed, never the default 0.
      this.mBadge.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0);
    }
  }
}
