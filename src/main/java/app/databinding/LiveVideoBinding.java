/*
 * Binds the live-video call screen: a root ConstraintLayout with 23 id-mapped views and three
 * included layouts. Construction maps 28 slots, passes the views and the included child bindings
 * to LiveCallingBinding, links each non-null child as contained and calls invalidateAll. One long
 * holds dirty bits: 0x1, 0x2 and 0x4 come from onFieldChange for local fields 0, 1 and 2, and 0x8
 * comes from a full invalidation. executeBindings reacts only to 0x8, by sizing the mask view, and
 * then always runs the three children. hasPendingBindings and invalidateAll also cascade into
 * those children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.live.view.CountDownView;
import com.pelvario.live.chat.support.mvvm.bindingadapter.ViewBindingAdapter;
import com.pelvario.live.chat.ui.widgets.AppearFrameLayout;
import com.pelvario.live.chat.ui.widgets.RippleBackground;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;
import com.pelvario.live.chat.ui.widgets.video.ExoVideoView;
import com.pelvario.live.chat.utility.UIHelper;

public final class LiveVideoBinding extends LiveCallingBinding {
  /**
   * Describes the three include tags under the root at index 0: their names, target slots and
   * layout resources.
   */
  public static final IncludedLayouts INCLUDES;
  
  public static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    // Sized to the 28 binding slots used by mapBindings.
    INCLUDES = new IncludedLayouts(28);
    String[] arrayOfString = new String[3];
    arrayOfString[0] = "fragment_waiting";
    arrayOfString[1] = "fragment_connecting";
    arrayOfString[2] = "conversation_layout";
    int[] arrayOfInt = new int[3];
    // 'fragment_waiting' fills slot 2, 'fragment_connecting' slot 3 and 'conversation_layout' slot
    // 4; the names, slots and layout resources must stay parallel by position.
    arrayOfInt[0] = 2;
    arrayOfInt[1] = 3;
    arrayOfInt[2] = 4;
    INCLUDES.setIncludes(0, arrayOfString, arrayOfInt, new int[] { R.layout.fragment_waiting, R.layout.fragment_connecting, R.layout.conversation_layout });
    // Slots 5 to 27 are found by view id; slots 0 to 4 are not in this map.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.video_full, 5);
    VIEWS_WITH_IDS.put(R.id.video_robot, 6);
    VIEWS_WITH_IDS.put(R.id.video_full_blur, 7);
    VIEWS_WITH_IDS.put(R.id.video_replay_blur, 8);
    VIEWS_WITH_IDS.put(R.id.video_shadow, 9);
    VIEWS_WITH_IDS.put(R.id.video_widget, 10);
    VIEWS_WITH_IDS.put(R.id.iv_self_vip, 11);
    VIEWS_WITH_IDS.put(R.id.cover_vip, 12);
    VIEWS_WITH_IDS.put(R.id.tv_current_time, 13);
    VIEWS_WITH_IDS.put(R.id.anim_container, 14);
    VIEWS_WITH_IDS.put(R.id.skip, 15);
    VIEWS_WITH_IDS.put(R.id.count_down_view, 16);
    VIEWS_WITH_IDS.put(R.id.fl_gift_animator, 17);
    VIEWS_WITH_IDS.put(R.id.iv_gift_animator, 18);
    VIEWS_WITH_IDS.put(R.id.msg_error_self, 19);
    VIEWS_WITH_IDS.put(R.id.ll_error_other, 20);
    VIEWS_WITH_IDS.put(R.id.msg_error_other, 21);
    VIEWS_WITH_IDS.put(R.id.remove_blur, 22);
    VIEWS_WITH_IDS.put(R.id.cv_avatar, 23);
    VIEWS_WITH_IDS.put(R.id.iv_avatar, 24);
    VIEWS_WITH_IDS.put(R.id.fl_qm_container, 25);
    VIEWS_WITH_IDS.put(R.id.report_screen_layout, 26);
    VIEWS_WITH_IDS.put(R.id.report_image, 27);
  }
  
  /**
   * Bits: 0x1 local field 0 changed, 0x2 field 1, 0x4 field 2, 0x8 full invalidation.
   */
  public long dirtyFlags;
  
  public LiveVideoBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    // 28 slots, with INCLUDES so that mapBindings inflates child bindings into slots 2 to 4.
    this(paramView, paramDataBindingComponent, mapBindings(paramDataBindingComponent, paramView, 28, INCLUDES, VIEWS_WITH_IDS));
  }

  private LiveVideoBinding(View paramView, DataBindingComponent paramDataBindingComponent, Object[] arrayOfObject) {
    // Arguments follow LiveCallingBinding's constructor order, not slot order; for example, slot
    // 14 (anim_container) is the first view argument and slot 2 is the last.
    super(paramDataBindingComponent, paramView, ((FrameLayout)arrayOfObject[14]), ((ConstraintLayout)arrayOfObject[0]), ((MatchingBinding)arrayOfObject[3]), ((LiveRoomBinding)arrayOfObject[4]), ((CountDownView)arrayOfObject[16]), ((ImageView)arrayOfObject[12]), ((RippleBackground)arrayOfObject[23]), ((FrameLayout)arrayOfObject[17]), ((FrameLayout)arrayOfObject[25]), ((RoundedImageView)arrayOfObject[24]), ((ImageView)arrayOfObject[18]), ((ImageView)arrayOfObject[11]), ((LinearLayout)arrayOfObject[20]), ((TextView)arrayOfObject[21]), ((TextView)arrayOfObject[19]), ((TextView)arrayOfObject[22]), ((ImageView)arrayOfObject[27]), ((AppearFrameLayout)arrayOfObject[26]), ((TextView)arrayOfObject[15]), ((TextView)arrayOfObject[13]), ((View)arrayOfObject[1]), ((FrameLayout)arrayOfObject[5]), ((FrameLayout)arrayOfObject[7]), ((FrameLayout)arrayOfObject[8]), ((ExoVideoView)arrayOfObject[6]), ((View)arrayOfObject[9]), ((FrameLayout)arrayOfObject[10]), ((VideoProfileBinding)arrayOfObject[2]));
    // Included bindings come from slots 2, 3 and 4 and are cast to their binding types.
    // All bits set so the first rebind treats everything as changed.
    this.dirtyFlags = -1L;
    this.mRootLayout.setTag(null);
    // Link the included layouts back to this binding.
    if (this.matchingBinding != null)
      setContainedBinding(this.matchingBinding); 
    if (this.liveRoom != null)
      setContainedBinding(this.liveRoom); 
    this.maskView.setTag(null);
    if (this.mVideoProfile != null)
      setContainedBinding(this.mVideoProfile); 
    // Registers this binding on the root so that the library can find it from the view.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the -1 flags with 8 and marks the children dirty before the first rebind.
    invalidateAll();
  }
  
  /**
   * Handles a change on local field 1; only field id 0, meaning the whole object changed, sets bit
   * 0x2 and returns true.
   */
  public final boolean onChangeConnectingLayout(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
      return true;
    }
  }
  
  /**
   * Same rule for local field 2, setting bit 0x4.
   */
  public final boolean onChangeWaitingLayout(int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
      return true;
    }
  }
  
  // Marks this binding and its included layouts dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so earlier 0x1 to 0x4 bits are dropped; executeBindings only
      // tests 0x8.
      this.dirtyFlags = 8L;
    }
    // Calls each included binding without a null check, so all three includes must be present in
    // the inflated layout.
    this.mVideoProfile.invalidateAll();
    this.matchingBinding.invalidateAll();
    this.liveRoom.invalidateAll();
    // Schedules this binding's executeBindings after the children are marked.
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Reports every variable id as handled but stores nothing.
    return true;
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Returns true only when a bit was set; true makes the framework request a rebind.
    boolean bool = false;
    switch (paramInt1) {
      // Local field 0: field id 0 sets bit 0x1, and any other field id leaves the flags unchanged.
      case 0: {
        GiftLayoutBinding conversationBinding = (GiftLayoutBinding) paramObject;
        if (paramInt2 == 0) {
          synchronized (this) {
            this.dirtyFlags |= 0x1L;
            bool = true;
          }
        }
        return bool;
      }
      case 1: {
        MatchingBinding connectingBinding = (MatchingBinding) paramObject;
        return onChangeConnectingLayout(paramInt2);
      }
      case 2: {
        VideoProfileBinding waitingBinding = (VideoProfileBinding) paramObject;
        return onChangeWaitingLayout(paramInt2);
      }
      // Unknown local field ids never dirty the binding.
      default:
        return false;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are read under the lock; the children are then checked outside it in a fixed
      // order, and the method returns at the first one that is pending.
      if (this.dirtyFlags != 0L)
        return true; 
    }
    if (this.mVideoProfile.hasPendingBindings())
      return true; 
    if (this.matchingBinding.hasPendingBindings())
      return true; 
    if (this.liveRoom.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long l1;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a change that arrives during the work below
      // sets fresh bits for the next pass instead of being lost.
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // 0x8 is only set by a full invalidation.
    if ((l1 & 0x8L) != 0L)
      ViewBindingAdapter.setLayoutHeight(this.maskView, UIHelper.getVideoBottomMaskHeight()); 
    // The children run on every pass, whatever bits were set, so their own pending work completes
    // in the same pass.
    executeBindingsOn(this.mVideoProfile);
    executeBindingsOn(this.matchingBinding);
    executeBindingsOn(this.liveRoom);
  }
}
