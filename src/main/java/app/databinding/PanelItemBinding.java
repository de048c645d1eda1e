/*
 * Abstract holder for a panel item: an icon, title and message text, a progress FrameLayout, a
 * content FrameLayout and a failure layout holding a retry control, registered with zero observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PanelItemBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView ivIcon;

  public final android.widget.FrameLayout progressBar;

  public final android.widget.FrameLayout frameContainer;

  public final android.widget.LinearLayout layoutFail;

  public final android.widget.TextView tvMessage;

  public final android.widget.TextView titleView;

  public final androidx.constraintlayout.widget.ConstraintLayout btnRetry;

  /**
   * progressBar and frameContainer share the FrameLayout type, so swapping those two arguments
   * compiles but puts each view in the other's field. The retry control is typed as a
   * ConstraintLayout, not a Button.
   */
  public PanelItemBinding(Object _bindingComponent, View _root, ImageView ivIcon,
      FrameLayout progressBar, LinearLayout layoutFail, ConstraintLayout btnRetry,
      FrameLayout frameContainer, TextView tvMessage, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.layoutFail = layoutFail;
    this.btnRetry = btnRetry;
    this.frameContainer = frameContainer;
    this.tvMessage = tvMessage;
    this.titleView = titleView;
  }
}
