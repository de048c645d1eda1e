/*
 * An abstract binding for a list item that shows a title, an icon and several status texts, along
 * with two progress bars inside relative-layout containers. It carries a boolean loading variable
 * and a text variable whose setters the concrete subclass implements. The constructor only stores
 * the twelve views in same-named final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding2 extends ViewDataBinding {
  public final TextView tvLabel;

  public final ImageView ivIcon;

  public final TextView tvTitle;

  public final RelativeLayout rlContainer;

  public final TextView tvRetry;

  public final ProgressBar progressBar;

  public final RelativeLayout rlLoading;

  public final TextView tvLoading;

  public final ProgressBar progressBar2;

  public final TextView tvSuccess;

  public final TextView tvFailure;

  public final TextView tvStatus;

  /**
   * Holds the loading variable; it defaults to false until setLoading is called.
   */
  public boolean mLoading;

  /**
   * Holds the text variable; it is null until setText is called.
   */
  public String mText;

  public ProgressItemBinding2(Object _bindingComponent, View _root,
      TextView tvLabel, ImageView ivIcon, TextView tvTitle, RelativeLayout rlContainer,
      TextView tvRetry, ProgressBar progressBar, RelativeLayout rlLoading, TextView tvLoading,
      ProgressBar progressBar2, TextView tvSuccess, TextView tvFailure, TextView tvStatus) {
    // Zero observed fields are reserved, since both variables are plain values rather than
    // observables.
    super(_bindingComponent, _root, 0);
    this.tvLabel = tvLabel;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.rlContainer = rlContainer;
    this.tvRetry = tvRetry;
    this.progressBar = progressBar;
    this.rlLoading = rlLoading;
    this.tvLoading = tvLoading;
    this.progressBar2 = progressBar2;
    this.tvSuccess = tvSuccess;
    this.tvFailure = tvFailure;
    this.tvStatus = tvStatus;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setText(String text);
}
