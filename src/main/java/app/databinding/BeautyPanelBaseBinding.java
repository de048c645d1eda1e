/*
 * Holds the views of a beauty settings panel as public final fields that subclasses fill once
 * through the constructor; passing zero to ViewDataBinding means no observable local fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BeautyPanelBaseBinding extends ViewDataBinding {
  public final TextView beautyDermaTitle;

  public final ConstraintLayout rootLayout;

  public final TextView textView;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView6;

  public final TextView tvDefault;

  public final View view;

  /**
   * Each argument is assigned to the same-named field; rootLayout is the ConstraintLayout, view is
   * a plain View and the rest are TextViews.
   */
  public BeautyPanelBaseBinding(Object _bindingComponent, View _root, TextView beautyDermaTitle,
      ConstraintLayout rootLayout, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView6, TextView tvDefault, View view) {
    super(_bindingComponent, _root, 0);
    this.beautyDermaTitle = beautyDermaTitle;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tvDefault = tvDefault;
    this.view = view;
  }
}
