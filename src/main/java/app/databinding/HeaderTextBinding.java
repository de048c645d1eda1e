/*
 * Abstract holder for two TextViews and a LinearLayout. Its two constructors differ only in
 * parameter order: title, subtitle, container versus title, container, subtitle. Each assigns all
 * three final fields and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {
  public final LinearLayout mLlContainer;

  public final TextView mTvTitle;

  public final TextView mTvSubtitle;

  public HeaderTextBinding(Object _bindingComponent, View _root,
      TextView tvTitle, TextView tvSubtitle2, LinearLayout llContainer) {
    super(_bindingComponent, _root, 0);
    this.mTvTitle = tvTitle;
    this.mTvSubtitle = tvSubtitle2;
    this.mLlContainer = llContainer;
  }

  /**
   * Because both orders share the same types, a subclass picks a constructor by argument order.
   * Passing the views in the other order compiles and swaps the container and subtitle roles.
   */
  public HeaderTextBinding(Object _bindingComponent, View _root,
      TextView tvTitle1, LinearLayout llContainer, TextView tvSubtitle1) {
    super(_bindingComponent, _root, 0);
    this.mTvTitle = tvTitle1;
    this.mLlContainer = llContainer;
    this.mTvSubtitle = tvSubtitle1;
  }
}
