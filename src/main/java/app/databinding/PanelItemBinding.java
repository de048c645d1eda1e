package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one panel item; the badge and container frames are separate views, so each
 * can be shown or hidden alone.
 */
public abstract class PanelItemBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView iconView;

  public final android.widget.FrameLayout frameBadge;

  public final android.widget.FrameLayout frameContainer;

  public final android.widget.LinearLayout linearPanel;

  public final android.widget.TextView descView;

  public final android.widget.TextView titleView;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public PanelItemBinding(Object _bindingComponent, View _root, ImageView iconView,
      FrameLayout frameBadge, LinearLayout linearPanel, ConstraintLayout rootLayout,
      FrameLayout frameContainer, TextView descView, TextView titleView) {
    // The constructor's parameter order is not the field order, so callers must pass views by
    // position and not by name.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.frameBadge = frameBadge;
    this.linearPanel = linearPanel;
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.descView = descView;
    this.titleView = titleView;
  }
}
