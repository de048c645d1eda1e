/*
 * Holds final references to the views of a selectable row: two images, a divider, a container, a
 * radio button and its label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRadioBinding extends ViewDataBinding {

  public final ImageView imageView1;

  public final View divider;

  public final LinearLayout linearLayout;

  public final ImageView imageView2;

  public final RadioButton radioButton;

  public final TextView textView;

  public ItemRadioBinding(Object _bindingComponent, View _root,
      ImageView imageView1, View divider, LinearLayout linearLayout, ImageView imageView2,
      RadioButton radioButton, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView1 = imageView1;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.imageView2 = imageView2;
    // A RadioButton keeps its own checked state. This class stores the reference only and tracks
    // no selection.
    this.radioButton = radioButton;
    this.textView = textView;
  }
}
