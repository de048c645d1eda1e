/*
 * Declares the abstract base for a layout with a button, an icon and a root ConstraintLayout.
 * Subclasses pass the found views to the constructor and implement setClickListener, and a field
 * mClickListener is declared for the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {

  // views
  @NonNull public final Button button;
  @NonNull public final ImageView icon;
  @NonNull public final ConstraintLayout rootLayout;
  // variables
  public View.OnClickListener mClickListener;

  /**
   * The trailing 0 tells ViewDataBinding there are no observed local fields to track.
   */
  public ButtonBinding2(Object _bindingComponent, View _root, Button prev_button, ImageView prev_icon, ConstraintLayout prev_rootLayout) {
    super(_bindingComponent, _root, 0);
    this.button = prev_button;
    this.icon = prev_icon;
    this.rootLayout = prev_rootLayout;
  }

  // getters and setters

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

}
