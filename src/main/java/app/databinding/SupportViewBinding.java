/*
 * Abstract holder for a support screen: an image, a title, a ShowSupportView, a RecyclerView and
 * left and right TextViews, registered with zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvario.live.chat.module.bi.ui.support.ShowSupportView;

public abstract class SupportViewBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ImageView imageView;

  public final ShowSupportView supportView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final android.widget.TextView titleView;

  public final android.widget.TextView leftView;

  public final android.widget.TextView rightView;

  /**
   * The three TextViews are told apart only by position (title second, left fifth, right sixth),
   * so misordered arguments still compile.
   */
  public SupportViewBinding(Object _bindingComponent, View _root, ImageView imageView,
      TextView titleView, ShowSupportView supportView, RecyclerView recyclerView,
      TextView leftView, TextView rightView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.supportView = supportView;
    this.recyclerView = recyclerView;
    this.leftView = leftView;
    this.rightView = rightView;
  }
}
