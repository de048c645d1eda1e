/*
 * Abstract holder for a filter dialog with a container, three option rows, three radio buttons, a
 * title and a subtitle. The constructor only stores the views it is given, and it passes the root
 * to ViewDataBinding with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FilterDialogBinding extends ViewDataBinding {

  public final FrameLayout mContainer;

  public final LinearLayout mOptionA;

  public final LinearLayout mOptionB;

  public final LinearLayout mOptionC;

  public final RadioButton mRadio1;

  public final RadioButton mRadio2;

  public final RadioButton mRadio3;

  public final TextView mTitle;

  public final TextView mSubtitle;

  /**
   * Fields are filled by position, not by parameter name: cV becomes mOptionB, contentView becomes
   * mOptionC, and rb2, rb3 and rb become mRadio1, mRadio2 and mRadio3 in that order.
   */
  public FilterDialogBinding(Object component, View view, FrameLayout layout, LinearLayout optionA,
      LinearLayout cV, LinearLayout contentView, RadioButton rb2, RadioButton rb3, RadioButton rb,
      TextView textViewArg, TextView TextViewArg) {
    super(component, view, 0);
    this.mContainer = layout;
    this.mOptionA = optionA;
    this.mOptionB = cV;
    this.mOptionC = contentView;
    this.mRadio1 = rb2;
    this.mRadio2 = rb3;
    this.mRadio3 = rb;
    this.mTitle = textViewArg;
    this.mSubtitle = TextViewArg;
  }

}
