/*
 * Holds final references to seven views of an avatar item layout, which a concrete subclass passes
 * in once at construction. No model variable or listener is declared, so callers read these fields
 * and update the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAvatarBinding extends ViewDataBinding {

  public final ImageView imageView1;

  public final TextView textView1;

  public final TextView textView2;

  public final FrameLayout frameLayout;

  public final ImageView imageView2;

  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public ItemAvatarBinding(Object _bindingComponent, View _root,
      ImageView imageView1, TextView textView1, TextView textView2, FrameLayout frameLayout,
      ImageView imageView2, LinearLayout linearLayout1, LinearLayout linearLayout2) {
    // A local field count of 0 registers no observable objects, so changes to data never trigger a
    // rebind on their own.
    super(_bindingComponent, _root, 0);
    this.imageView1 = imageView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.frameLayout = frameLayout;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
  }
}
