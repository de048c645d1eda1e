/*
 * A LinearLayout that reports and changes its checked state through its first direct child that
 * implements Checkable, so a whole row can act as checkable. Each call searches the children
 * again; with no such child, isChecked returns false and setChecked and toggle do nothing.
 */
package com.pelvario.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {


  public CheckableLinearLayout(Context context) {
    super(context);
  }

  public CheckableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean isChecked() {

    Checkable checkable = findCheckableChild();

    if (checkable != null) {
      return checkable.isChecked();
    } else {
      return false;
    }
  }

  @Override
  public void setChecked(boolean checked) {

    Checkable checkable = findCheckableChild();

    if (checkable != null) {
      checkable.setChecked(checked);
    }
  }

  @Override
  public void toggle() {

    Checkable checkable = findCheckableChild();

    if (checkable != null) {
      checkable.toggle();
    }
  }

  /**
   * Scans only direct children in index order and returns the first match. For children [TextView,
   * CheckBox, Switch] the CheckBox is used and the Switch is ignored.
   */
  public Checkable findCheckableChild() {

    int childCount = getChildCount();

    // Returns early; the loop would also yield null here.
    if (childCount == 0) {
      return null;
    }

    for (int i = 0; i < childCount; i++) {

      View v = getChildAt(i);

      if (v instanceof Checkable) {
        return (Checkable) v;
      }
    }

    return null;

  }
}
