/*
 * Declares the abstract base for a room layout. It has top and bottom ConstraintLayouts, avatar
 * and icon images, name and count texts, a footer FrameLayout, and three nested fields for stats,
 * a counter and a position. Subclasses pass these in constructor order and implement setRoomState;
 * an int field mRoomState is declared for that state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RoomBinding extends ViewDataBinding {

  // views
  @NonNull public final ImageView avatarImage;
  @NonNull public final ConstraintLayout bottomLayout;
  @NonNull public final ItemCounterBinding counterItem;
  @NonNull public final TextView countText;
  @NonNull public final FrameLayout footer;
  @NonNull public final ImageView iconImage;
  @NonNull public final TextView nameText;
  @NonNull public final PositionBinding positionItem;
  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final StatsItemBinding statsItem;
  @NonNull public final ConstraintLayout topLayout;
  // variables
  public int mRoomState;

  public RoomBinding(Object _bindingComponent, View _root, ConstraintLayout prev_rootLayout, ImageView prev_avatarImage, TextView prev_nameText, ImageView prev_iconImage, TextView prev_countText, ConstraintLayout prev_topLayout, ConstraintLayout prev_bottomLayout, StatsItemBinding prev_statsItem, ItemCounterBinding prev_counterItem, PositionBinding prev_positionItem, FrameLayout prev_footer) {
    // Passes 3 as the count of observed local fields the library tracks for this binding.
    super(_bindingComponent, _root, 3);
    this.avatarImage = prev_avatarImage;
    this.bottomLayout = prev_bottomLayout;
    this.counterItem = prev_counterItem;
    this.countText = prev_countText;
    this.footer = prev_footer;
    this.iconImage = prev_iconImage;
    this.nameText = prev_nameText;
    this.positionItem = prev_positionItem;
    this.rootLayout = prev_rootLayout;
    this.statsItem = prev_statsItem;
    this.topLayout = prev_topLayout;
  }

  // getters and setters

  public abstract void setRoomState(int roomState);
}
