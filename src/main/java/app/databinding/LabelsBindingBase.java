/*
 * Abstract data-binding base that holds three TextViews in public final fields, assigned in
 * constructor order with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelsBindingBase extends ViewDataBinding {
  public final TextView tvFirst;
  
  public final TextView tvSecond;
  
  public final TextView tvThird;
  
  public LabelsBindingBase(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3) {
    super(paramObject, paramView, 0);
    this.tvFirst = paramTextView1;
    this.tvSecond = paramTextView2;
    this.tvThird = paramTextView3;
  }
}
