package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one card layout. Fields are final and are set once by the constructor;
 * concrete subclasses supply them.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

  public final View divider;

  public final ImageView imageView;

  public final AppCompatImageView arrowView;

  public final LinearLayout container;

  public final View bottomDivider;

  public final TextView titleView;

  public final TextView subtitleView;

  public ItemCardBinding(Object _bindingComponent, View _root,
      View divider, ImageView imageView, AppCompatImageView arrowView, LinearLayout container,
      View bottomDivider, TextView titleView, TextView subtitleView) {
    // Zero means this binding observes no local fields, so onFieldChange is never expected to
    // report a change.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.imageView = imageView;
    this.arrowView = arrowView;
    this.container = container;
    this.bottomDivider = bottomDivider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
