/*
 * Holds a list screen's RecyclerView, an empty-state image, and title and subtitle texts.
 * Subclasses implement refreshData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ImageView ivEmpty;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public RecyclerBinding4(final Object _bindingComponent, final View _root,
      final RecyclerView recyclerView, final ImageView ivEmpty,
      final TextView tvTitle, final TextView tvSubtitle) {
    // Passes zero observable local fields to ViewDataBinding, then stores the four views in
    // parameter order.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.ivEmpty = ivEmpty;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void refreshData();
}
