/*
 * Declares the abstract base for a list item layout with title and subtitle texts, an icon and an
 * arrow image, top and bottom dividers, two plain views and a container ConstraintLayout. A
 * subclass finds these views and passes them in constructor order, which differs from field order:
 * firstView and secondView come before the title, and the subtitle comes last.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

  // views
  @NonNull public final View firstView;
  @NonNull public final View secondView;
  @NonNull public final TextView titleText;
  @NonNull public final ImageView iconImage;
  @NonNull public final ImageView arrowImage;
  @NonNull public final View topDivider;
  @NonNull public final View bottomDivider;
  @NonNull public final ConstraintLayout container;
  @NonNull public final TextView subtitleText;

  /**
   * The trailing 0 means no observed local fields; all nine views are annotated non-null and are
   * stored as given.
   */
  public ListItemBinding(Object _bindingComponent, View _root, View prev_firstView, View prev_secondView, TextView prev_titleText, ImageView prev_iconImage, ImageView prev_arrowImage, View prev_topDivider, View prev_bottomDivider, ConstraintLayout prev_container, TextView prev_subtitleText) {
    super(_bindingComponent, _root, 0);
    this.firstView = prev_firstView;
    this.secondView = prev_secondView;
    this.titleText = prev_titleText;
    this.iconImage = prev_iconImage;
    this.arrowImage = prev_arrowImage;
    this.topDivider = prev_topDivider;
    this.bottomDivider = prev_bottomDivider;
    this.container = prev_container;
    this.subtitleText = prev_subtitleText;
  }
}
