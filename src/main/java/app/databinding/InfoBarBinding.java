/*
 * Abstract holder for a LinearLayout bar and three TextViews. Unlike the other holders, its
 * constructor takes the root first and the binding component last, and passes both to
 * ViewDataBinding with zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBarBinding extends ViewDataBinding {
  public final LinearLayout mLlInfoBar;

  public final TextView mTvFirst;

  public final TextView mTvSecond;

  public final TextView mTvThird;

  public InfoBarBinding(View _root, LinearLayout llInfoBar, TextView tvFirst, TextView tvSecond,
      TextView tvThird, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.mLlInfoBar = llInfoBar;
    this.mTvFirst = tvFirst;
    this.mTvSecond = tvSecond;
    this.mTvThird = tvThird;
  }
}
